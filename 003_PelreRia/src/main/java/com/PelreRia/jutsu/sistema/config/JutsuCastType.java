/*
 * Lists the cast modes a jutsu can use; JutsuDef.getCastType maps its castType text onto one of
 * these and falls back to INSTANT.
 */
package com.PelreRia.jutsu.sistema.config;

public enum JutsuCastType {
    INSTANT,
    CAST,
    CHANNEL,
    TOGGLE,
    COMMAND,
    HOLDRELEASE
}
