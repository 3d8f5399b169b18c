package com.PelreRia.jutsu.sistema.util;

import java.lang.reflect.Field;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Reads and deducts Ki and HP from players using JRMCore's NBT layout.
 * Silent no-op for non-JRMCore players — costs are treated as 0 and the action is always allowed.
 */
public class JRMCoreHelper {

    private static final String COMPOUND = "PlayerPersisted";
    private static final String KEY_BODY   = "jrmcBdy";   // current HP
    private static final String KEY_ENERGY = "jrmcEnrgy"; // current ki
    private static final String KEY_ACCEPT = "jrmcAccept";
    private static final String[] STAT_KEYS = {"jrmcStrI","jrmcDexI","jrmcCnsI","jrmcWilI","jrmcIntI","jrmcCncI"}; // STR,DEX,CON,WIL,MND,SPI

    /** True if the player has accepted/created a JRMCore character. */
    public static boolean isJRMCPlayer(EntityPlayer player) {
        // Null when the entity data has no PlayerPersisted compound, which every check below
        // treats as a non-JRMCore player.
        NBTTagCompound pres = getPersisted(player);
        return pres != null && pres.func_74771_c(KEY_ACCEPT) == 1;
    }

    /** Reads the player's 6 base stats {STR,DEX,CON,WIL,MND,SPI}. Returns zeros if no data. */
    public static int[] getStats(EntityPlayer player) {
        int[] stats = new int[STAT_KEYS.length];
        NBTTagCompound pres = getPersisted(player);
        if (pres == null) return stats;
        // A missing key reads as 0 from NBT, so absent stats come back as zeros rather than
        // failing.
        for (int i = 0; i < STAT_KEYS.length; i++) stats[i] = pres.func_74762_e(STAT_KEYS[i]);
        return stats;
    }

    /** Current ki. Returns 0 if there is no JRMCore data. */
    public static int getCurrentKi(EntityPlayer player) {
        NBTTagCompound pres = getPersisted(player);
        return pres != null ? pres.func_74762_e(KEY_ENERGY) : 0;
    }

    /** Current health points. Returns 0 if there is no JRMCore data. */
    public static int getCurrentHp(EntityPlayer player) {
        NBTTagCompound pres = getPersisted(player);
        return pres != null ? pres.func_74762_e(KEY_BODY) : 0;
    }

    /**
     * True if casting is allowed: non-JRMCore player OR (ki >= kiCost AND hp > hpCost).
     * The hp rule requires the player to remain strictly above the HP cost.
     */
    public static boolean canAfford(EntityPlayer player, int kiCost, int hpCost) {
        if (!isJRMCPlayer(player)) return true; // non-JRMCore player: no costs
        // A cost of 0 or less is never checked, so free or negative costs always pass.
        if (kiCost > 0 && getCurrentKi(player) < kiCost) return false;
        // Strict comparison: with 10 HP and a cost of 10 the cast is refused, so paying an HP cost
        // can never bring HP to 0.
        if (hpCost > 0 && getCurrentHp(player) <= hpCost) return false;
        return true;
    }

    /**
     * Like {@link #canAfford} but messages the player the reason on failure: a ki warning when
     * ki falls short, otherwise an HP-insufficient message.
     */
    public static boolean canAffordOrWarn(EntityPlayer player, int kiCost, int hpCost) {
        if (canAfford(player, kiCost, hpCost)) return true;
        // Re-evaluates the ki rule to pick the message; if ki suffices, the refusal must have come
        // from the HP rule.
        boolean faltaKi = kiCost > 0 && getCurrentKi(player) < kiCost;
        player.func_145747_a(new ChatComponentText(faltaKi
                ? "§cChakra insuficiente para ativar o jutsu!"
                : "§cVida insuficiente para ativar o jutsu!"));
        return false;
    }

    /**
     * Deducts ki, never below 0. Silent no-op for non-JRMCore players.
     */
    public static void deductKi(EntityPlayer player, int cost) {
        if (cost <= 0 || !isJRMCPlayer(player)) return;
        NBTTagCompound pres = getPersisted(player);
        if (pres == null) return;
        int cur = pres.func_74762_e(KEY_ENERGY);
        // Clamped at 0, so a cost larger than the current ki just empties it.
        pres.func_74768_a(KEY_ENERGY, Math.max(0, cur - cost));
    }

    /**
     * Deducts HP, never below 0. Silent no-op for non-JRMCore players. Should be called behind a
     * {@link #canAfford} check on the same HP cost.
     */
    public static void deductHp(EntityPlayer player, int cost) {
        if (cost <= 0 || !isJRMCPlayer(player)) return;
        NBTTagCompound pres = getPersisted(player);
        if (pres == null) return;
        int cur = pres.func_74762_e(KEY_BODY);
        pres.func_74768_a(KEY_BODY, Math.max(0, cur - cost));
    }

    // --- client-side raw stat access ---

    // Lazy reflective access so JRMCore is not needed at compile time.
    private static Field fPlyrAttrbts = null;
    private static boolean clientInitDone = false;

    /**
     * Returns the client-side JRMCoreH.PlyrAttrbts array ({STR,DEX,CON,WIL,MND,SPI}).
     * Returns zeros when JRMCore is missing or the array is absent/short.
     */
    public static int[] getClientStats() {
        // The lookup is attempted once; a failed lookup is never retried, so JRMCore loaded later
        // stays invisible to this method.
        if (!clientInitDone) {
            clientInitDone = true;
            try {
                Class<?> cls = Class.forName("JinRyuu.JRMCore.JRMCoreH");
                fPlyrAttrbts = cls.getField("PlyrAttrbts");
            } catch (Exception ignored) {
                // JRMCore not present -> always return zeros
            }
        }
        if (fPlyrAttrbts == null) return new int[STAT_KEYS.length];
        try {
            int[] arr = (int[]) fPlyrAttrbts.get(null);
            // Returns the live static array itself on success, so callers writing into it change
            // JRMCore's copy.
            return (arr != null && arr.length >= STAT_KEYS.length) ? arr : new int[STAT_KEYS.length];
        } catch (Exception ignored) {
            return new int[STAT_KEYS.length];
        }
    }

    private static NBTTagCompound getPersisted(EntityPlayer player) {
        NBTTagCompound data = player.getEntityData();
        if (data == null) return null;
        if (!data.func_74764_b(COMPOUND)) return null;
        return data.func_74775_l(COMPOUND);
    }
}
