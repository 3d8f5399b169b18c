// Stand-in for Minecraft 1.7.10's net.minecraft.client.entity.EntityClientPlayerMP (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP {
    /** Host constructor: the client-side player of the given profile in the given (client) world. */
    public EntityClientPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }
}
