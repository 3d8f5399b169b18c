/*
 * Server-side lifecycle of a player's puppets: spawning a set by type, removing it, finding it and
 * switching its commanding state. Puppets are found by scanning the world's loaded entities for
 * IPuppet instances whose owner id matches the player's entity id. No list is kept, so every
 * lookup is a full scan and only sees the player's current world.
 */
package com.PelreRia.jutsu.marionete;

import com.PelreRia.mob.Karasu.EntityKarasuMob;
import com.PelreRia.mob.Kuroari.EntityKuroariMob;
import com.PelreRia.mob.SasoriF.EntitySasoriFMob;
import com.PelreRia.mob.SasoriM.EntitySasoriMMob;
import com.PelreRia.mob.SasoriPuppet.EntitySasoriPuppetMob;
import com.PelreRia.mob.TerceiroKazekage.EntityTerceiroKazekageMob;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public final class PuppetManager {

    private PuppetManager() {}

    /**
     * Activating always replaces the current set, because spawn removes the old one first.
     */
    public static void toggle(EntityPlayerMP player, String type, boolean active, String summonJutsuId) {
        if (active) {
            spawn(player, type, summonJutsuId);
        } else {
            despawnOwned(player);
        }
    }

    public static void spawn(EntityPlayerMP player, String type, String summonJutsuId) {
        // This runs before the type check, so an unknown type still removes the player's existing
        // puppets.
        despawnOwned(player);

        List<Entity> set = create(player.field_70170_p, type);
        if (set.isEmpty()) {
            System.err.println("[CrowMarionete] Tipo de marionete desconhecido: " + type);
            return;
        }

        // Slots follow list order: for SasoriPair, EntitySasoriMMob gets slot 0 and
        // EntitySasoriFMob slot 1, which puts them on opposite sides when hovering.
        int idx = 0;
        // Each class returned by create must implement IPuppet, or the casts below throw.
        for (Entity p : set) {
            ((IPuppet) p).setOwnerId(player.func_145782_y());
            ((IPuppet) p).setPairIndex(idx++);
            ((IPuppet) p).setSummonJutsuId(summonJutsuId);

            // Placed one block above the player's feet with the player's yaw and level pitch; the
            // owner id set above makes each tick hand control to PuppetController.
            p.func_70012_b(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v, player.field_70177_z, 0f);
            player.field_70170_p.func_72838_d(p);
        }
    }

    /**
     * Marks every matching puppet dead; the world removes them on a later update, so the loaded
     * list is not changed during this loop.
     */
    public static void despawnOwned(EntityPlayerMP player) {
        int ownerId = player.func_145782_y();
        for (Object o : player.field_70170_p.field_72996_f) {
            if (o instanceof IPuppet && ((IPuppet) o).getOwnerId() == ownerId) {
                ((Entity) o).func_70106_y();
            }
        }
    }

    public static boolean hasPuppet(EntityPlayerMP player) {
        int ownerId = player.func_145782_y();
        for (Object o : player.field_70170_p.field_72996_f) {
            if (o instanceof IPuppet && ((IPuppet) o).getOwnerId() == ownerId) return true;
        }
        return false;
    }

    /**
     * Returns the first match in loaded-entity order, so for a pair either puppet may come back;
     * returns null when there is none.
     */
    public static EntityLivingBase getPuppet(EntityPlayerMP player) {
        int ownerId = player.func_145782_y();
        for (Object o : player.field_70170_p.field_72996_f) {
            if (o instanceof IPuppet && ((IPuppet) o).getOwnerId() == ownerId) {
                return (EntityLivingBase) o;
            }
        }
        return null;
    }

    /**
     * Applies to every puppet the player owns, so both members of a pair strike with the same
     * damage.
     */
    public static void startControl(EntityPlayerMP player, float actionDamage) {
        int ownerId = player.func_145782_y();
        for (Object o : player.field_70170_p.field_72996_f) {
            if (o instanceof IPuppet && ((IPuppet) o).getOwnerId() == ownerId) {
                IPuppet p = (IPuppet) o;
                p.setActionDamage(actionDamage);
                p.setCommanding(true);
            }
        }
    }

    /**
     * Clearing the flag sends puppets back to hover, and their damage is reset to 0.
     */
    public static void stopControl(EntityPlayerMP player) {
        int ownerId = player.func_145782_y();
        for (Object o : player.field_70170_p.field_72996_f) {
            if (o instanceof IPuppet && ((IPuppet) o).getOwnerId() == ownerId) {
                IPuppet p = (IPuppet) o;
                p.setCommanding(false);
                p.setActionDamage(0f);
            }
        }
    }

    /**
     * Matches type names ignoring case; any other name, or null, gives an empty list.
     */
    private static List<Entity> create(World world, String type) {
        List<Entity> set = new ArrayList<>();
        if ("Karasu".equalsIgnoreCase(type)) {
            set.add(new EntityKarasuMob(world));
        } else if ("SasoriPair".equalsIgnoreCase(type)) {
            set.add(new EntitySasoriMMob(world));
            set.add(new EntitySasoriFMob(world));
        } else if ("Kuroari".equalsIgnoreCase(type)) {
            set.add(new EntityKuroariMob(world));
        } else if ("TerceiroKazekage".equalsIgnoreCase(type)) {
            set.add(new EntityTerceiroKazekageMob(world));
        } else if ("SasoriPuppet".equalsIgnoreCase(type)) {
            set.add(new EntitySasoriPuppetMob(world));
        }
        return set;
    }

}
