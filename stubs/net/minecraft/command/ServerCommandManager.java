// Stand-in for Minecraft 1.7.10's net.minecraft.command.ServerCommandManager (plain replacement of the game, written for this project's build; not the game's code).
// Host class: the server's command registry and dispatcher (the game's CommandHandler/ServerCommandManager).
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

public class ServerCommandManager implements ICommandManager {
    private final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();

    /**
     * Starts with no commands, whereas the game's constructor registers every vanilla command.
     */
    public ServerCommandManager() {
    }

    /** registerCommand: under its name (a later command with the same name replaces it). */
    public void func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
    }

    /** getCommands (host use): name -> command. */
    public Map<String, ICommand> func_71555_a() {
        return commands;
    }

    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] parts = line.split(" ");
        String name = parts[0];
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        ICommand command = commands.get(name);
        if (command == null) {
            sender.func_145747_a(red(new ChatComponentTranslation("commands.generic.notFound")));
            return 0;
        }
        // A command that is not a CommandBase gets level 4 here; the game asks the command's own
        // canCommandSenderUseCommand.
        int level = command instanceof CommandBase ? ((CommandBase) command).func_82362_a() : 4;
        if (!sender.func_70003_b(level, name)) {
            sender.func_145747_a(red(new ChatComponentTranslation("commands.generic.permission")));
            return 0;
        }
        try {
            // Runs once and returns 1; the game also runs the command once per player an @a
            // argument matches and returns that count.
            command.func_71515_b(sender, args);
            return 1;
        } catch (WrongUsageException e) {
            sender.func_145747_a(red(new ChatComponentTranslation("commands.generic.usage",
                    new ChatComponentTranslation(e.getMessage(), e.func_74844_a()))));
        } catch (CommandException e) {
            sender.func_145747_a(red(new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
        } catch (Throwable t) {
            sender.func_145747_a(red(new ChatComponentTranslation("commands.generic.exception")));
            t.printStackTrace();
        }
        return 0;
    }

    private static IChatComponent red(IChatComponent text) {
        return text.func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED));
    }
}
