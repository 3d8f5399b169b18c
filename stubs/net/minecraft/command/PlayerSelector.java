// Stand-in for Minecraft 1.7.10's net.minecraft.command.PlayerSelector (plain replacement of the game, written for this project's build; not the game's code).
// Understands the bare selectors @p (the sender if it is a player, else the first player), @r (a random player)
// and @a (the first player); anything else is not a selector.
package net.minecraft.command;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerSelector {
    private static final Random RANDOM = new Random();

    /** matchOnePlayer: the player the selector names, or null (also for plain names). */
    public static EntityPlayerMP func_82386_a(ICommandSender sender, String selector) {
        if (selector == null || !selector.startsWith("@") || selector.length() < 2) {
            return null;
        }
        // Only this letter is read; the game also honours arguments such as [r=5].
        char kind = selector.charAt(1);
        if (kind == 'p' && sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) {
            return null;
        }
        List<?> players = server.func_71203_ab().field_72404_b;
        if (players.isEmpty()) {
            return null;
        }
        switch (kind) {
            case 'p':
            case 'a':
                return (EntityPlayerMP) players.get(0);
            case 'r':
                return (EntityPlayerMP) players.get(RANDOM.nextInt(players.size()));
            default:
                return null;
        }
    }
}
