package com.PelreRia.jutsu.sistema;

/** A jutsu entity that pulses damage/effects on a fixed tick interval. */
public interface IIntervalJutsu {

    /**
     * Number of ticks between pulses.
     */
    void setTickInterval(int ticks);

}
