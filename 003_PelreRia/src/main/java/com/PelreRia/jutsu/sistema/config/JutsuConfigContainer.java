/*
 * Top-level shape that Gson maps jutsus.json onto: a single "jutsus" array of JutsuDef entries.
 */
package com.PelreRia.jutsu.sistema.config;

import java.util.List;

public class JutsuConfigContainer {
    public List<JutsuDef> jutsus;
}
