// Stand-in for Minecraft 1.7.10's net.minecraft.command.ICommandSender (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    /** getCommandSenderName */
    String func_70005_c_();

    /** getFormattedCommandSenderName */
    IChatComponent func_145748_c_();

    /** addChatMessage */
    void func_145747_a(IChatComponent message);

    /** canCommandSenderUseCommand */
    boolean func_70003_b(int permissionLevel, String command);

    /** getCommandSenderPosition */
    ChunkCoordinates func_82114_b();

    /** getEntityWorld */
    World func_130014_f_();
}
