/*
 * A server command that appends part ids to the NBT of the held item. It keeps the running count,
 * so repeated calls extend the list instead of replacing it.
 */
package com.PelreRia.network;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Adds model part ids to the item the sender holds, as ModelParts{count, part0..} in its NBT: the
 * tag GenericEntityRenderHandler reads from an NPC's boots to draw those parts on the NPC.
 */
public class CommandAddModelParts extends CommandBase {

    @Override
    public String func_71517_b() {
        return "addmodelparts";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/addmodelparts <partIds...>";
    }

    @Override
    public int func_82362_a() {
        // Permission level 2 restricts the command to operators.
        return 2; // admin
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // The sender checks run in order: arguments, then player, then held item. Each failure
        // only sends a chat message.
        if (args.length < 1) {
            sender.func_145747_a(new ChatComponentText("Uso: " + func_71518_a(sender)));
            return;
        }
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new ChatComponentText("Somente jogadores podem usar este comando."));
            return;
        }
        ItemStack stack = ((EntityPlayer) sender).func_70694_bm();
        if (stack == null) {
            sender.func_145747_a(new ChatComponentText("Segure o item que recebe as partes."));
            return;
        }

        // Creating the root tag first ensures the later tag reads never see a null compound.
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        // An absent ModelParts compound comes back empty, so count starts at 0.
        NBTTagCompound modelTag = stack.func_77978_p().func_74775_l("ModelParts");
        int count = modelTag.func_74762_e("count");
        // Each argument is parsed as an int, and a bad value aborts the command with an error.
        // Example: count 2 and args "5 7" give part2=5, part3=7 and count 4.
        for (String arg : args) {
            modelTag.func_74768_a("part" + count++, func_71526_a(sender, arg));
        }
        modelTag.func_74768_a("count", count);
        // The compound is written back because, when it was absent, the one read above is not yet
        // attached to the item.
        stack.func_77978_p().func_74782_a("ModelParts", modelTag);
        // The message reports the total count on the item, not how many ids were just added.
        sender.func_145747_a(new ChatComponentText("Partes adicionadas ao item: " + count));
    }
}
