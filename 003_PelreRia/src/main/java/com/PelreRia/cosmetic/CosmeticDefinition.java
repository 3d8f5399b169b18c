/*
 * Immutable pairing of a cosmetic id with the name shown for it.
 */
package com.PelreRia.cosmetic;

public class CosmeticDefinition {

    public final int    id;
    public final String displayName;

    public CosmeticDefinition(int id, String displayName) {
        this.id          = id;
        this.displayName = displayName;
    }
}
