/*
 * Tracks which cosmetic ids each player has unlocked, keeping one mutable set per player in a
 * static cache keyed by the player's func_145782_y value and mirroring it into the
 * CrowUnlockedCosmetics entity-data tag. Reads fill the cache from NBT on first use, while unlock
 * and revoke change the cached set and rewrite the whole tag. Ids that CosmeticRegistry marks as
 * default count as accessible without being stored.
 */
package com.PelreRia.cosmetic;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class PlayerUnlockedCosmetics {

    private static final Map<Integer, Set<Integer>> cache = new ConcurrentHashMap<>();

    public static boolean hasAccess(EntityPlayerMP player, int id) {
        return CosmeticRegistry.isDefault(id) || getUnlocked(player).contains(id);
    }

    /**
     * Returns the cached set itself, not a copy, so callers that change it alter the cache.
     * Loading from NBT happens only on a cache miss.
     */
    public static Set<Integer> getUnlocked(EntityPlayerMP player) {
        Integer eid = player.func_145782_y();
        if (cache.containsKey(eid)) return cache.get(eid);
        return loadFromNbt(player);
    }

    public static Set<Integer> getAllAccessible(EntityPlayerMP player) {
        Set<Integer> result = new HashSet<>(CosmeticRegistry.getDefaultIds());
        result.addAll(getUnlocked(player));
        return result;
    }

    public static void unlock(EntityPlayerMP player, int id) {
        Set<Integer> set = getUnlocked(player);
        set.add(id);
        cache.put(player.func_145782_y(), set);
        saveToNbt(player, set);
    }

    public static void revoke(EntityPlayerMP player, int id) {
        Set<Integer> set = getUnlocked(player);
        set.remove(id);
        cache.put(player.func_145782_y(), set);
        saveToNbt(player, set);
    }

    /**
     * Drops only the cache entry and leaves the NBT tag in place, so the next read reloads it.
     */
    public static void removeFromCache(EntityPlayerMP player) {
        cache.remove(player.func_145782_y());
    }

    private static Set<Integer> loadFromNbt(EntityPlayerMP player) {
        Set<Integer> set = new HashSet<>();
        NBTTagCompound tag = player.getEntityData();
        if (tag.func_74764_b("CrowUnlockedCosmetics")) {
            NBTTagCompound sub = tag.func_74775_l("CrowUnlockedCosmetics");
            int count = sub.func_74762_e("count");
            for (int i = 0; i < count; i++) set.add(sub.func_74762_e("id" + i));
        }
        cache.put(player.func_145782_y(), set);
        return set;
    }

    private static void saveToNbt(EntityPlayerMP player, Set<Integer> set) {
        NBTTagCompound sub = new NBTTagCompound();
        int i = 0;
        // Ids are written as id0, id1 and so on in set iteration order, followed by count, and the
        // new sub-tag replaces the previous one entirely.
        for (int id : set) sub.func_74768_a("id" + i++, id);
        sub.func_74768_a("count", set.size());
        player.getEntityData().func_74782_a("CrowUnlockedCosmetics", sub);
    }
}
