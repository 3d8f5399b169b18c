/*
 * Keeps per-player jutsu state on the server in a concurrent map keyed by UUID string. getData
 * creates each entry lazily and fills it from the player's entity data under "CrowJutsuData". Only
 * the unlocked list and the four slots are persisted: addJutsu, removeJutsu and setSlot call
 * saveToNBT right after they change them. Cooldowns, cast, channel, hold-ready and toggle state
 * live only in memory. That state is lost when removePlayer or clearCache drops the entry, and the
 * next getData then rebuilds it from the saved tag alone.
 */
package com.PelreRia.jutsu.sistema.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * Armazenamento server-side dos jutsus, cooldowns, casting, channel, toggle e holdReady.
 */
public class ServerJutsuStorage {

    /**
     * Sizes every slot array and bounds check here; saveToNBT writes keys slot0 to slot3 from it.
     */
    public static final int    SLOT_COUNT = 4;
    public static final String[] SLOT_KEYS = {"Jutsu1", "Jutsu2", "Jutsu3", "Jutsu4"};

    /**
     * Keyed by the string form of func_110124_au(), so one entry per player identity across every
     * method here.
     */
    private static final Map<String, PlayerJutsuData> dataMap = new ConcurrentHashMap<>();

    // ---- Inner class ----

    public static class PlayerJutsuData {
        public List<String> jutsuDesbloqueados = new ArrayList<>();
        public String[] slots = new String[SLOT_COUNT];

        public int[] cooldownTicks = new int[SLOT_COUNT];

        /**
         * -1 means not casting; the same sentinel is used for channelingSlot and holdReadySlot.
         */
        public int    castingSlot        = -1;
        public int    castTicksRemaining = 0;
        public int    castTotalTicks     = 0;
        public String castJutsuId        = null;

        public int    channelingSlot  = -1;
        public String channelJutsuId  = null;
        /**
         * Set to costInterval by startChannel and zeroed by clearChannel; nothing in this class
         * counts it down.
         */
        public int    channelCostTimer = 0;

        public int    holdReadySlot    = -1;
        public String holdReadyJutsuId = null;
        /**
         * Holds the entity reference until clearHoldReady or removal of the whole entry.
         */
        public Entity heldEntity       = null;

        public Set<String> activeToggles = new HashSet<>();

        public PlayerJutsuData() {
            Arrays.fill(slots, null);
            Arrays.fill(cooldownTicks, 0);
        }
    }

    // ---- Core ----

    public static PlayerJutsuData getData(EntityPlayerMP player) {
        String uuid = player.func_110124_au().toString();
        // Saved data is read only when the entry is first created; later calls return the cached
        // object and don't reread the tag.
        if (!dataMap.containsKey(uuid)) {
            PlayerJutsuData data = new PlayerJutsuData();
            loadFromNBT(player, data);
            dataMap.put(uuid, data);
        }
        return dataMap.get(uuid);
    }

    public static void addJutsu(EntityPlayerMP player, String jutsuId) {
        PlayerJutsuData data = getData(player);
        // Duplicates are ignored, and nothing is saved in that case.
        if (!data.jutsuDesbloqueados.contains(jutsuId)) {
            data.jutsuDesbloqueados.add(jutsuId);
            saveToNBT(player, data);
        }
    }

    public static void removeJutsu(EntityPlayerMP player, String jutsuId) {
        PlayerJutsuData data = getData(player);
        // Every slot holding the id is also emptied. The data is saved even if the id wasn't
        // unlocked.
        data.jutsuDesbloqueados.remove(jutsuId);
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (jutsuId.equals(data.slots[i])) data.slots[i] = null;
        }
        saveToNBT(player, data);
    }

    public static void setSlot(EntityPlayerMP player, int slotIndex, String jutsuId) {
        // An invalid index returns before any change or save.
        if (slotIndex < 0 || slotIndex >= SLOT_COUNT) return;
        PlayerJutsuData data = getData(player);
        if (jutsuId != null) {
            // A jutsu may occupy only one slot. For example, with "X" in slot 0, setSlot(2, "X")
            // empties slot 0 and puts "X" in slot 2. Passing null simply clears the target slot.
            for (int i = 0; i < SLOT_COUNT; i++) {
                if (i != slotIndex && jutsuId.equals(data.slots[i])) data.slots[i] = null;
            }
        }
        data.slots[slotIndex] = jutsuId;
        saveToNBT(player, data);
    }

    // ---- Cooldowns ----

    public static boolean isOnCooldown(EntityPlayerMP player, int slotIndex) {
        if (slotIndex < 0 || slotIndex >= SLOT_COUNT) return false;
        return getData(player).cooldownTicks[slotIndex] > 0;
    }

    public static void setCooldown(EntityPlayerMP player, int slotIndex, int ticks) {
        if (slotIndex < 0 || slotIndex >= SLOT_COUNT) return;
        // Cooldowns are not saved, so they reset whenever the entry is rebuilt.
        getData(player).cooldownTicks[slotIndex] = ticks;
    }

    /** Decrementa os cooldowns de todos os slots. */
    public static void tickCooldowns(EntityPlayerMP player) {
        int[] cd = getData(player).cooldownTicks;
        for (int i = 0; i < cd.length; i++) {
            if (cd[i] > 0) cd[i]--;
        }
    }

    // ---- Casting ----

    public static void startCast(EntityPlayerMP player, int slot, String jutsuId, int totalTicks) {
        // The slot isn't range-checked. The remaining ticks start equal to the total, and nothing
        // here decrements them.
        PlayerJutsuData data = getData(player);
        data.castingSlot        = slot;
        data.castTicksRemaining = totalTicks;
        data.castTotalTicks     = totalTicks;
        data.castJutsuId        = jutsuId;
    }

    public static void clearCast(EntityPlayerMP player) {
        PlayerJutsuData data = getData(player);
        data.castingSlot        = -1;
        data.castTicksRemaining = 0;
        data.castTotalTicks     = 0;
        data.castJutsuId        = null;
    }

    public static boolean isCasting(EntityPlayerMP player) {
        return getData(player).castingSlot >= 0;
    }

    // ---- HoldReady ----

    public static void startHoldReady(EntityPlayerMP player, int slot, String jutsuId, Entity entity) {
        PlayerJutsuData data = getData(player);
        data.holdReadySlot    = slot;
        data.holdReadyJutsuId = jutsuId;
        data.heldEntity       = entity;
    }

    public static void clearHoldReady(EntityPlayerMP player) {
        PlayerJutsuData data = getData(player);
        data.holdReadySlot    = -1;
        data.holdReadyJutsuId = null;
        data.heldEntity       = null;
    }

    public static boolean isHoldReady(EntityPlayerMP player) {
        return getData(player).holdReadySlot >= 0;
    }

    // ---- Toggle ----

    public static boolean toggleEffect(EntityPlayerMP player, String effect) {
        // Null or empty effects return false, the same result as switching an effect off.
        if (effect == null || effect.isEmpty()) return false;
        Set<String> set = getData(player).activeToggles;
        // Returns the new state: true when the effect was just turned on.
        if (set.contains(effect)) { set.remove(effect); return false; }
        else                       { set.add(effect);    return true;  }
    }

    public static boolean isToggleActive(EntityPlayerMP player, String effect) {
        return effect != null && getData(player).activeToggles.contains(effect);
    }

    public static Set<String> getActiveToggles(EntityPlayerMP player) {
        // Returns the live set, so changes by the caller alter the stored toggles.
        return getData(player).activeToggles;
    }

    // ---- Channel ----

    public static void startChannel(EntityPlayerMP player, int slot, String jutsuId, int costInterval) {
        PlayerJutsuData data = getData(player);
        data.channelingSlot   = slot;
        data.channelJutsuId   = jutsuId;
        data.channelCostTimer = costInterval;
    }

    public static void clearChannel(EntityPlayerMP player) {
        PlayerJutsuData data = getData(player);
        data.channelingSlot   = -1;
        data.channelJutsuId   = null;
        data.channelCostTimer = 0;
    }

    public static boolean isChanneling(EntityPlayerMP player, int slot) {
        // An exact comparison, so passing -1 returns true when no channel is active.
        return getData(player).channelingSlot == slot;
    }

    // ---- NBT Persistence ----

    public static void saveToNBT(EntityPlayerMP player, PlayerJutsuData data) {
        // The whole "CrowJutsuData" compound is rebuilt and replaces the previous one; null slots
        // are written as "".
        NBTTagCompound tag = player.getEntityData();
        NBTTagCompound jutsuTag = new NBTTagCompound();

        NBTTagList list = new NBTTagList();
        for (String id : data.jutsuDesbloqueados) list.func_74742_a(new NBTTagString(id));
        jutsuTag.func_74782_a("desbloqueados", list);

        for (int i = 0; i < SLOT_COUNT; i++) {
            jutsuTag.func_74778_a("slot" + i, data.slots[i] != null ? data.slots[i] : "");
        }

        tag.func_74782_a("CrowJutsuData", jutsuTag);
    }

    private static void loadFromNBT(EntityPlayerMP player, PlayerJutsuData data) {
        NBTTagCompound tag = player.getEntityData();
        // With no saved compound, the entry keeps its empty defaults.
        if (!tag.func_74764_b("CrowJutsuData")) return;

        NBTTagCompound jutsuTag = tag.func_74775_l("CrowJutsuData");
        NBTTagList list = jutsuTag.func_150295_c("desbloqueados", 8);
        for (int i = 0; i < list.func_74745_c(); i++) data.jutsuDesbloqueados.add(list.func_150307_f(i));

        for (int i = 0; i < SLOT_COUNT; i++) {
            String val = jutsuTag.func_74779_i("slot" + i);
            // An empty stored string is turned back into a null slot, reversing saveToNBT.
            data.slots[i] = (val != null && !val.isEmpty()) ? val : null;
        }
    }

    public static void removePlayer(EntityPlayerMP player) {
        // Drops every in-memory state with the entry; the unlocked list and slots survive only in
        // the saved tag.
        dataMap.remove(player.func_110124_au().toString());
    }

    public static void clearCache() { dataMap.clear(); }
}
