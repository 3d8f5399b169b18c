package com.PelreRia.jutsu.Kunai;

import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoRender;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * No kunai model of its own: drawn with Minato's kunai model and texture.
 */
@SideOnly(Side.CLIENT)
public class KunaiRender extends KunaiMinatoRender
{
}
