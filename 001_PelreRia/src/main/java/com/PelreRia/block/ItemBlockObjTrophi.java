/*
 * Item form of the trophy block that shows a different icon for each tier stored in the stack's
 * NBT. Icons are registered in TIERS order and looked up by a case-insensitive match on the "tier"
 * string.
 */
package com.PelreRia.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;

public class ItemBlockObjTrophi extends ItemBlock 
{
    @SideOnly(Side.CLIENT)
    private IIcon[] icons;

	public ItemBlockObjTrophi(Block block) {
        super(block);
        this.func_77627_a(false);
    }

	@Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        BlockObjTrophi block = (BlockObjTrophi) this.field_150939_a;
        // icons[i] pairs with BlockObjTrophi.TIERS[i]; getIcon relies on this index match.
        icons = new IIcon[BlockObjTrophi.TIERS.length];
        for (int i = 0; i < BlockObjTrophi.TIERS.length; i++) {
            icons[i] = reg.func_94245_a("crow:trophi_" + BlockObjTrophi.TIERS[i]);
        }
    }

	@Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int pass) {
        BlockObjTrophi block = (BlockObjTrophi) this.field_150939_a;
        // Stacks without a tag, or without a "tier" key, are treated as D1.
        String tier = "D1";
        if (stack.func_77942_o()) {
            NBTTagCompound tag = stack.func_77978_p();
            if (tag.func_74764_b("tier")) {
                tier = tag.func_74779_i("tier");
            }
        }

        for (int i = 0; i < BlockObjTrophi.TIERS.length; i++) {
            if (BlockObjTrophi.TIERS[i].equalsIgnoreCase(tier)) {
                return icons[i];
            }
        }
        // An unknown tier such as "Z9" gets the D1 icon.
        return icons[0];
    }
}
