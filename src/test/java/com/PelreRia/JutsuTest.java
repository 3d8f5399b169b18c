/*
 * Exercises the jutsu commands, casting and menus against one booted host. Each test clears the
 * world with reset, then spawns targets with summon or alvo. It casts through /crowjutsu or
 * through the keys via equip and hold, ticks the host, and checks health, death flags, motion,
 * chat lines and the client jutsu storage. The host is booted once and shared by every test, so
 * the jutsus.json config, slot contents, permissions and persisted NBT carry over from test to
 * test. Tests that depend on the config start with defaultConfig, and several restore what they
 * changed before returning. Summoned targets start at 16 health, so a 10-damage jutsu leaves 6.
 */
package com.PelreRia;

import com.PelreRia.jutsu.CaixaoAreia.*;
import com.PelreRia.jutsu.FuracaoDaFolha.FuracaoDaFolhaEntity;
import com.PelreRia.jutsu.GaiolaJutsu.*;
import com.PelreRia.jutsu.Katon.*;
import com.PelreRia.jutsu.RasenShuriken.*;
import com.PelreRia.jutsu.sistema.JutsuNetworkHandler;
import com.PelreRia.client.IconWarmer;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.sistema.gui.GuiJutsu;
import com.PelreRia.jutsu.sistema.key.JutsuKeyHandler;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuSlotChange;
import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;
import com.PelreRia.main.mainRegistry;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.client.registry.RenderingRegistry;
import launcher.Launcher;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import org.bukkit.entity.Player;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** The jutsu entities, /crowjutsu, /jutsuadmin and the jutsu system of part 003. */
public class JutsuTest {
	/**
	 * Set once by boot and shared by every test, so the world, player and chat log persist between
	 * tests.
	 */
	static Launcher host;

	@BeforeClass
	public static void boot() {
		host = Boot.start(false);
	}

	/** Clears the world of all but the player, who stands at the origin looking along +z. */
	static void reset() {
		for (Object o : host.world.field_72996_f) if (o != host.player) ((Entity) o).func_70106_y();
		// The tick after the removal loop lets the world process the removals before the player is
		// placed back at the origin.
		host.tick(1);
		host.player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		// Zeroes all three motion components so momentum left by an earlier test cannot carry the
		// player away from the origin.
		host.player.field_70159_w = host.player.field_70181_x = host.player.field_70179_y = 0.0D;
	}

	/** A mob of part 002 (16 health) summoned with the host's /summon, then put at (x, 64, z). */
	static EntityLivingBase summon(double x, double z) {
		// Runs /summon through the server's command manager with the host player as sender.
		host.server.func_71187_D().func_71556_a(host.player, "/summon Urso");
		List<?> all = host.world.field_72996_f;
		// The new mob is taken as the last entry of the entity list, so nothing else may spawn
		// between the command and this read.
		EntityLivingBase mob = (EntityLivingBase) all.get(all.size() - 1);
		mob.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
		return mob;
	}

	/** A second player standing at (x, 64, z). */
	static EntityPlayerMP alvo(double x, double z) {
		// A random UUID gives each call its own profile; the player is positioned first and then
		// added to the world.
		EntityPlayerMP alvo = new EntityPlayerMP(host.world, new GameProfile(UUID.randomUUID(), "Alvo"));
		alvo.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
		host.world.func_72838_d(alvo);
		return alvo;
	}

	/**
	 * Casts through /crowjutsu on the player named Player with 10 damage. It asserts exactly one
	 * entity appeared and returns the entity at the old list size, the one appended. Example: with
	 * the player and one mob the list has 2 entries, so the jutsu is read from index 2.
	 */
	static Entity crowjutsu(String jutsu) {
		int n = host.world.field_72996_f.size();
		host.server.func_71187_D().func_71556_a(host.player, "/crowjutsu " + jutsu + " Player 10");
		assertEquals(jutsu, n + 1, host.world.field_72996_f.size());
		return (Entity) host.world.field_72996_f.get(n);
	}

	@Test
	public void crowjutsuProjectilesAndAreasDamageTheTarget() {
		// Each jutsu gets a fresh world and a mob 4 blocks ahead, or 2 ahead for the two spike
		// jutsus. After 12 ticks one 10-damage hit leaves 16 - 10 = 6.
		for (String jutsu : new String[] {"DragaoAgua", "DragaoMadeira", "Flecha", "KunaiMinato", "MaoFechada", "Shuriken",
				"FuracaoDaFolha", "Espinhos", "EspinhosArea"}) {
			reset();
			EntityLivingBase target = summon(0.5D, jutsu.startsWith("Espinhos") ? 2.5D : 4.5D);
			crowjutsu(jutsu);
			host.tick(12);
			assertEquals(jutsu, 6.0F, target.func_110143_aJ(), 0.0F);
			// KunaiMinato also moves the caster: the player ends past z 3, toward the target at
			// 4.5.
			if (jutsu.equals("KunaiMinato")) assertTrue(host.player.field_70161_v > 3.0D);
			if (jutsu.startsWith("Espinhos")) {
				// The spikes hit again every 10 ticks.
				host.tick(10);
				// The second 10-damage spike hit exceeds the 6 health left, so the mob dies.
				assertTrue(jutsu, target.field_70128_L);
			}
		}
		reset();
		// The storm strikes where the look meets a block, or 40 blocks ahead.
		EntityLivingBase target = summon(0.5D, 40.5D);
		crowjutsu("ChamadoTempestade");
		host.tick(1);
		assertEquals(6.0F, target.func_110143_aJ(), 0.0F);
	}

	@Test
	public void crowjutsuHandJutsusAddTheirDamageToTheNextHit() {
		// A hand jutsu stays alive and keeps the caster's z until the caster lands a hit. A
		// 1-damage hit plus the jutsu's 10 gives 16 - 11 = 5, and the hand is gone two ticks
		// later.
		for (String jutsu : new String[] {"Rasengan", "Chidori", "DarkChidori"}) {
			reset();
			EntityLivingBase target = summon(0.5D, 1.5D);
			Entity hand = crowjutsu(jutsu);
			host.tick(5);
			assertFalse(jutsu, hand.field_70128_L);
			assertEquals(host.player.field_70161_v, hand.field_70161_v, 0.0D);
			target.func_70097_a(DamageSource.func_76365_a(host.player), 1.0F);
			host.tick(2);
			assertEquals(jutsu, 5.0F, target.func_110143_aJ(), 0.0F);
			assertTrue(jutsu, hand.field_70128_L);
		}
	}

	@Test
	public void crowjutsuHeldChanneledAndDecoyJutsus() {
		// Hold-release jutsus hover over the caster until launched (see the cast test).
		for (String jutsu : new String[] {"AreiaEspiral", "RasenShuriken"}) {
			// After 40 ticks the held entity is still alive more than 1.8 above the caster's y of
			// 64, and the mob 4 blocks ahead is untouched.
			reset();
			EntityLivingBase target = summon(0.5D, 4.5D);
			Entity held = crowjutsu(jutsu);
			host.tick(40);
			assertFalse(jutsu, held.field_70128_L);
			assertTrue(jutsu, held.field_70163_u > 65.8D);
			assertEquals(jutsu, 16.0F, target.func_110143_aJ(), 0.0F);
		}
		// Breaths live only while their caster channels them: without a channel they end at once.
		for (String jutsu : new String[] {"Katon", "Jinton", "Vapor"}) {
			// Two ticks are enough for an unchanneled breath to end, and the target at z 3.5 keeps
			// its full 16.
			reset();
			EntityLivingBase target = summon(0.5D, 3.5D);
			Entity breath = crowjutsu(jutsu);
			host.tick(2);
			assertTrue(jutsu, breath.field_70128_L);
			assertEquals(jutsu, 16.0F, target.func_110143_aJ(), 0.0F);
		}
		// The clone runs to the nearest mob and vanishes there.
		reset();
		// The mob is 8 blocks ahead. After 20 ticks the clone is past halfway, and after 40 it is
		// gone without having dealt damage.
		EntityLivingBase target = summon(0.5D, 8.5D);
		Entity clone = crowjutsu("Clone");
		host.tick(20);
		assertTrue(clone.field_70161_v > 4.0D);
		host.tick(20);
		assertTrue(clone.field_70128_L);
		assertEquals(16.0F, target.func_110143_aJ(), 0.0F);
	}

	@Test
	public void crowjutsuGenjutsusAndAtracaoDivinaActOnPlayers() {
		reset();
		EntityPlayerMP alvo = alvo(0.5D, 4.5D);
		crowjutsu("GenjutsuInverso");
		host.tick(10);
		// GenjutsuInverso applies the effect with amplifier 1. It is removed before
		// GenjutsuParalisia so the next check sees that jutsu's amplifier 0 and not the leftover
		// one.
		assertEquals(1, alvo.func_70660_b(mainRegistry.crowEffectPotion).func_76458_c());
		alvo.func_82170_o(mainRegistry.crowEffectPotion.field_76415_H);
		crowjutsu("GenjutsuParalisia");
		host.tick(10);
		assertEquals(0, alvo.func_70660_b(mainRegistry.crowEffectPotion).func_76458_c());
		// The second player is put back 4 blocks ahead. A z motion below -0.5 after one tick means
		// a pull back toward the caster at the origin.
		alvo.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
		crowjutsu("AtracaoDivina");
		host.tick(1);
		assertTrue(alvo.field_70179_y < -0.5D);
		// The extra player is taken out of both world lists by hand so it does not linger into
		// later tests.
		host.world.field_72996_f.remove(alvo);
		host.world.field_73010_i.remove(alvo);
	}

	@Test
	public void crowjutsuWithoutTheJutsuOrArgumentsAnswers() {
		reset();
		List<String> chat = host.player.chatLog;
		host.line("/crowjutsu Nope Player 10");
		assertEquals("Não foi possível usar o jutsu: Nope", chat.get(chat.size() - 1));
		// The walls and coffins take no damage: only JutsuActivator builds them.
		host.line("/crowjutsu EarthWallJutsu Player 10");
		assertEquals("Não foi possível usar o jutsu: EarthWallJutsu", chat.get(chat.size() - 1));
		host.line("/crowjutsu");
		assertEquals("Uso: /crowjutsu <jutsu> <player> <dano> [extra]", chat.get(chat.size() - 1));
		// A count of 1, the player alone, shows that none of the refused commands spawned
		// anything.
		assertEquals(1, host.world.field_72996_f.size());
	}

	/** Back to the default jutsus.json, written again by the reload. */
	static File defaultConfig() {
		// Deleting the file and reloading makes the reload write the default config again. The
		// isFile check proves it did. The file is returned so tests can overwrite it and reload.
		File file = new File(host.gameDir, "config/crow/jutsus.json");
		file.delete();
		host.line("/jutsuadmin reload");
		assertTrue(file.isFile());
		return file;
	}

	@Test
	public void jutsuadminGivesListsAndTakesJutsus() {
		// limpar first empties the player's jutsus, so the listing starts empty whatever earlier
		// tests gave.
		defaultConfig();
		List<String> chat = host.player.chatLog;
		host.line("/jutsuadmin limpar Player");
		host.line("/jutsuadmin listar Player");
		assertEquals("§ePlayer §cnão possui jutsus.", chat.get(chat.size() - 1));
		host.line("/jutsuadmin dar Player FuracaoDaFolha");
		assertEquals("§aJutsu §eFuracaoDaFolha§a dado a §ePlayer", chat.get(chat.size() - 1));
		host.line("/jutsuadmin listar Player");
		// The listing's header is fifth from the end, followed by four lines. The first of these
		// is slot Jutsu1, which is still empty.
		assertEquals("§aJutsus de §ePlayer§a: FuracaoDaFolha", chat.get(chat.size() - 5));
		assertEquals("  §6Jutsu1: §f§8(vazio)", chat.get(chat.size() - 4));
		// Giving a jutsu also updates the client's unlocked list, and taking it away removes it
		// there.
		assertTrue(ClientJutsuStorage.getDesbloqueados().contains("FuracaoDaFolha"));
		host.line("/jutsuadmin dar Player Nope");
		assertEquals("§cJutsu não existe no config: Nope", chat.get(chat.size() - 1));
		host.line("/jutsuadmin tirar Player FuracaoDaFolha");
		host.line("/jutsuadmin listar Player");
		assertEquals("§ePlayer §cnão possui jutsus.", chat.get(chat.size() - 1));
		assertFalse(ClientJutsuStorage.getDesbloqueados().contains("FuracaoDaFolha"));
		host.line("/jutsuadmin");
		assertEquals("§cUso: /jutsuadmin <dar|tirar|listar|limpar|reload> <player> [jutsuId]", chat.get(chat.size() - 1));
	}

	/** Unlocks the jutsu and puts it in slot 0 as GuiJutsu does; simple mode casts the first filled slot. */
	static void equip(String id) {
		// Sets slot 0 on both the client and the server, so the key handler and the server-side
		// activation see the same jutsu.
		host.line("/jutsuadmin dar Player " + id);
		ClientJutsuStorage.setSlotLocal(0, id);
		JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuSlotChange(0, id));
	}

	/** Holds Left Alt + right mouse (the simple-mode cast keys) for the given ticks, then lets go. */
	static void hold(int ticks) {
		// Each call takes ticks + 2 ticks of game time. The two ticks after release give the
		// release time to be handled before the caller asserts.
		Keyboard.setKeysDown(Arrays.asList(Keyboard.KEY_LMENU));
		Mouse.setButtonsDown(Arrays.asList(1));
		host.tick(ticks);
		Keyboard.setKeysDown(new ArrayList<Integer>());
		Mouse.setButtonsDown(new ArrayList<Integer>());
		host.tick(2);
	}

	@Test
	public void castsThroughJutsuActivatorByCastType() throws Exception {
		// The default jutsus.json is written on first load; its FuracaoDaFolha is INSTANT with cooldown 60.
		File file = defaultConfig();
		reset();
		equip("FuracaoDaFolha");
		EntityLivingBase target = summon(0.5D, 2.5D);
		hold(1);
		assertTrue(target.field_70128_L);
		// With cooldown 60 and three ticks gone (hold(1) = 1 + 2), the remaining cooldown is still
		// above 50.
		assertTrue(ClientJutsuStorage.getCooldownTicks(0) > 50);
		target = summon(0.5D, 2.5D);
		// Cast during the cooldown: the new mob survives.
		hold(1);
		assertFalse(target.field_70128_L);
		// After 3 + 3 + 60 ticks the 60-tick cooldown has run out, so the third cast lands.
		host.tick(60);
		hold(1);
		assertTrue(target.field_70128_L);

		// Replaces the config with one entry per cast type plus two entries marked padrao. The
		// reload that follows makes them take effect.
		Files.write(file.toPath(), ("{\"jutsus\": ["
				+ "{\"id\": \"Tempestade\", \"classe\": \"com.PelreRia.jutsu.ChamadoTempestade.ChamadoTempestadeEntity\", \"dano\": 10, \"castType\": \"CAST\", \"castTimeTicks\": 20},"
				+ "{\"id\": \"Katon\", \"classe\": \"com.PelreRia.jutsu.Katon.KatonEntity\", \"dano\": 2, \"castType\": \"CHANNEL\", \"intervaloTicks\": 4},"
				+ "{\"id\": \"RasenShuriken\", \"classe\": \"com.PelreRia.jutsu.RasenShuriken.RasenShurikenEntity\", \"dano\": 10, \"castType\": \"HOLDRELEASE\", \"castTimeTicks\": 10},"
				+ "{\"id\": \"Chakra\", \"castType\": \"TOGGLE\", \"efeito\": \"modo_chakra\"},"
				+ "{\"id\": \"Comando\", \"dano\": 10, \"castType\": \"COMMAND\", \"comando\": \"/crowjutsu FuracaoDaFolha {player} {dano}\"},"
				+ "{\"id\": \"Gaiola\", \"classe\": \"com.PelreRia.jutsu.GaiolaJutsu.GaiolaJutsuEntity\", \"padrao\": true},"
				+ "{\"id\": \"Caixao\", \"classe\": \"com.PelreRia.jutsu.CaixaoAreia.CaixaoAreiaEntity\", \"padrao\": true}"
				+ "]}").getBytes("UTF-8"));
		host.line("/jutsuadmin reload");

		// CAST: let go before the cast time and nothing happens; hold it through and the storm strikes.
		reset();
		equip("Tempestade");
		target = summon(0.5D, 40.5D);
		// Released at 10 ticks, before castTimeTicks 20. The extra 20 ticks confirm no late
		// strike.
		hold(10);
		host.tick(20);
		assertEquals(16.0F, target.func_110143_aJ(), 0.0F);
		// Held 22 ticks, past the 20-tick cast time, so the 10-damage storm leaves 6.
		hold(22);
		assertEquals(6.0F, target.func_110143_aJ(), 0.0F);

		// CHANNEL: the fire burns the cone while held and goes out on release.
		reset();
		equip("Katon");
		target = summon(0.5D, 3.5D);
		// The keys are pressed by hand rather than with hold, so the channel is still open when
		// the fire entity and the damage are checked.
		Keyboard.setKeysDown(Arrays.asList(Keyboard.KEY_LMENU));
		Mouse.setButtonsDown(Arrays.asList(1));
		host.tick(10);
		Entity katon = (Entity) host.world.field_72996_f.get(host.world.field_72996_f.size() - 1);
		assertTrue(katon instanceof KatonEntity);
		assertTrue(target.func_110143_aJ() < 16.0F);
		// hold(1) ends by releasing the keys, which ends the channel.
		hold(1);
		assertTrue(katon.field_70128_L);
		// Taking an item in hand while the keys stay down lets go of the channel too.
		host.player.field_71071_by.field_70462_a[1] = new ItemStack(regItems.bowKidormaru);
		Keyboard.setKeysDown(Arrays.asList(Keyboard.KEY_LMENU));
		Mouse.setButtonsDown(Arrays.asList(1));
		host.tick(10);
		katon = (Entity) host.world.field_72996_f.get(host.world.field_72996_f.size() - 1);
		host.player.field_71071_by.field_70461_c = host.clientPlayer.field_71071_by.field_70461_c = 1;
		host.tick(2);
		assertTrue(katon.field_70128_L);
		// Restores slot 0 and the empty slot 1, and hold(1) releases the keys still pressed from
		// this block.
		host.player.field_71071_by.field_70461_c = host.clientPlayer.field_71071_by.field_70461_c = 0;
		host.player.field_71071_by.field_70462_a[1] = null;
		hold(1);

		// HOLDRELEASE: the shuriken forms over the caster after the cast time and flies on release.
		reset();
		equip("RasenShuriken");
		target = summon(0.5D, 6.5D);
		Keyboard.setKeysDown(Arrays.asList(Keyboard.KEY_LMENU));
		Mouse.setButtonsDown(Arrays.asList(1));
		// 15 ticks is past the 10-tick cast time, so the hold is ready while the target 6 blocks
		// ahead is still at 16.
		host.tick(15);
		assertTrue(ClientJutsuStorage.isHoldReady());
		assertEquals(16.0F, target.func_110143_aJ(), 0.0F);
		hold(1);
		// Ten ticks after release give the shuriken time to reach the target.
		host.tick(10);
		assertTrue(target.func_110143_aJ() < 16.0F);

		// TOGGLE: each cast flips the effect, and the client is told.
		reset();
		equip("Chakra");
		hold(1);
		assertTrue(ClientJutsuStorage.isToggleActive("modo_chakra"));
		hold(1);
		assertFalse(ClientJutsuStorage.isToggleActive("modo_chakra"));

		// COMMAND: the lines run as the player with the placeholders filled in.
		reset();
		equip("Comando");
		target = summon(0.5D, 2.5D);
		hold(1);
		// The template expands to /crowjutsu FuracaoDaFolha Player 10, so the target drops to 6.
		assertEquals(6.0F, target.func_110143_aJ(), 0.0F);

		// Jutsus with only the (World, EntityLivingBase) constructor: the wooden cage and its walls,
		// the sand coffin that holds what stands in it.
		reset();
		equip("Gaiola");
		hold(3);
		int walls = 0;
		for (Object o : host.world.field_72996_f) if (o instanceof HitBoxGaiolaJutsuEntity) walls++;
		// The cage is counted by its wall hitboxes, 16 of them.
		assertEquals(16, walls);
		reset();
		equip("Caixao");
		target = summon(0.5D, 4.6D);
		hold(3);
		// The target gets a z motion of 1.0 after the coffin forms.
		target.field_70179_y = 1.0D;
		host.tick(10);
		// One tick of the push, then held (sliding free, it would go past 6.5).
		assertEquals(5.6D, target.field_70161_v, 0.01D);
	}

	@Test
	public void menuKeyOpensGuiJutsuWhichWarmsTheIcons() {
		defaultConfig();
		host.line("/jutsuadmin dar Player FuracaoDaFolha");
		// Emptying the client storage first means the contains check below proves the menu fetched
		// the list on opening.
		ClientJutsuStorage.setFullData(new ArrayList<String>(), new String[4]);
		host.pressKeys("N");
		assertTrue(host.mc.field_71462_r instanceof GuiJutsu);
		// Opening asks the server for the player's jutsus.
		assertTrue(ClientJutsuStorage.getDesbloqueados().contains("FuracaoDaFolha"));
		String icon = "crow:outros/jutsus/vento1.png";
		assertFalse(IconWarmer.isWarm(icon));
		// Two draws of the menu pass before the icon is expected warm.
		host.mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		host.mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		assertTrue(IconWarmer.isWarm(icon));
		// Closes the screen so later tests do not run with the menu open.
		host.mc.func_147108_a(null);
	}

	@Test
	public void eachMenuAndArrowPressMovesTheFocusOneFilledSlot() {
		ClientJutsuStorage.setFullData(new ArrayList<String>(), new String[] {"FuracaoDaFolha", null, "HandSnake", "BolaDeFogo"});
		int[] filled = {0, 2, 3};
		// The focused slot's position among the filled slots 0, 2 and 3. Example: focus on slot 3
		// gives at = 2, two presses give (2 + 2) % 3 = 1, so slot 2. This needs the current focus
		// to be a filled slot, or binarySearch returns a negative index.
		int at = Arrays.binarySearch(filled, JutsuKeyHandler.getFocusedSlot());
		host.pressKeys("LMENU", "RIGHT");
		host.pressKeys("LMENU", "RIGHT");
		assertEquals(filled[(at + 2) % 3], JutsuKeyHandler.getFocusedSlot());
		// Empties the slots again for later tests.
		ClientJutsuStorage.setFullData(new ArrayList<String>(), new String[4]);
	}

	@Test
	public void jutsuEntitiesAreDrawnWithTheirModelTexture() {
		// Pairs each registered entity name with the texture file its renderer binds.
		String[][] textures = {{"AreiaEspiral", "AreiaEspiral"}, {"RasenShuriken", "rasenShuriken"}, {"Tornado", "Tornado"},
				{"MaoAberta", "AreiaMaoAberta"}, {"MaoFechada", "AreiaMaoFechada"}, {"DragaoAgua", "DragaoAgua"},
				{"DragaoMadeira", "DragaoMadeira"}, {"EarthWallJutsu", "EarthWall"}, {"GaiolaJutsu", "GaiolaMadeira"},
				{"CaixaoAreia", "CaixaoAreia"}, {"Espinhos", "Espinhos"}, {"EspinhosArea", "EspinhosArea"},
				{"MuroKakashi", "WallDog"}, {"EdoTensei", "EdoTensei"}};
		for (String[] t : textures) {
			// Each entity is created by name in the client world and drawn at the origin. The last
			// texture the renderer bound is then checked.
			Entity e = EntityList.func_75620_a(t[0], host.clientWorld);
			Render render = RenderingRegistry.getRenderer(e.getClass());
			render.func_76986_a(e, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
			assertEquals(t[0], "crow:outros/models/jutsus/" + t[1] + ".png", render.lastBoundTexture().toString());
		}
	}

	@Test
	public void aBlacklistedRegionRefusesJutsusUnlessBypassed() {
		defaultConfig();
		reset();
		equip("FuracaoDaFolha");
		List<String> chat = host.player.chatLog;
		// The box from -5 to 5 on x and z, and 60 to 70 on y, contains the player at (0.5, 64,
		// 0.5).
		host.line("/region spawn -5 60 -5 5 70 5");
		EntityLivingBase target = summon(0.5D, 2.5D);
		try {
			hold(1);
			assertEquals("§cVoce nao pode usar jutsus nesta area.", chat.get(chat.size() - 1));
			assertFalse(target.field_70128_L);
			host.line("/perm Player crow.jutsu.bypassregion");
			hold(1);
			assertTrue(target.field_70128_L);
		} finally {
			// The box moves off the player's place and the grant goes.
			host.line("/region spawn 10 60 10 20 70 20");
			Player.granted.clear();
		}
	}

	@Test
	public void castsCostJRMCoreKiAndAChannelEndsWhenItRunsOut() throws Exception {
		File file = defaultConfig();
		Files.write(file.toPath(), ("{\"jutsus\": ["
				+ "{\"id\": \"Furacao\", \"classe\": \"com.PelreRia.jutsu.FuracaoDaFolha.FuracaoDaFolhaEntity\", \"dano\": 10, \"custoChakra\": 5, \"padrao\": true},"
				+ "{\"id\": \"Katon\", \"classe\": \"com.PelreRia.jutsu.Katon.KatonEntity\", \"dano\": 1, \"custoChakra\": 4, \"castType\": \"CHANNEL\", \"intervaloTicks\": 5, \"padrao\": true}"
				+ "]}").getBytes("UTF-8"));
		host.line("/jutsuadmin reload");
		// Player data with an accept flag and 3 energy. The Furacao entry costs 5, so the first
		// cast is refused.
		NBTTagCompound jrmc = new NBTTagCompound();
		jrmc.func_74774_a("jrmcAccept", (byte) 1);
		jrmc.func_74768_a("jrmcEnrgy", 3);
		host.player.getEntityData().func_74782_a("PlayerPersisted", jrmc);
		List<String> chat = host.player.chatLog;

		reset();
		equip("Furacao");
		EntityLivingBase target = summon(0.5D, 2.5D);
		hold(1);
		assertEquals("§cChakra insuficiente para ativar o jutsu!", chat.get(chat.size() - 1));
		assertEquals(16.0F, target.func_110143_aJ(), 0.0F);
		// With 14 energy the cast goes through: 14 - 5 = 9 remain.
		jrmc.func_74768_a("jrmcEnrgy", 14);
		hold(1);
		assertEquals(6.0F, target.func_110143_aJ(), 0.0F);
		assertEquals(9, jrmc.func_74762_e("jrmcEnrgy"));

		// 4 ki at the cast, then 4 every 5 ticks while it lasts: 9 pays for the cast and one more.
		reset();
		equip("Katon");
		Keyboard.setKeysDown(Arrays.asList(Keyboard.KEY_LMENU));
		Mouse.setButtonsDown(Arrays.asList(1));
		host.tick(20);
		// Katon costs 4 at the cast and 4 every 5 ticks. From 9: 9 - 4 = 5, then 5 - 4 = 1, and 1
		// cannot pay the next 4, so the channel ends within the 20 ticks.
		assertEquals("§cChakra esgotado — canalização encerrada.", chat.get(chat.size() - 1));
		assertEquals(1, jrmc.func_74762_e("jrmcEnrgy"));
		for (Object o : host.world.field_72996_f) assertFalse(o instanceof KatonEntity);
		// Releases the keys, then drops the persisted data so later tests cast without a cost.
		hold(1);
		host.player.getEntityData().func_82580_o("PlayerPersisted");
	}
}
