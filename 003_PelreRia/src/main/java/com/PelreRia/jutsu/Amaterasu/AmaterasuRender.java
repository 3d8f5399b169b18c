/*
 * Renders the Amaterasu breath through the shared breath renderer, supplying only a five-step
 * black-to-dark-purple colour ramp and a flame length of 10, matching the entity's 10-block cone.
 */
package com.PelreRia.jutsu.Amaterasu;

import com.PelreRia.jutsu.sistema.render.ElementalBreathRender;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class AmaterasuRender extends ElementalBreathRender {
    /** Black fire: from black to a dark purple core. */
    private static final float[][] RAMP = {
        { 0.0f, 0.0f, 0.0f },
        { 0.03f, 0.0f, 0.04f },
        { 0.08f, 0.01f, 0.10f },
        { 0.16f, 0.03f, 0.20f },
        { 0.28f, 0.08f, 0.34f }
    };

    @Override protected float[][] ramp()  { return RAMP; }
    @Override protected float fireLen()   { return 10.0f; }
}
