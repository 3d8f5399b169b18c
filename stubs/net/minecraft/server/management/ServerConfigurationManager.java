// Stand-in for Minecraft 1.7.10's net.minecraft.server.management.ServerConfigurationManager (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager {
    /** playerEntityList: the logged-in players (the launcher adds them). */
    @SuppressWarnings("rawtypes")
    public final List field_72404_b = new ArrayList();
    /** Host: names of the operators (compared ignoring case). */
    public final Set<String> ops = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    private final MinecraftServer server;

    public ServerConfigurationManager(MinecraftServer server) {
        this.server = server;
    }

    /** getPlayerByUsername: ignoring case; null when not online. */
    public EntityPlayerMP func_152612_a(String username) {
        for (Object o : field_72404_b) {
            EntityPlayerMP p = (EntityPlayerMP) o;
            if (p.func_70005_c_().equalsIgnoreCase(username)) {
                return p;
            }
        }
        return null;
    }

    /** getAllUsernames */
    public String[] func_72369_d() {
        String[] names = new String[field_72404_b.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((EntityPlayerMP) field_72404_b.get(i)).func_70005_c_();
        }
        return names;
    }
}
