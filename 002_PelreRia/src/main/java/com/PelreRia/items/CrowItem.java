/*
 * A tool item with an empty set of effective blocks. The name given to the constructor serves as
 * both the icon name and the name passed to func_77655_b.
 */
package com.PelreRia.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTool;

public class CrowItem extends ItemTool 
{
	private final String textureName;
	 public CrowItem(Item.ToolMaterial material, String textureName)
	 {
        super(1.0F, material, Collections.emptySet());
        this.textureName = textureName;
        this.func_77656_e(300);
        this.func_77655_b(textureName);
	 }

	 @SideOnly(Side.CLIENT)
	    @Override
	    public void func_94581_a(IIconRegister iconRegister)
	    {
	        // For textureName crowItem5, the icon is looked up as crow:crowItem5.
	        this.field_77791_bV = iconRegister.func_94245_a("crow:" + this.textureName);
	    }
}
