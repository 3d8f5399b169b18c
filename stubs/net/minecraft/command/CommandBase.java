// Stand-in for Minecraft 1.7.10's net.minecraft.command.CommandBase (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
    public CommandBase() {
    }

    /** getRequiredPermissionLevel: 4 (operators) unless a command says otherwise. */
    public int func_82362_a() {
        return 4;
    }

    /** addTabCompletionOptions: none by default. */
    @SuppressWarnings("rawtypes")
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    /** parseInt: the number, or NumberInvalidException. */
    public static int func_71526_a(ICommandSender sender, String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", str);
        }
    }

    /** getListOfStringsMatchingLastWord: the possibilities that start with the last argument (ignoring case). */
    @SuppressWarnings("rawtypes")
    public static List func_71530_a(String[] args, String... possibilities) {
        // No arguments counts as a blank last word here; the game reads the last element without a
        // length check.
        String last = args.length == 0 ? "" : args[args.length - 1];
        List<String> matches = new ArrayList<String>();
        if (possibilities != null) {
            for (String p : possibilities) {
                if (p != null && p.regionMatches(true, 0, last, 0, last.length())) {
                    matches.add(p);
                }
            }
        }
        return matches;
    }

    /** getPlayer: by selector (@p ...) or by name; PlayerNotFoundException when there is none. */
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String username) {
        EntityPlayerMP player = PlayerSelector.func_82386_a(sender, username);
        if (player == null) {
            MinecraftServer server = MinecraftServer.func_71276_C();
            if (server != null) {
                player = server.func_71203_ab().func_152612_a(username);
            }
        }
        if (player == null) {
            throw new PlayerNotFoundException();
        }
        return player;
    }

    public int compareTo(ICommand other) {
        return func_71517_b().compareTo(other.func_71517_b());
    }
}
