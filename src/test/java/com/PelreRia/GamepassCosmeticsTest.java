/*
 * Drives the gamepass and cosmetics code end to end on one host. Chat commands go in through
 * host.line and packets go out through mainRegistry.network. Each assertion reads either the
 * server-side stores or the client mirrors that the sync packets fill. All tests share the static
 * host and its player, so state left by one test, such as an unlocked cosmetic, is seen by the
 * next; the @Before step resets only the gamepass.
 */
package com.PelreRia;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.client.GuiCosmeticos;
import com.PelreRia.client.ClientStatus;
import com.PelreRia.client.GuiGamepass;
import com.PelreRia.client.GuiStatus;
import com.PelreRia.config.CrowClientConfig;
import com.PelreRia.cosmetic.ClientUnlockedCosmetics;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;
import com.PelreRia.gamepass.ClientGamepass;
import com.PelreRia.gamepass.GamepassData;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.ClientModelPartsStorage;
import com.PelreRia.network.PacketGamepassClaim;
import com.PelreRia.network.PacketSaveCosmetics;
import com.PelreRia.network.ServerModelPartsStorage;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import launcher.Launcher;
import net.minecraft.nbt.NBTTagCompound;

/** Gamepass (XP, claims, premium), cosmetics (give, /setbg, save, revoke), their screens and key, the status screen. */
public class GamepassCosmeticsTest {
	static Launcher host;
	static File config;

	@BeforeClass
	public static void boot() {
		host = Boot.start(false);
		config = new File(host.gameDir, "config");
	}

	@Before
	public void fresh() {
		host.line("/gamepass reset Player");
	}

	@Test
	public void addxpRaisesTheLevelAndAFreeClaimRunsItsRewardOnce() {
		// Posting the login event is what gives the client a season here; the next assertion
		// checks that ClientGamepass was filled.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		assertTrue(ClientGamepass.hasSeason);
		host.line("/gamepass addxp Player 500");
		// 500 XP reaching level 5 matches the 100 XP per level in the season file, which the
		// reload test rewrites.
		assertEquals(5, ClientGamepass.level());

		mainRegistry.network.sendToServer(new PacketGamepassClaim(1, false));
		// The same free claim is sent twice; the single reward chat line checked below shows that
		// the second claim is refused.
		mainRegistry.network.sendToServer(new PacketGamepassClaim(1, false));
		assertTrue(PlayerUnlockedCosmetics.getUnlocked(host.player).contains(3));
		assertEquals(1, count("Chapeu de Palha"));
		assertTrue(ClientGamepass.claimedFree.contains(1));

		// Level 5 is not reached at 499 XP; the XP cap is the last level.
		host.line("/gamepass reset Player");
		host.line("/gamepass addxp Player 499");
		mainRegistry.network.sendToServer(new PacketGamepassClaim(5, false));
		assertFalse(PlayerUnlockedCosmetics.getUnlocked(host.player).contains(4));
		host.line("/gamepass addxp Player 99999");
		// 99999 XP is capped at 3000, which is level 30 at 100 XP per level.
		assertEquals(3000, ClientGamepass.xp);
		assertEquals(30, ClientGamepass.level());
	}

	@Test
	public void premiumClaimIsRefusedUntilGrantpremium() {
		host.line("/gamepass addxp Player 100");
		mainRegistry.network.sendToServer(new PacketGamepassClaim(1, true));
		assertFalse(PlayerUnlockedCosmetics.getUnlocked(host.player).contains(20));
		host.line("/gamepass info Player");
		assertTrue(last(), last().contains("nível 1 (100 XP), premium=false"));

		host.line("/gamepass grantpremium Player");
		assertTrue(ClientGamepass.premium);
		host.line("/gamepass info Player");
		assertTrue(last(), last().contains("premium=true"));
		mainRegistry.network.sendToServer(new PacketGamepassClaim(1, true));
		assertTrue(PlayerUnlockedCosmetics.getUnlocked(host.player).contains(20));
		assertTrue(ClientGamepass.claimedPremium.contains(1));
		// Cosmetic 20 is revoked so later tests do not start with it unlocked.
		host.line("/revokecosmetico Player 20");
	}

	@Test
	public void reloadReadsTheSeasonFileAndClaimsCloseAfterTheGraceWindow() throws Exception {
		File season = new File(config, "crow/gamepass/seasons/season_01.json");
		byte[] saved = Files.readAllBytes(season.toPath());
		// The endEpoch is set eight days in the past; since claims are then reported closed, the
		// grace window is shorter than that.
		String ended = "\"endEpoch\": " + (System.currentTimeMillis() - 8L * 86_400_000L);
		Files.write(season.toPath(), new String(saved, Charset.forName("UTF-8"))
				.replace("\"xpPerLevel\": 100", "\"xpPerLevel\": 50").replace("\"endEpoch\": 0", ended).getBytes("UTF-8"));
		try {
			host.line("/gamepass reload");
			host.line("/gamepass addxp Player 500");
			// With xpPerLevel rewritten to 50, the same 500 XP gives level 10, which shows that
			// reload read the new file.
			assertEquals(10, ClientGamepass.level());
			assertTrue(ClientGamepass.claimsClosed());
			mainRegistry.network.sendToServer(new PacketGamepassClaim(5, false));
			assertFalse(GamepassData.read(host.player, "season_01").claimedFree.contains(5));
		} finally {
			// The original bytes are written back and reloaded even if an assertion fails, so
			// other tests keep the 100 XP season.
			Files.write(season.toPath(), saved);
			host.line("/gamepass reload");
		}
	}

	@Test
	public void givenCosmeticIsSetSavedAndRefusedAfterRevoke() {
		host.line("/givecosmetico Player 999");
		// An unknown id is refused with a chat message.
		assertTrue(last(), last().contains("999 não existe"));
		host.line("/givecosmetico Player 21");
		assertTrue(ClientUnlockedCosmetics.hasAccess(21));
		host.line("/setbg Player 2");
		assertEquals(2, ClientUnlockedCosmetics.getBgId());

		// Slot 0 is CABECA (1 is a default there), slot 2 CAPA.
		mainRegistry.network.sendToServer(new PacketSaveCosmetics(new int[] {1, 0, 21, 0, 0, 0, 0, 0}));
		assertEquals(21, ServerModelPartsStorage.getModelParts(host.player)[2]);
		assertEquals(21, ClientModelPartsStorage.getModelParts(host.clientPlayer)[2]);
		assertEquals(1, ServerModelPartsStorage.getModelParts(host.player)[0]);
		// 1 is not a BODYSUIT id and 22 is not unlocked: both slots keep what they had.
		mainRegistry.network.sendToServer(new PacketSaveCosmetics(new int[] {0, 1, 22, 0, 0, 0, 0, 0}));
		assertEquals(0, ServerModelPartsStorage.getModelParts(host.player)[1]);
		assertEquals(21, ServerModelPartsStorage.getModelParts(host.player)[2]);

		host.line("/revokecosmetico Player 21");
		assertFalse(ClientUnlockedCosmetics.hasAccess(21));
		assertEquals(0, ClientModelPartsStorage.getModelParts(host.clientPlayer)[2]);
		mainRegistry.network.sendToServer(new PacketSaveCosmetics(new int[] {1, 0, 21, 0, 0, 0, 0, 0}));
		// Once 21 is revoked, the same save is refused for that slot.
		assertEquals(0, ServerModelPartsStorage.getModelParts(host.player)[2]);
		// A default id stays usable and equipped after a revoke.
		host.line("/revokecosmetico Player 1");
		assertEquals(1, ServerModelPartsStorage.getModelParts(host.player)[0]);
	}

	@Test
	public void keyIOpensTheScreenTheClientConfigNames() throws Exception {
		CrowClientConfig.secondaryScreen = CrowClientConfig.SECONDARY_GAMEPASS;
		ClientGamepass.clear();
		host.line("key I");
		assertTrue(host.mc.field_71462_r instanceof GuiGamepass);
		assertTrue(ClientGamepass.hasSeason);
		host.mc.func_147108_a(null);

		CrowClientConfig.secondaryScreen = CrowClientConfig.SECONDARY_COSMETICOS;
		host.line("/givecosmetico Player 22");
		ClientUnlockedCosmetics.clear();
		host.line("key I");
		assertTrue(host.mc.field_71462_r instanceof GuiCosmeticos);
		assertTrue(ClientUnlockedCosmetics.hasAccess(22));
		// The CAPA row's ">" goes to the first usable cape, then Salvar saves it.
		GuiCosmeticos gui = (GuiCosmeticos) host.mc.field_71462_r;
		// The screen's click handler is not public, so the test calls it by reflection with x, y
		// and mouse button.
		Method click = GuiCosmeticos.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		// y = 28 + 2*18 + 4 = 68 lands inside the CAPA row, the third 18-pixel row below y 28.
		click.invoke(gui, 235, 28 + 2 * 18 + 4, 0);
		assertEquals(22, gui.escolha[2]);
		// y = 28 + 8*18 + 10 = 182 lies below the eight slot rows; after this click the server
		// copy holds 22.
		click.invoke(gui, 25, 28 + 8 * 18 + 10, 0);
		assertEquals(22, ServerModelPartsStorage.getModelParts(host.player)[2]);
		host.mc.func_147108_a(null);

		CrowClientConfig.secondaryScreen = CrowClientConfig.SECONDARY_QUESTLOG;
		host.line("key I");
		assertNull(host.mc.field_71462_r);
	}

	@Test
	public void statusScreenAsksForItsValuesAndItsPlusRaisesThatStat() throws Exception {
		NBTTagCompound pres = new NBTTagCompound();
		pres.func_74774_a("jrmcAccept", (byte) 1);
		// The fresh PlayerPersisted holds only jrmcAccept, so every stat key reads 0 before the
		// click.
		host.player.getEntityData().func_74782_a("PlayerPersisted", pres);

		host.mc.func_147108_a(new GuiStatus());
		// Opening GuiStatus alone fills ClientStatus, so the screen requests its limit and its
		// lines.
		assertEquals(20000, ClientStatus.statLimit);
		assertEquals(2, ClientStatus.lines.size());
		Method click = GuiStatus.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		// y = 22 + 14 + 4 = 40 falls in the second 14-pixel row, which is DEX, index 1 of
		// PacketStatUpgradeHandler's keys. The server stores min(20000, 0 + 1) = 1.
		click.invoke(host.mc.field_71462_r, 230, 22 + 14 + 4, 0);
		assertEquals(1, pres.func_74762_e("jrmcDexI"));
		host.mc.func_147108_a(null);
	}

	private static String last() {
		return host.player.chatLog.get(host.player.chatLog.size() - 1);
	}

	/**
	 * Counts the chat lines that contain text; it is used to prove a reward message appeared once.
	 */
	private static int count(String text) {
		int n = 0;
		for (String line : host.player.chatLog) if (line.contains(text)) n++;
		return n;
	}
}
