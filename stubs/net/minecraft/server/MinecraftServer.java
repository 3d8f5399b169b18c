// Stand-in for Minecraft 1.7.10's net.minecraft.server.MinecraftServer (plain replacement of the game, written for this project's build; not the game's code).
// Concrete here: one server with one world (the host field "world"), its command manager and player list.
// As a command sender it is the console.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender, Runnable {
    private static MinecraftServer instance;

    /** Host: the server's one world. */
    public WorldServer world;
    private final File dataDir;
    private final boolean dedicated;
    private final ServerCommandManager commandManager = new ServerCommandManager();
    private final ServerConfigurationManager configManager;

    public MinecraftServer(File dataDir, boolean dedicated) {
        this.dataDir = dataDir;
        this.dedicated = dedicated;
        this.configManager = new ServerConfigurationManager(this);
        instance = this;
    }

    /** getServer */
    public static MinecraftServer func_71276_C() {
        return instance;
    }

    /** getEntityWorld */
    public World func_130014_f_() {
        return world;
    }

    /** getCommandManager (a ServerCommandManager) */
    public ICommandManager func_71187_D() {
        return commandManager;
    }

    /** getConfigurationManager */
    public ServerConfigurationManager func_71203_ab() {
        return configManager;
    }

    /** getFile: a file in the server's directory. */
    public File func_71209_f(String fileName) {
        return new File(dataDir, fileName);
    }

    /** getAllUsernames */
    public String[] func_71213_z() {
        return configManager.func_72369_d();
    }

    /** getServerOwner: none on a dedicated server; else the first player to join (the client's player). */
    public String func_71214_G() {
        if (dedicated || configManager.field_72404_b.isEmpty()) {
            return null;
        }
        return ((EntityPlayerMP) configManager.field_72404_b.get(0)).func_70005_c_();
    }

    /** isDedicatedServer */
    public boolean func_71262_S() {
        return dedicated;
    }

    /** The server loop is the launcher's; nothing runs here. */
    public void run() {
    }

    public String func_70005_c_() {
        return "Server";
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    /** The console prints what it is told. */
    public void func_145747_a(IChatComponent message) {
        System.out.println("[console] " + message.func_150260_c());
    }

    /** The console may use every command. */
    public boolean func_70003_b(int permissionLevel, String command) {
        return true;
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(0, 0, 0);
    }
}
