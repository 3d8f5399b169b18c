package com.PelreRia;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.client.ClientStatus;
import com.PelreRia.command.CommandCrowReload;
import com.PelreRia.config.CrowGuiStatusConfig;
import com.PelreRia.config.CrowStatLimits;
import com.PelreRia.config.JutsuRegionConfig;
import com.PelreRia.cosmetic.ClientUnlockedCosmetics;
import com.PelreRia.cosmetic.CosmeticConfigLoader;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;
import com.PelreRia.events.StatLimitServerHandler;
import com.PelreRia.gamepass.ClientGamepass;
import com.PelreRia.gamepass.GamepassManager;
import com.PelreRia.jutsu.sistema.JutsuNetworkHandler;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;
import com.PelreRia.jutsu.sistema.toggle.ChakraControlMovement;
import com.PelreRia.jutsu.sistema.toggle.ChakraControlServerHandler;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.CrowAuthClient;
import com.PelreRia.network.CrowAuthLoginHandler;
import com.PelreRia.network.CrowAuthServer;
import com.PelreRia.network.PacketAuthChallenge;
import com.PelreRia.network.PacketAuthChallengeHandler;
import com.PelreRia.network.PacketAuthGrant;
import com.PelreRia.network.PacketAuthRequest;
import com.PelreRia.network.PacketGamepassSync;
import com.PelreRia.network.PacketGuiStatusConfig;
import com.PelreRia.network.PacketRequestInitialSync;
import com.PelreRia.network.PacketRequestInitialSyncHandler;
import com.PelreRia.network.PacketRequestStatusSync;
import com.PelreRia.network.PacketRequestStatusSyncHandler;
import com.PelreRia.network.PacketStatLimit;
import com.PelreRia.network.PacketStatUpgrade;
import com.PelreRia.network.PacketStatUpgradeHandler;
import com.PelreRia.network.PacketSyncCosmeticConfig;
import com.PelreRia.network.PacketSyncUnlocked;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.nbt.NBTTagCompound;

/** Part 003's "CrowChannel": the join (handshake + initial sync), status and stat upgrade, /crowreload, chakra control. */
public class NetworkTest {
	static Launcher host;
	static File config;

	@BeforeClass
	public static void boot() {
		host = Boot.start(false);
		config = register(host);
		FMLCommonHandler.instance().bus().register(new CrowAuthClient());
	}

	/** What 003's mainRegistry does for these jobs (pre-init, init, server-starting), until it is the start. */
	static File register(Launcher host) {
		JutsuNetworkHandler.register();
		File config = new File(host.gameDir, "config");
		JutsuConfigLoader.load(config);
		JutsuRegionConfig.load(config);
		CosmeticConfigLoader.load(config);
		CrowAuthServer.load(config);
		CrowStatLimits.load(config);
		CrowGuiStatusConfig.load(config);
		GamepassManager.load(config);
		mainRegistry.network = NetworkRegistry.INSTANCE.newSimpleChannel("CrowChannel");
		mainRegistry.network.registerMessage(PacketAuthChallengeHandler.class, PacketAuthChallenge.class, 4, Side.SERVER);
		mainRegistry.network.registerMessage(PacketStatUpgradeHandler.class, PacketStatUpgrade.class, 6, Side.SERVER);
		mainRegistry.network.registerMessage(PacketRequestStatusSyncHandler.class, PacketRequestStatusSync.class, 15, Side.SERVER);
		mainRegistry.network.registerMessage(PacketRequestInitialSyncHandler.class, PacketRequestInitialSync.class, 21, Side.SERVER);
		regClientMsg("com.PelreRia.network.PacketSyncUnlockedHandler", PacketSyncUnlocked.class, 3);
		regClientMsg("com.PelreRia.network.PacketAuthGrantHandler", PacketAuthGrant.class, 5);
		regClientMsg("com.PelreRia.network.PacketStatLimitHandler", PacketStatLimit.class, 7);
		regClientMsg("com.PelreRia.network.PacketGamepassSyncHandler", PacketGamepassSync.class, 9);
		regClientMsg("com.PelreRia.network.PacketGuiStatusConfigHandler", PacketGuiStatusConfig.class, 14);
		regClientMsg("com.PelreRia.network.PacketSyncCosmeticConfigHandler", PacketSyncCosmeticConfig.class, 19);
		regClientMsg("com.PelreRia.network.PacketAuthRequestHandler", PacketAuthRequest.class, 22);
		FMLCommonHandler.instance().bus().register(new StatLimitServerHandler());
		FMLCommonHandler.instance().bus().register(new CrowAuthLoginHandler());
		FMLCommonHandler.instance().bus().register(new ChakraControlServerHandler());
		new FMLServerStartingEvent(host.server).registerServerCommand(new CommandCrowReload(config));
		return config;
	}

	/** mainRegistry.regClientMsg: the client handler by name on a client, only the discriminator on a dedicated server. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static void regClientMsg(String handler, Class message, int id) {
		try {
			if (FMLCommonHandler.instance().getSide().isClient()) {
				mainRegistry.network.registerMessage((Class) Class.forName(handler), message, id, Side.CLIENT);
			} else {
				Field f = SimpleNetworkWrapper.class.getDeclaredField("packetCodec");
				f.setAccessible(true);
				Object codec = f.get(mainRegistry.network);
				codec.getClass().getMethod("addDiscriminator", int.class, Class.class).invoke(codec, id, message);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void joinRunsTheHandshakeThenTheInitialSyncOnce() {
		// Leave the world, then join again the way the host logs a player in.
		host.mc.field_71441_e = null;
		host.tick(1);
		assertFalse(CrowAuthClient.granted);
		ClientStatus.statLimit = 0;
		ClientStatus.lines = new ArrayList<String>();
		ClientGamepass.clear();
		ClientUnlockedCosmetics.clear();
		host.player.getEntityData().func_74768_a("CrowBgId", 2);
		ServerJutsuStorage.addJutsu(host.player, "katon");

		host.mc.field_71441_e = host.clientWorld;
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		assertTrue(CrowAuthClient.granted);
		assertEquals(0, ClientStatus.statLimit);
		host.tick(1);
		assertEquals(20000, ClientStatus.statLimit);
		assertEquals(150000, ClientStatus.radarMax);
		assertEquals(Arrays.asList("\u00a77Vip: \u00a78Jogador", "\u00a73Vila: \u00a78Sem vila"), ClientStatus.lines);
		assertEquals(2, ClientUnlockedCosmetics.getBgId());
		assertEquals(PlayerUnlockedCosmetics.getAllAccessible(host.player), ClientUnlockedCosmetics.getAll());
		assertTrue(ClientJutsuStorage.getDesbloqueados().contains("katon"));
		assertTrue(ClientGamepass.hasSeason);

		ClientStatus.statLimit = -1;
		host.tick(5);
		assertEquals(-1, ClientStatus.statLimit);
	}

	@Test
	public void aWrongRepeatedOrAbandonedAnswerIsRefused() {
		String nonce = CrowAuthServer.begin(host.player);
		mainRegistry.network.sendToServer(new PacketAuthChallenge("outro"));
		assertFalse(CrowAuthClient.granted);
		mainRegistry.network.sendToServer(new PacketAuthChallenge(nonce));
		assertFalse(CrowAuthClient.granted);

		nonce = CrowAuthServer.begin(host.player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(host.player));
		mainRegistry.network.sendToServer(new PacketAuthChallenge(nonce));
		assertFalse(CrowAuthClient.granted);
	}

	@Test
	public void statusFollowsThePermissionTierAndUpgradesStopAtTheLimit() {
		NBTTagCompound pres = new NBTTagCompound();
		pres.func_74774_a("jrmcAccept", (byte) 1);
		pres.func_74768_a("jrmcStrI", 49990);
		host.player.getEntityData().func_74782_a("PlayerPersisted", pres);
		Bukkit.perms.addAll(Arrays.asList("crow.stats.limite1", "MVP.vip"));
		try {
			mainRegistry.network.sendToServer(new PacketRequestStatusSync());
			assertEquals(50000, ClientStatus.statLimit);
			assertEquals(150000, ClientStatus.radarMax);
			assertEquals("https://store.example/", ClientStatus.storeUrl);
			assertEquals(Arrays.asList("\u00a77Vip: \u00a71MVP", "\u00a73Vila: \u00a78Sem vila"), ClientStatus.lines);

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
			Bukkit.perms.clear();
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
	public void crowReloadReadsTheFilesAndResyncsThePlayer() throws Exception {
		File limits = new File(config, "crow/stat_limits.json");
		byte[] saved = Files.readAllBytes(limits.toPath());
		Files.write(limits.toPath(), new String(saved, Charset.forName("UTF-8")).replace("20000", "30000").getBytes("UTF-8"));
		try {
			host.line("/crowreload");
			assertEquals(30000, ClientStatus.statLimit);
			String last = host.player.chatLog.get(host.player.chatLog.size() - 1);
			assertTrue(last, last.endsWith("Configs recarregadas. 1 jogador(es) re-sincronizado(s)."));
		} finally {
			Files.write(limits.toPath(), saved);
			CrowStatLimits.load(config);
		}
	}

	@Test
	public void chakraControlClearsTheFallOnlyWhileActive() {
		host.player.field_70143_R = 5.0F;
		host.tick(1);
		assertEquals(5.0F, host.player.field_70143_R, 0.0F);
		ServerJutsuStorage.toggleEffect(host.player, ChakraControlMovement.EFFECT);
		try {
			host.tick(1);
			assertEquals(0.0F, host.player.field_70143_R, 0.0F);
		} finally {
			ServerJutsuStorage.toggleEffect(host.player, ChakraControlMovement.EFFECT);
		}
	}
}
