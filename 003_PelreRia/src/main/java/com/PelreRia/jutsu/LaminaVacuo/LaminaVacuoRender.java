package com.PelreRia.jutsu.LaminaVacuo;

import com.PelreRia.jutsu.sistema.render.ElementalBreathRender;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LaminaVacuoRender extends ElementalBreathRender {
    /** Grey-green air to white. */
    private static final float[][] RAMP = {
        { 0.20f, 0.24f, 0.22f },
        { 0.45f, 0.55f, 0.50f },
        { 0.70f, 0.80f, 0.76f },
        { 0.88f, 0.94f, 0.92f },
        { 1.0f, 1.0f, 1.0f }
    };

    /** The entity's cone is 12 blocks long and half as wide as Katon's (20 degrees, not 38). */
    @Override protected float[][] ramp()  { return RAMP; }
    @Override protected float fireLen()   { return 12.0f; }
    /**
     * Radius at the far end; change it together with coneAngleDeg in LaminaVacuoEntity so the
     * drawing matches the hits.
     */
    @Override protected float coneR()     { return 1.7f; }
}
