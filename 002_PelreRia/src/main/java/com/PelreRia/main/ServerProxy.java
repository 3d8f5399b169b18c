package com.PelreRia.main;

/**
 * Server-side proxy, and the base type of the proxy field. Both hooks do nothing here, so render
 * code is never touched on a dedicated server.
 */
public class ServerProxy {
	public void registerRenders() {
		
	}

	public void registerRenderThings() {
		
	}
}
