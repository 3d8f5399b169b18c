package com.PelreRia.network;

import com.PelreRia.config.CrowStatLimits;
import com.PelreRia.jutsu.sistema.util.JRMCoreHelper;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Servidor: soma amount ao atributo JRMCore do jogador, nunca acima de
 * CrowStatLimits.getLimitFor(player). Jogador sem personagem JRMCore: nada muda.
 */
public class PacketStatUpgradeHandler implements IMessageHandler<PacketStatUpgrade, IMessage> {

    /** Chaves de PlayerPersisted na ordem de JRMCoreHelper: STR, DEX, CON, WIL, MND, SPI. */
    private static final String[] STAT_KEYS = {"jrmcStrI", "jrmcDexI", "jrmcCnsI", "jrmcWilI", "jrmcIntI", "jrmcCncI"};

    @Override
    public IMessage onMessage(PacketStatUpgrade msg, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // A bad index, or a zero or negative amount, is dropped. A packet can only raise a stat,
        // and only one of the six keys.
        if (msg.statIndex < 0 || msg.statIndex >= STAT_KEYS.length || msg.amount <= 0) return null;
        if (!JRMCoreHelper.isJRMCPlayer(player)) return null;

        NBTTagCompound pres = player.getEntityData().func_74775_l("PlayerPersisted");
        String key = STAT_KEYS[msg.statIndex];
        int cur = pres.func_74762_e(key);
        int limit = CrowStatLimits.getLimitFor(player);
        // Um atributo ja no limite (ou acima, se o limite baixou) fica como esta.
        if (cur >= limit) return null;
        // The sum is done in long so a huge amount cannot wrap past the limit. For example, cur
        // 19990, amount 50 and limit 20000 store 20000.
        pres.func_74768_a(key, (int) Math.min((long) limit, (long) cur + msg.amount));
        return null;
    }
}
