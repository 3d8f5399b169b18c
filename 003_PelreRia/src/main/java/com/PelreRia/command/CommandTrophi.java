/*
 * Operator command /trophi that gives the calling player a trophy block item tagged with a tier.
 * Checks run in order (exactly one argument, a player sender, then a tier from the fixed list in
 * isValidTier), and each failure replies to the sender and stops. On success it builds an NBT
 * compound holding the tier and a display compound with three lore lines. It attaches that
 * compound to a stack of the block registered under mod id "crow" and name "blocoObjTrophi", sets
 * a coloured name and confirms to the sender.
 */
package com.PelreRia.command;

import com.PelreRia.block.BlockObjTrophi;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ChatComponentText;

public class CommandTrophi extends CommandBase {

    @Override
    public String func_71517_b() {
        return "trophi";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/trophi <tier>";
    }

    @Override
    public int func_82362_a() {
        return 2; // Permissão de OP
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length != 1) {
            sender.func_145747_a(new ChatComponentText("Uso correto: /trophi <tier>"));
            return;
        }

        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new ChatComponentText("Somente jogadores podem usar este comando."));
            return;
        }

        EntityPlayer player = (EntityPlayer) sender;
        // Uppercasing here means the tier is written to NBT, name and lore as "B1" even when typed
        // "b1".
        String tier = args[0].toUpperCase();

        if (!isValidTier(tier)) {
            sender.func_145747_a(new ChatComponentText("Tier inválido: " + tier));
            return;
        }

        // Carrega o bloco direto do registro usando ModId + nome interno
        BlockObjTrophi block = (BlockObjTrophi) GameRegistry.findBlock("crow","blocoObjTrophi");

        // Cria o ItemStack com NBT e customização de nome/lore
        ItemStack stack = new ItemStack(block);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("tier", tier);

        // Adiciona lore ao item
        NBTTagList lore = new NBTTagList();
        // Lore lines go in a list under the "Lore" key of a nested "display" compound; the first
        // line embeds the tier and resets colour with §r.
        lore.func_74742_a(new NBTTagString("§1Troféu conquistado na categoria " + tier + ".§r"));
        lore.func_74742_a(new NBTTagString("Conquistado por bravura e excelência."));
        lore.func_74742_a(new NBTTagString("Exiba com orgulho!"));

        NBTTagCompound display = new NBTTagCompound();
        display.func_74782_a("Lore", lore);
        nbt.func_74782_a("display", display);

        stack.func_77982_d(nbt);
        stack.func_151001_c("§1Troféu " + tier);

        player.field_71071_by.func_70441_a(stack);
        sender.func_145747_a(new ChatComponentText("§2Troféu " + tier + " adicionado com lore."));
    }

    private boolean isValidTier(String tier) {
        // Ten accepted tiers, D1 through S2; the check ignores case, so "s2" passes while "E1" or
        // "B3" fail.
        String[] tiers = {"D1", "D2", "C1", "C2", "B1", "B2", "A1", "A2", "S1", "S2"};
        for (String t : tiers) {
            if (t.equalsIgnoreCase(tier)) {
                return true;
            }
        }
        return false;
    }
}
