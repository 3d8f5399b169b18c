package com.PelreRia.main;

import com.PelreRia.network.PlayerEventHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraftforge.common.MinecraftForge;

/**
 * Server-side proxy, and the base type of the proxy field. The render hooks do nothing here, so
 * render code is never touched on a dedicated server.
 */
public class ServerProxy {
	public void registerRenders() {
		
	}

	public void registerRenderThings() {
		
	}

	public void regModels() {
	}

	public void registerClientSide() {
	}

	public void registerEvents() {
		// On a dedicated server only; the client proxy puts the same handler on both buses.
		FMLCommonHandler.instance().bus().register(new PlayerEventHandler());
	}

	/** Puts the handler on both buses, Forge's and FML's. */
	public static void registerEventHandler(Object handler) {
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
	}
}
