/*
 * Gives the calling player a trophy block item for a tier from D1 to S2. The argument is
 * upper-cased and checked against a fixed list. The block is then fetched from GameRegistry under
 * "crow" and "blocoObjTrophi". The stack gets an NBT compound with a "tier" string and a display
 * compound holding three lore lines, then a name, and is handed to the player through
 * field_71071_by. func_82362_a returns 2.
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
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Exactly one argument is required; no arguments or two arguments both print the usage
        // line.
        if (args.length != 1) {
            sender.func_145747_a(new ChatComponentText("Uso correto: /trophi <tier>"));
            return;
        }

        // Any sender that is not an EntityPlayer is refused before the tier is checked.
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new ChatComponentText("Somente jogadores podem usar este comando."));
            return;
        }

        EntityPlayer player = (EntityPlayer) sender;
        // Upper-casing turns "s1" into "S1", so the error text, NBT tag, lore and name all show
        // the upper-case tier.
        String tier = args[0].toUpperCase();

        if (!isValidTier(tier)) {
            sender.func_145747_a(new ChatComponentText("Tier inválido: " + tier));
            return;
        }

        // Obtém o bloco via GameRegistry
        BlockObjTrophi block = (BlockObjTrophi) GameRegistry.findBlock("crow", "blocoObjTrophi");
        ItemStack stack = new ItemStack(block);

        // Cria tag NBT customizada para o item
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("tier", tier);

        // Cria lista de lore
        NBTTagList lore = new NBTTagList();
        lore.func_74742_a(new NBTTagString("§1Troféu conquistado na categoria " + tier + ".§r"));
        lore.func_74742_a(new NBTTagString("Conquistado por bravura e excelência."));
        lore.func_74742_a(new NBTTagString("Exiba com orgulho!"));

        // Compound de exibição
        NBTTagCompound display = new NBTTagCompound();
        display.func_74782_a("Lore", lore);
        nbt.func_74782_a("display", display);

        // Aplica NBT ao item
        stack.func_77982_d(nbt);

        // Define o nome do item
        stack.func_151001_c("§1Troféu " + tier);

        // Dá o item ao jogador
        player.field_71071_by.func_70441_a(stack);
        sender.func_145747_a(new ChatComponentText("§2Troféu " + tier + " adicionado com lore."));
    }

    private boolean isValidTier(String tier) {
        // The comparison ignores case, although the caller already passes upper-case text.
        String[] tiers = {"D1", "D2", "C1", "C2", "B1", "B2", "A1", "A2", "S1", "S2"};
        for (String t : tiers) {
            if (t.equalsIgnoreCase(tier)) return true;
        }
        return false;
    }

    @Override
    public int func_82362_a() {
        return 2;
    }
}
