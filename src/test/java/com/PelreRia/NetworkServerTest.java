package com.PelreRia;

import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.events.StatLimitServerHandler;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketAuthGrant;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import launcher.Launcher;

/** On a dedicated server "CrowChannel" knows the client-bound messages by discriminator, so the server can send them. */
public class NetworkServerTest {
	static Launcher host;

	@BeforeClass
	public static void boot() {
		host = Boot.start(true);
		NetworkTest.register(host);
	}

	@Test
	public void clientBoundMessagesEncodeOnADedicatedServer() {
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		StatLimitServerHandler.sendAll(host.player);
		mainRegistry.network.sendTo(new PacketAuthGrant(true), host.player);
	}
}
