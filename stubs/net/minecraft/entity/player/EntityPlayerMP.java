// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayerMP (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    /** playerNetServerHandler */
    public NetHandlerPlayServer field_71135_a;
    /** Host: every chat line this player received, unformatted. */
    public final List<String> chatLog = new ArrayList<String>();

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
        this.field_71135_a = new NetHandlerPlayServer(MinecraftServer.func_71276_C(), null, this);
        this.field_71135_a.field_147369_b = this;
    }

    /** addChatMessage: printed as "[chat -> name] text" and kept in chatLog. */
    public void func_145747_a(IChatComponent message) {
        String text = message == null ? "null" : message.func_150260_c();
        System.out.println("[chat -> " + func_70005_c_() + "] " + text);
        chatLog.add(text);
    }

    /** setEntityActionState: the client's input packet while riding (strafe, forward, jump, sneak). */
    public void func_110430_a(float strafe, float forward, boolean jump, boolean sneak) {
        // Unlike the game, a strafe or forward value outside -1 to 1 is not ignored.
        if (field_70154_o == null) return;
        this.field_70702_br = strafe;
        this.field_70701_bs = forward;
        this.field_70703_bu = jump;
        this.func_70095_a(sneak);
    }

    /** getCommandSenderPosition */
    public ChunkCoordinates func_82114_b() {
        return super.func_82114_b();
    }
}
