// Stand-in for Minecraft 1.7.10's net.minecraft.client.entity.AbstractClientPlayer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/steve.png");

    public AbstractClientPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    /** getLocationSkin: no skins are downloaded, so the default one. */
    public ResourceLocation func_110306_p() {
        return DEFAULT_SKIN;
    }
}
