/*
 * Holds the client's static, process-wide copy of each player's jutsu state: the unlocked list,
 * four slot ids, per-slot remaining and full cooldowns, the cast in progress, the channeling and
 * hold-ready slot markers, and the active toggle effects. Setters replace this state in bulk or
 * per slot. tickCooldownsLocal counts the cooldowns and the cast down between updates. The getters
 * turn that state into fractions for display. A slot value of -1 means none, and clear() puts
 * every field back to its starting state.
 */
package com.PelreRia.jutsu.sistema.storage;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Armazenamento client-side dos jutsus (cache espelhado do servidor).
 */
@SideOnly(Side.CLIENT)
public class ClientJutsuStorage {

    /**
     * Replaced by setFullData; getDesbloqueados hands out this same list, so callers see later
     * in-place changes such as clear().
     */
    private static List<String> jutsuDesbloqueados = new ArrayList<>();
    /**
     * A null entry is an empty slot; the length 4 bounds every index check in this class.
     */
    private static String[] slots = new String[4];

    private static int[] cooldownTicks    = new int[4];
    /**
     * Full cooldown length, used only as the denominator in getCooldownPercent.
     */
    private static int[] maxCooldownTicks = new int[4];

    /**
     * -1 means no cast; isCasting and tickCooldownsLocal both test for a value of 0 or more.
     */
    private static int   castingSlot          = -1;
    private static int   castTicksRemaining   = 0;
    private static int   castTotalTicks       = 0;

    private static int channelingSlot = -1;
    private static int holdReadySlot  = -1;

    private static Set<String> activeToggles = new HashSet<>();

    static {
        Arrays.fill(slots, null);
        Arrays.fill(cooldownTicks, 0);
        Arrays.fill(maxCooldownTicks, 0);
    }

    // ---- Setters ----

    public static void setFullData(List<String> desbloqueados, String[] slotData) {
        // The list is copied, so later edits to the caller's list don't reach the cache. If
        // slotData is shorter than 4, the rest become null; for example, with length 2, slots 2
        // and 3 are cleared. Extra entries are ignored.
        jutsuDesbloqueados = new ArrayList<>(desbloqueados);
        for (int i = 0; i < slots.length; i++) {
            slots[i] = (i < slotData.length) ? slotData[i] : null;
        }
    }

    public static void setCooldown(int slotIndex, int ticks, int maxTicks) {
        // Out-of-range indexes are ignored silently, with nothing stored.
        if (slotIndex < 0 || slotIndex >= cooldownTicks.length) return;
        cooldownTicks[slotIndex]  = ticks;
        maxCooldownTicks[slotIndex] = maxTicks;
    }

    // ---- Getters ----

    public static List<String> getDesbloqueados() { return jutsuDesbloqueados; }
    /**
     * Returns a copy, so writes into it don't change the cache; use setSlotLocal instead.
     */
    public static String[] getSlots() { return Arrays.copyOf(slots, slots.length); }
    public static String getSlot(int index) {
        return (index >= 0 && index < slots.length) ? slots[index] : null;
    }

    /**
     * Changes only this client copy; invalid indexes are ignored.
     */
    public static void setSlotLocal(int index, String id) {
        if (index >= 0 && index < slots.length) slots[index] = id;
    }

    /** Cooldown em ticks (0 = pronto). */
    public static int getCooldownTicks(int slotIndex) {
        return (slotIndex >= 0 && slotIndex < cooldownTicks.length) ? cooldownTicks[slotIndex] : 0;
    }

    public static int getMaxCooldownTicks(int slotIndex) {
        return (slotIndex >= 0 && slotIndex < maxCooldownTicks.length) ? maxCooldownTicks[slotIndex] : 0;
    }

    /** Progresso do cooldown de 0.0 (pronto) a 1.0 (acabou de ativar). */
    public static float getCooldownPercent(int slotIndex) {
        int max = getMaxCooldownTicks(slotIndex);
        // A max of 0 reads as ready. For example, 30 of 60 ticks left gives 0.5, and min caps the
        // result at 1 if ticks exceed max.
        if (max <= 0) return 0f;
        return Math.min(1f, (float) getCooldownTicks(slotIndex) / max);
    }

    /** Decrementa localmente os cooldowns e o cast em andamento. */
    public static void tickCooldownsLocal() {
        for (int i = 0; i < cooldownTicks.length; i++) {
            if (cooldownTicks[i] > 0) cooldownTicks[i]--;
        }
        // The countdown stops at 0 but doesn't end the cast; castingSlot stays set until
        // clearCasting.
        if (castingSlot >= 0 && castTicksRemaining > 0) castTicksRemaining--;
    }

    // ---- Casting ----

    public static void setCasting(int slot, int remaining, int total) {
        castingSlot        = slot;
        castTicksRemaining = remaining;
        castTotalTicks     = total;
    }

    public static void clearCasting() {
        castingSlot = -1; castTicksRemaining = 0; castTotalTicks = 0;
    }

    public static boolean isCasting() { return castingSlot >= 0; }
    public static int getCastingSlot() { return castingSlot; }

    /** 0.0 = acabou de iniciar, 1.0 = cast completo. */
    public static float getCastProgress() {
        // A total of 0 gives 0. For example, 15 ticks left of 20 gives 1 - 0.75 = 0.25.
        if (castTotalTicks <= 0) return 0f;
        return 1f - ((float) castTicksRemaining / castTotalTicks);
    }

    // ---- Channeling ----

    public static void setChanneling(int slot) { channelingSlot = slot; }
    public static void clearChanneling()       { channelingSlot = -1;   }
    public static boolean isChanneling()       { return channelingSlot >= 0; }
    public static int getChannelingSlot()      { return channelingSlot; }

    // ---- HoldReady ----

    public static void setHoldReady(int slot) { holdReadySlot = slot; }
    public static void clearHoldReady()        { holdReadySlot = -1;   }
    public static boolean isHoldReady()        { return holdReadySlot >= 0; }
    public static int getHoldReadySlot()       { return holdReadySlot; }

    // ---- Toggle ----

    public static void setActiveToggles(Collection<String> effects) {
        activeToggles = new HashSet<>(effects);
    }

    public static boolean isToggleActive(String effect) {
        // A null effect is reported as inactive rather than looked up.
        return effect != null && activeToggles.contains(effect);
    }

    // ---- Clear ----

    public static void clear() {
        // The list is emptied in place rather than replaced, so any list reference obtained
        // earlier is emptied too.
        jutsuDesbloqueados.clear();
        Arrays.fill(slots, null);
        Arrays.fill(cooldownTicks, 0);
        Arrays.fill(maxCooldownTicks, 0);
        activeToggles.clear();
        clearCasting(); clearChanneling(); clearHoldReady();
    }
}
