/*
 * Stores a Minecraft client reference that nothing here reads.
 */
package com.PelreRia.main;

import net.minecraft.client.Minecraft;

public class ServerTickHandler {
	@SuppressWarnings("unused")
	private Minecraft mc;

	public ServerTickHandler(Minecraft mc) {
		this.mc = mc;
	}
}
