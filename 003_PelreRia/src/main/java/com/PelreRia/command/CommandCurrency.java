/*
 * Command that reads or changes a named integer inside the PlayerPersisted compound of a player's
 * entity data. It parses the action, target and key, then fetches the compound or creates it. It
 * then either reports the current value or computes a new one clamped to 0..Integer.MAX_VALUE and
 * writes it back. The key can be any text. Tab completion suggests the distinct currency keys of
 * registered shops, leaving out essentials currencies.
 */
package com.PelreRia.command;

import com.PelreRia.shop.ShopDefinition;
import com.PelreRia.shop.ShopRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * {@code /crowcurrency} — dar/setar/ver o saldo de uma moeda guardada como
 * inteiro no PlayerPersisted do player. O {@code nbtKey} e livre.
 *
 * <pre>
 * /crowcurrency give &lt;player&gt; SpiritPoints &lt;qtd&gt; — +qtd
 * /crowcurrency set  &lt;player&gt; SpiritPoints &lt;qtd&gt; — seta em qtd (0..int.max)
 * /crowcurrency get  &lt;player&gt; SpiritPoints          — mostra
 * </pre>
 */
public class CommandCurrency extends CommandBase {

    /**
     * Name of the sub-compound that holds every key this command touches.
     */
    private static final String PERSIST = "PlayerPersisted";

    @Override
    public String func_71517_b() {
        return "crowcurrency";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/crowcurrency <give|set|get> <jogador> <nbtKey> [valor]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 3) {
            usage(sender);
            return;
        }

        // The action is case-insensitive, and "add" is accepted below as a synonym for give.
        String action = args[0].toLowerCase();
        EntityPlayerMP target = func_82359_c(sender, args[1]);
        String key = args[2];

        // The compound is fetched before the action is known, so even get creates an empty
        // PlayerPersisted compound; a missing key reads as 0.
        NBTTagCompound pers = persisted(target);
        int current = pers.func_74762_e(key);

        if ("get".equals(action)) {
            msg(sender, EnumChatFormatting.AQUA,
                    "[Currency] " + name(target) + " tem " + current + " em '" + key + "'.");
            return;
        }

        // give and set need a fourth argument; an unknown action is rejected only after the value
        // has parsed.
        if (args.length < 4) { usage(sender); return; }
        int value = func_71526_a(sender, args[3]);
        int novo;
        if ("give".equals(action) || "add".equals(action)) {
            // The sum is taken as a long so it cannot wrap: 2,000,000,000 + 500,000,000 clamps to
            // 2,147,483,647, and giving -10 to a balance of 3 yields 0.
            novo = clamp((long) current + value);
        } else if ("set".equals(action)) {
            // Negative set values become 0.
            novo = clamp(value);
        } else { usage(sender); return; }

        pers.func_74768_a(key, novo);
        msg(sender, EnumChatFormatting.GREEN,
                "[Currency] '" + key + "' de " + name(target) + ": " + current + " -> " + novo + ".");
    }

    private static NBTTagCompound persisted(EntityPlayerMP p) {
        NBTTagCompound data = p.getEntityData();
        // On first use, creates an empty compound under PERSIST, then reads it back by that key.
        if (!data.func_74764_b(PERSIST)) {
            data.func_74782_a(PERSIST, new NBTTagCompound());
        }
        return data.func_74775_l(PERSIST);
    }

    private static int clamp(long v) {
        // Bounds the long to 0..Integer.MAX_VALUE before narrowing, so the cast cannot overflow.
        return (int) Math.max(0L, Math.min(v, Integer.MAX_VALUE));
    }

    private static String name(EntityPlayerMP p) {
        return p.func_70005_c_();
    }

    private void usage(ICommandSender sender) {
        msg(sender, EnumChatFormatting.YELLOW, func_71518_a(sender));
    }

    private static void msg(ICommandSender sender, EnumChatFormatting color, String text) {
        sender.func_145747_a(new ChatComponentText(color + text));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List func_71516_a(ICommandSender sender, String[] args) {
        if (args.length == 1) {
            return func_71530_a(args, "give", "set", "get");
        }
        if (args.length == 2) {
            // The second argument completes against player names from the running server.
            return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
        }
        if (args.length == 3) {
            // Moedas custom configuradas nas lojas (essentials ficam de fora)
            List<String> keys = new ArrayList<String>();
            // Collects each distinct non-null, non-empty nbtKey in shop order, skipping shops that
            // have no currency or an essentials one.
            for (ShopDefinition def : ShopRegistry.getInstance().getShops()) {
                if (def.getCurrency() == null || def.getCurrency().isEssentials()) continue;
                String k = def.getCurrency().nbtKey;
                if (k != null && !k.isEmpty() && !keys.contains(k)) keys.add(k);
            }
            // "Ryous" is offered only when no shop supplies a key.
            if (keys.isEmpty()) keys.add("Ryous");
            return func_71530_a(args, keys.toArray(new String[keys.size()]));
        }
        // No suggestions for the value argument or anything after it.
        return new ArrayList();
    }
}
