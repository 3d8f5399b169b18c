package com.PelreRia.jutsu.sistema;

import net.minecraft.entity.player.EntityPlayer;

/** A jutsu that is launched for the given player once it is released. */
public interface IHoldReleaseJutsu {

    /**
     * Starts the jutsu for this player once the hold is released.
     */
    void launch(EntityPlayer player);

}
