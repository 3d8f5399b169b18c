/*
 * Drives the mod's network path inside one booted host. A login event runs the auth handshake at
 * once and sends the initial status, cosmetic and jutsu sync on the next tick. Auth answers that
 * are wrong, repeated or sent after logout are refused. A status request reflects the player's
 * permission nodes, and stat upgrades clamp at the resulting limit. A toggled movement effect
 * zeroes the fall value. All tests share the static host and its single player, so permissions and
 * effects a test turns on are undone in finally blocks.
 */
package com.PelreRia;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.client.ClientStatus;
import com.PelreRia.cosmetic.ClientUnlockedCosmetics;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;
import com.PelreRia.gamepass.ClientGamepass;
import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;
import com.PelreRia.jutsu.sistema.toggle.ChakraControlMovement;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.CrowAuthClient;
import com.PelreRia.network.CrowAuthServer;
import com.PelreRia.network.PacketAuthChallenge;
import com.PelreRia.network.PacketRequestStatusSync;
import com.PelreRia.network.PacketStatUpgrade;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import launcher.Launcher;
import net.minecraft.nbt.NBTTagCompound;

/** Part 003's "CrowChannel": the join (handshake + initial sync), status and stat upgrade, chakra control. */
public class NetworkTest {
	/**
	 * Created once for the class and shared by every test, which all read and change the same
	 * player; JUnit fixes no test order, so each test sets up the state it asserts on.
	 */
	static Launcher host;

	@BeforeClass
	public static void boot() {
		host = Boot.start(false);
	}

	@Test
	public void joinRunsTheHandshakeThenTheInitialSyncOnce() {
		// Leave the world, then join again the way the host logs a player in.
		host.mc.field_71441_e = null;
		// One tick with no world lets the client register that it left; the assertion shows the
		// grant is gone by then.
		host.tick(1);
		assertFalse(CrowAuthClient.granted);
		// These client fields are reset to values the sync overwrites, so the later checks prove
		// fresh data arrived rather than leftovers from earlier tests.
		ClientStatus.statLimit = 0;
		ClientStatus.lines = new ArrayList<String>();
		ClientGamepass.clear();
		ClientUnlockedCosmetics.clear();
		// A background id and an unlocked jutsu are put on the server before login so the sync has
		// something to carry to the client.
		host.player.getEntityData().func_74768_a("CrowBgId", 2);
		ServerJutsuStorage.addJutsu(host.player, "katon");

		host.mc.field_71441_e = host.clientWorld;
		// Posting the event runs the handshake synchronously: granted is already true, but
		// statLimit is still 0, so the sync itself goes out on the following tick.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		assertTrue(CrowAuthClient.granted);
		assertEquals(0, ClientStatus.statLimit);
		host.tick(1);
		// 20000 is the limit with no permission tier granted.
		assertEquals(20000, ClientStatus.statLimit);
		assertEquals(150000, ClientStatus.radarMax);
		assertEquals(Arrays.asList("\u00a77Vip: \u00a78Jogador", "\u00a73Vila: \u00a78Sem vila"), ClientStatus.lines);
		assertEquals(2, ClientUnlockedCosmetics.getBgId());
		assertEquals(PlayerUnlockedCosmetics.getAllAccessible(host.player), ClientUnlockedCosmetics.getAll());
		assertTrue(ClientJutsuStorage.getDesbloqueados().contains("katon"));
		assertTrue(ClientGamepass.hasSeason);

		// A sentinel the sync would overwrite: it surviving five more ticks shows the initial sync
		// runs once per join.
		ClientStatus.statLimit = -1;
		host.tick(5);
		assertEquals(-1, ClientStatus.statLimit);
	}

	@Test
	public void aWrongRepeatedOrAbandonedAnswerIsRefused() {
		// The first answer is a wrong string; after it even the correct nonce is refused, so a
		// challenge allows a single attempt.
		String nonce = CrowAuthServer.begin(host.player);
		mainRegistry.network.sendToServer(new PacketAuthChallenge("outro"));
		assertFalse(CrowAuthClient.granted);
		mainRegistry.network.sendToServer(new PacketAuthChallenge(nonce));
		assertFalse(CrowAuthClient.granted);

		nonce = CrowAuthServer.begin(host.player);
		// Logging out between the challenge and the answer drops the pending nonce, so the late
		// correct answer fails too.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(host.player));
		mainRegistry.network.sendToServer(new PacketAuthChallenge(nonce));
		assertFalse(CrowAuthClient.granted);
	}

	@Test
	public void statusFollowsThePermissionTierAndUpgradesStopAtTheLimit() {
		// jrmcAccept 1 marks a JRMCore character, and strength starts at 49990, just under the
		// 50000 limit the permission node grants.
		NBTTagCompound pres = new NBTTagCompound();
		pres.func_74774_a("jrmcAccept", (byte) 1);
		pres.func_74768_a("jrmcStrI", 49990);
		host.player.getEntityData().func_74782_a("PlayerPersisted", pres);
		// Both nodes are granted through the server console and removed by Player.granted.clear()
		// in the finally block.
		host.server.func_71187_D().func_71556_a(host.server, "perm Player crow.stats.limite1");
		host.server.func_71187_D().func_71556_a(host.server, "perm Player MVP.vip");
		try {
			mainRegistry.network.sendToServer(new PacketRequestStatusSync());
			assertEquals(50000, ClientStatus.statLimit);
			assertEquals(150000, ClientStatus.radarMax);
			assertEquals("https://store.example/", ClientStatus.storeUrl);
			assertEquals(Arrays.asList("\u00a77Vip: \u00a71MVP", "\u00a73Vila: \u00a78Sem vila"), ClientStatus.lines);

			// Worked trace for stat index 0 (strength): 49990+5=49995; +100 would reach 50095 and
			// is clamped to 50000; +1 at the limit stays 50000; stat index 6 and a negative amount
			// change nothing, so dexterity stays 0.
			mainRegistry.network.sendToServer(new PacketStatUpgrade(0, 5));
			assertEquals(49995, pres.func_74762_e("jrmcStrI"));
			mainRegistry.network.sendToServer(new PacketStatUpgrade(0, 100));
			assertEquals(50000, pres.func_74762_e("jrmcStrI"));
			mainRegistry.network.sendToServer(new PacketStatUpgrade(0, 1));
			mainRegistry.network.sendToServer(new PacketStatUpgrade(6, 5));
			mainRegistry.network.sendToServer(new PacketStatUpgrade(1, -5));
			assertEquals(50000, pres.func_74762_e("jrmcStrI"));
			assertEquals(0, pres.func_74762_e("jrmcDexI"));
		} finally {
			// Cleared even when an assertion fails, so later tests see the default tier again.
			Player.granted.clear();
		}
		// Back under the default limit of 20000: a stat above it stays as it is.
		mainRegistry.network.sendToServer(new PacketStatUpgrade(0, 5));
		assertEquals(50000, pres.func_74762_e("jrmcStrI"));
		// No JRMCore character: nothing is raised.
		pres.func_74774_a("jrmcAccept", (byte) 0);
		mainRegistry.network.sendToServer(new PacketStatUpgrade(1, 5));
		assertEquals(0, pres.func_74762_e("jrmcDexI"));
	}

	@Test
	public void chakraControlClearsTheFallOnlyWhileActive() {
		// Without the effect one tick leaves the fall value untouched, which gives the baseline
		// for the check under the effect.
		host.player.field_70143_R = 5.0F;
		host.tick(1);
		assertEquals(5.0F, host.player.field_70143_R, 0.0F);
		// toggleEffect flips the effect, so the same call in finally switches it off again.
		ServerJutsuStorage.toggleEffect(host.player, ChakraControlMovement.EFFECT);
		try {
			host.tick(1);
			assertEquals(0.0F, host.player.field_70143_R, 0.0F);
		} finally {
			ServerJutsuStorage.toggleEffect(host.player, ChakraControlMovement.EFFECT);
		}
	}
}
