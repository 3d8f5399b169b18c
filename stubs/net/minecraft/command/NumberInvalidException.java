// Stand-in for Minecraft 1.7.10's net.minecraft.command.NumberInvalidException (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String message, Object... objects) {
        super(message, objects);
    }
}
