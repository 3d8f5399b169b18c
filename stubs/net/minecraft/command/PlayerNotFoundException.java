// Stand-in for Minecraft 1.7.10's net.minecraft.command.PlayerNotFoundException (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException() {
        this("commands.generic.player.notFound");
    }

    public PlayerNotFoundException(String message, Object... objects) {
        super(message, objects);
    }
}
