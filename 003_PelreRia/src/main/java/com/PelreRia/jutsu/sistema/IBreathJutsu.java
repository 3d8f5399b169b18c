package com.PelreRia.jutsu.sistema;

import net.minecraft.entity.EntityLivingBase;

/** Breath/cone jutsu that expose the entity casting them. */
public interface IBreathJutsu {

    /**
     * The entity that cast this breath; it can be null.
     */
    EntityLivingBase getShooter();

}
