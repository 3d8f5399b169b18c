/*
 * Client-only look of the vapor breath: it supplies a five-step color ramp plus shape, motion and
 * opacity values to the shared breath renderer.
 */
package com.PelreRia.jutsu.Vapor;

import com.PelreRia.jutsu.sistema.render.ElementalBreathRender;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class VaporRender extends ElementalBreathRender {
    /**
     * Five RGB triples rising from dark to nearly white green tones, with every channel kept
     * within 0 to 1.
     */
    private static final float[][] RAMP = {
        { 0.16f, 0.20f, 0.15f }, 
        { 0.34f, 0.52f, 0.30f }, 
        { 0.55f, 0.82f, 0.48f }, 
        { 0.78f, 0.96f, 0.72f }, 
        { 0.92f, 1.0f, 0.88f }
    };

    @Override protected float[][] ramp()           { return RAMP; }
    /**
     * Same value as VaporEntity's coneRange of 8.0.
     */
    @Override protected float fireLen()            { return 8.0f; }
    @Override protected float coneR()              { return 3.4f; }
    @Override protected float conePow()            { return 0.72f; }
    @Override protected float drift()              { return 0.07f; }
    @Override protected float swirl()              { return 0.30f; }
    @Override protected float streakStrength()     { return 0.12f; } 
    @Override protected float opacity()            { return 1.15f; }
}
