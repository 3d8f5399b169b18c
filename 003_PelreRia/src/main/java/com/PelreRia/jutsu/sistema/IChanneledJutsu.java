package com.PelreRia.jutsu.sistema;

/** Implemented by jutsu that are tied to a channeling slot. */
public interface IChanneledJutsu {

    /**
     * Index of the channeling slot this jutsu belongs to.
     */
    int getSlotIndex();

}
