// Stand-in for Minecraft 1.7.10's net.minecraft.command.WrongUsageException (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

/** The command was used wrongly; the message is the usage text, shown as "Usage: ...". */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String message, Object... objects) {
        super(message, objects);
    }
}
