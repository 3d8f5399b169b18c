// Stand-in for Minecraft 1.7.10's net.minecraft.command.ICommand (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

/**
 * The game's interface also declares aliases, a permission check and tab completion.
 */
public interface ICommand extends Comparable<ICommand> {
    /** getCommandName */
    String func_71517_b();

    /** getCommandUsage */
    String func_71518_a(ICommandSender sender);

    /** processCommand */
    void func_71515_b(ICommandSender sender, String[] args);
}
