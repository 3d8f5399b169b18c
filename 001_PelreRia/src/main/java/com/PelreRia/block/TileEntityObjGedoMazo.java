/*
 * Tile entity for BlockObjGedoMazo whose render box reaches 20 blocks past its corner along +x, +y
 * and +z, far beyond the unit-cube block.
 */
package com.PelreRia.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityObjGedoMazo extends TileEntity 
{
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 20, field_145848_d + 20, field_145849_e + 20);
    }
    
    @SideOnly(Side.CLIENT)
    public double func_145833_n() { return 65536.0D; }
}
