/*
 * Renders the water blast through the shared breath renderer with a five-step deep-blue-to-foam
 * ramp and a flame length of 10, matching the entity's 10-block cone.
 */
package com.PelreRia.jutsu.Mizurappa;

import com.PelreRia.jutsu.sistema.render.ElementalBreathRender;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MizurappaRender extends ElementalBreathRender {
    /** Deep blue to white foam. */
    private static final float[][] RAMP = {
        { 0.04f, 0.10f, 0.30f },
        { 0.10f, 0.30f, 0.65f },
        { 0.25f, 0.55f, 0.90f },
        { 0.60f, 0.82f, 1.0f },
        { 0.92f, 0.97f, 1.0f }
    };

    @Override protected float[][] ramp()  { return RAMP; }
    @Override protected float fireLen()   { return 10.0f; }
}
