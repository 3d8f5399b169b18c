// Stand-in for Minecraft 1.7.10's net.minecraft.command.ICommandManager (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

/**
 * The game's interface also declares getCommands and the completion lookups.
 */
public interface ICommandManager {
    /** executeCommand: runs one command line for the sender; 1 on success, 0 otherwise. */
    int func_71556_a(ICommandSender sender, String line);
}
