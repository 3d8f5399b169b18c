/*
 * Holds the mod id, display name and version as shared string constants.
 */
package com.PelreRia.main;

public class Constants 
{
    public static final String MODID = "crow";
	public static final String name = "Crow's naruto Mod";
	public static final String version = "1.5";
}
