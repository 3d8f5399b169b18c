// Stand-in for Minecraft 1.7.10's net.minecraft.command.CommandException (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

/** A command failed; the message (a translation key or plain text) and its arguments are shown to the sender. */
public class CommandException extends RuntimeException {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message);
        this.errorObjects = objects;
    }

    /** getErrorOjbects */
    public Object[] func_74844_a() {
        return errorObjects;
    }
}
