/*
 * The server builds a snapshot of the active season and the player's progress in send, then
 * transmits it. On the client, fromBytes rebuilds the same fields in the same order. Strings, int
 * arrays and string rows each use a length-prefixed layout through private helpers, so both ends
 * must keep toBytes and fromBytes field for field in step. Nulls are sent as empty strings.
 */
package com.PelreRia.network;

import com.PelreRia.gamepass.GamepassData;
import com.PelreRia.gamepass.GamepassManager;
import com.PelreRia.gamepass.GamepassProgress;
import com.PelreRia.gamepass.GamepassSeason;
import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Packet servidor→cliente: snapshot da season ativa e do progresso do jogador
 * (aplicado por ClientGamepass.apply).
 */
public class PacketGamepassSync implements IMessage {

    /**
     * When no season is active, every field below keeps its initial value: false, empty strings,
     * zeros and empty arrays or lists.
     */
    public boolean hasSeason, premium;
    public String seasonLabel = "", title = "", buyUrl = "";
    public long endEpoch;
    public int maxLevel, xpPerLevel, dailyCap, graceDays, xp, dailyXp;
    public int[] claimedFree = new int[0], claimedPremium = new int[0];
    /** {nível, nome livre, ícone livre, nome premium, ícone premium} */
    public List<String[]> rewards = new ArrayList<>();
    public List<String[]> tips = new ArrayList<>();

    public PacketGamepassSync() {}

    /** Envia ao jogador o estado da season ativa (hasSeason=false se não houver). */
    public static void send(EntityPlayerMP p) {
        // A fresh instance is used for every send, so the lists start empty and nothing leaks from
        // an earlier snapshot.
        PacketGamepassSync m = new PacketGamepassSync();
        GamepassSeason s = GamepassManager.getActiveSeason();
        if (s != null) {
            GamepassProgress g = GamepassData.read(p, s.id);
            m.hasSeason = true;
            m.premium = g.premium;
            m.seasonLabel = s.label; m.title = s.title; m.buyUrl = s.buyUrl;
            m.endEpoch = s.endEpoch;
            m.maxLevel = s.maxLevel; m.xpPerLevel = s.xpPerLevel(); m.dailyCap = s.dailyCap();
            // The grace period comes from the global config, not from the season.
            m.graceDays = GamepassManager.getConfig().claimGracePeriodDays;
            m.xp = g.xp; m.dailyXp = g.dailyXp;
            m.claimedFree = toArray(g.claimedFree);
            m.claimedPremium = toArray(g.claimedPremium);
            for (GamepassSeason.LevelReward r : s.rewards) {
                // A missing side gives empty strings. For example, level 5 with only a free reward
                // becomes {"5", freeName, freeIcon, "", ""}.
                m.rewards.add(new String[]{String.valueOf(r.level),
                        r.free != null ? r.free.name : "", r.free != null ? r.free.icon : "",
                        r.premium != null ? r.premium.name : "", r.premium != null ? r.premium.icon : ""});
            }
            // A season without tips leaves the list empty.
            if (s.tips != null) m.tips.addAll(s.tips);
        }
        mainRegistry.network.sendTo(m, p);
    }

    /**
     * The array follows the set's iteration order, so ids may arrive unsorted.
     */
    private static int[] toArray(java.util.Set<Integer> set) {
        int[] a = new int[set.size()];
        int i = 0;
        for (int v : set) a[i++] = v;
        return a;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // This write order is the wire format and must match fromBytes exactly.
        buf.writeBoolean(hasSeason);
        buf.writeBoolean(premium);
        writeStr(buf, seasonLabel); writeStr(buf, title); writeStr(buf, buyUrl);
        buf.writeLong(endEpoch);
        buf.writeInt(maxLevel); buf.writeInt(xpPerLevel); buf.writeInt(dailyCap);
        buf.writeInt(graceDays); buf.writeInt(xp); buf.writeInt(dailyXp);
        writeInts(buf, claimedFree);
        writeInts(buf, claimedPremium);
        writeRows(buf, rewards);
        writeRows(buf, tips);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        hasSeason = buf.readBoolean();
        premium = buf.readBoolean();
        seasonLabel = ByteBufUtils.readUTF8String(buf);
        title = ByteBufUtils.readUTF8String(buf);
        buyUrl = ByteBufUtils.readUTF8String(buf);
        endEpoch = buf.readLong();
        maxLevel = buf.readInt(); xpPerLevel = buf.readInt(); dailyCap = buf.readInt();
        graceDays = buf.readInt(); xp = buf.readInt(); dailyXp = buf.readInt();
        claimedFree = readInts(buf);
        claimedPremium = readInts(buf);
        rewards = readRows(buf);
        tips = readRows(buf);
    }

    private static void writeStr(ByteBuf buf, String s) {
        ByteBufUtils.writeUTF8String(buf, s != null ? s : "");
    }

    private static void writeInts(ByteBuf buf, int[] a) {
        // Length-prefixed; for example, {3, 7} is written as 2, 3, 7.
        buf.writeInt(a.length);
        for (int v : a) buf.writeInt(v);
    }

    private static int[] readInts(ByteBuf buf) {
        // The element count is taken from the stream as is, and a negative value throws
        // NegativeArraySizeException.
        int[] a = new int[buf.readInt()];
        for (int i = 0; i < a.length; i++) a[i] = buf.readInt();
        return a;
    }

    private static void writeRows(ByteBuf buf, List<String[]> rows) {
        // Each row carries its own length, so the 5-column reward rows and the tip rows share one
        // format.
        buf.writeInt(rows.size());
        for (String[] row : rows) {
            buf.writeInt(row.length);
            // Null cells are written as empty strings, so readRows never yields null entries.
            for (String s : row) writeStr(buf, s);
        }
    }

    private static List<String[]> readRows(ByteBuf buf) {
        List<String[]> rows = new ArrayList<>();
        int n = buf.readInt();
        for (int i = 0; i < n; i++) {
            String[] row = new String[buf.readInt()];
            for (int j = 0; j < row.length; j++) row[j] = ByteBufUtils.readUTF8String(buf);
            rows.add(row);
        }
        return rows;
    }
}
