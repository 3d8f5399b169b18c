/*
 * Stores a background id on a player once it has passed its checks, then informs the player's
 * client and both people involved. The target must be found by name among online players. The id
 * must parse as an int and be a key of CosmeticRegistry's bg map. Only then is it written into the
 * player's entity data. The sync packet goes to the target alone and bundles the full accessible
 * cosmetic list with the new id.
 */
package com.PelreRia.command;

import com.PelreRia.cosmetic.CosmeticRegistry;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketSyncUnlocked;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Admin command: /setbg &lt;jogador&gt; &lt;id&gt;
 * Sets the active "CrowBg" background theme for a player and re-syncs their cosmetics.
 * Requires OP level 2.
 */
public class CommandSetBg extends CommandBase {

    @Override
    public String func_71517_b() { return "setbg"; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/setbg <jogador> <id>"; }

    @Override
    public int func_82362_a() { return 2; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Arguments beyond the second are ignored.
        if (args.length < 2) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Uso: /setbg <jogador> <id>"));
            return;
        }

        EntityPlayerMP target = MinecraftServer.func_71276_C()
                .func_71203_ab().func_152612_a(args[0]);

        if (target == null) {
            sender.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.RED + "Jogador \"" + args[0] + "\" não encontrado."));
            return;
        }

        int id;
        try {
            id = Integer.parseInt(args[1]);
        } catch (NumberFormatException e) {
            sender.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.RED + "ID inválido: " + args[1]));
            return;
        }

        if (!CosmeticRegistry.getBgMap().containsKey(id)) {
            sender.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.RED + "BG id " + id + " não existe em cosmeticos.json."));
            return;
        }

        // This write happens only after every check has passed, so a bad name, number or id leaves
        // the stored value as it was.
        target.getEntityData().func_74768_a("CrowBgId", id);

        mainRegistry.network.sendTo(new PacketSyncUnlocked(
                PlayerUnlockedCosmetics.getAllAccessible(target), id), target);

        // The map was already checked to contain this id, so the name comes from that same entry.
        String bgName = CosmeticRegistry.getBgMap().get(id);
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN
                + "Background de " + target.func_70005_c_()
                + " definido para \"" + bgName + "\" (id " + id + ")."));
        // When the sender is also the target, that player receives both this message and the
        // confirmation above.
        target.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD
                + "Seu background foi alterado para: " + EnumChatFormatting.WHITE + bgName));
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Only the player-name argument is completed.
        if (args.length == 1)
            return func_71530_a(args,
                    MinecraftServer.func_71276_C().func_71203_ab().func_72369_d());
        return Collections.emptyList();
    }
}
