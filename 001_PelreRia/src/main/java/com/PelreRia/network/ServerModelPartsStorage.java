/*
 * Keeps each player's model part id array in a concurrent map keyed by func_145782_y(), and
 * mirrors it into the player's persisted entity data under "ModelParts". setModelParts writes both
 * the map and the data. getModelParts answers from the map when it can; otherwise it rebuilds the
 * array from the stored data and caches it. removePlayer and clearAll drop map entries only, so
 * the stored data stays and a later get rebuilds from it.
 */
package com.PelreRia.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public class ServerModelPartsStorage {

    private static final Map<Integer,int[]> modelPartsMap = new ConcurrentHashMap<>();

    // Define os IDs de modelo para o jogador e salva em NBT
    public static void setModelParts(EntityPlayerMP player, int[] parts) {
        // The map holds the caller's own array, so later changes to that array show up in later
        // gets.
        modelPartsMap.put(player.func_145782_y(), parts);
        NBTTagCompound root = player.getEntityData();
        NBTTagCompound tag = root.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
        // A fresh compound replaces the old one, so old keys are dropped. For example, going from
        // 3 parts to 1 leaves only part0 and count=1.
        NBTTagCompound modelTag = new NBTTagCompound();
        for (int i = 0; i < parts.length; i++) {
            modelTag.func_74768_a("part" + i, parts[i]);
        }
        modelTag.func_74768_a("count", parts.length);
        tag.func_74782_a("ModelParts", modelTag);
        root.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, tag);
    }

    // Retorna os IDs de modelo de um jogador, carregando do NBT se necessário
    public static int[] getModelParts(EntityPlayerMP player) {
        // A cached entry is returned as is, even when empty. Empty results from the paths below
        // are not cached, so those calls read the data again each time.
        if (modelPartsMap.containsKey(player.func_145782_y())) {
            return modelPartsMap.get(player.func_145782_y());
        }

        NBTTagCompound tag = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
        // If the persisted compound has no "ModelParts", the root entity data is checked instead.
        if (!tag.func_74764_b("ModelParts")) {
            tag = player.getEntityData();
        }
        if (tag.func_74764_b("ModelParts")) {
            NBTBase base = tag.func_74781_a("ModelParts");
            if (base instanceof NBTTagCompound) {
                NBTTagCompound modelTag = (NBTTagCompound) base;
                // The array length comes from "count". For example, count 2 reads part0 and part1.
                int count = modelTag.func_74762_e("count");
                int[] parts = new int[count];
                for (int i = 0; i < count; i++) {
                    parts[i] = modelTag.func_74762_e("part" + i);
                }
                modelPartsMap.put(player.func_145782_y(), parts);
                return parts;
            }
            // Limpa se o tipo não for o esperado
            tag.func_82580_o("ModelParts");
            return new int[0];
        }
        return new int[0];
    }

    // Remove um jogador do cache
    public static void removePlayer(EntityPlayerMP player) {
        modelPartsMap.remove(player.func_145782_y());
    }

    // Limpa todo o cache
    public static void clearAll() {
        modelPartsMap.clear();
    }
}
