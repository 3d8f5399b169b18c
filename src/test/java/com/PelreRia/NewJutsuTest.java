package com.PelreRia;

import static com.PelreRia.JutsuTest.*;
import static org.junit.Assert.*;

import com.PelreRia.jutsu.Amaterasu.*;
import com.PelreRia.jutsu.BolaDeFogo.BolaDeFogoEntity;
import com.PelreRia.jutsu.LaminaVacuo.*;
import com.PelreRia.jutsu.Mizurappa.*;
import com.PelreRia.jutsu.OitoTrigramas.*;
import com.PelreRia.jutsu.Shuriken.*;
import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;
import com.PelreRia.main.mainRegistry;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** The jutsus added to complete the program, one test per family, cast with /crowjutsu or through their jutsus.json entry. */
public class NewJutsuTest {

	@BeforeClass
	public static void boot() {
		JutsuTest.boot();
	}

	/** A jutsus.json of these entries, loaded. */
	static void config(String... entries) throws Exception {
		// config(a, b) writes {"jutsus": [a,b]} over the file defaultConfig() gives, then reloads
		// it with /jutsuadmin.
		StringBuilder json = new StringBuilder("{\"jutsus\": [");
		for (int i = 0; i < entries.length; i++) json.append(i > 0 ? "," : "").append(entries[i]);
		Files.write(defaultConfig().toPath(), json.append("]}").toString().getBytes("UTF-8"));
		host.line("/jutsuadmin reload");
	}

	static String canal(String id, String classe) {
		// The class is named relative to com.PelreRia.jutsu, so "Mizurappa.MizurappaEntity"
		// becomes com.PelreRia.jutsu.Mizurappa.MizurappaEntity.
		return "{\"id\": \"" + id + "\", \"classe\": \"com.PelreRia.jutsu." + classe + "\", \"dano\": 2, \"castType\": \"CHANNEL\"}";
	}

	/** Puts the jutsu in slot 0, out of cooldown, and holds the cast keys; returns the first jutsu entity in the world. */
	static Entity cast(String id, int ticks) {
		uncool();
		equip(id);
		// Left Alt plus mouse button 1 (the right button in LWJGL) is the combination held to
		// cast.
		Keyboard.setKeysDown(Arrays.asList(Keyboard.KEY_LMENU));
		Mouse.setButtonsDown(Arrays.asList(1));
		host.tick(ticks);
		// Players and summoned mobs are living entities, so the first entity that is not one is
		// taken to be the jutsu. Returns null when none exists.
		for (Object o : host.world.field_72996_f) if (!(o instanceof EntityLivingBase)) return (Entity) o;
		return null;
	}

	/** Slot 0 out of cooldown on both sides. */
	static void uncool() {
		ServerJutsuStorage.setCooldown(host.player, 0, 0);
		ClientJutsuStorage.setCooldown(0, 0, 0);
	}

	/** A failed test leaves no cast key held. */
	@After
	public void letGo() {
		Keyboard.setKeysDown(new ArrayList<Integer>());
		Mouse.setButtonsDown(new ArrayList<Integer>());
		// The ticks let the release take effect before the next test starts.
		host.tick(2);
	}

	static int count(Class<?> cls) {
		int n = 0;
		// Entities flagged field_70128_L that are still in the world list are not counted.
		for (Object o : host.world.field_72996_f) if (cls.isInstance(o) && !((Entity) o).field_70128_L) n++;
		return n;
	}

	@Test
	public void projectilesHitTheTarget() throws Exception {
		for (String jutsu : new String[] {"Kunai", "Invisible", "Tubarao"}) {
			reset();
			EntityLivingBase target = summon(0.5D, 4.5D);
			crowjutsu(jutsu);
			host.tick(12);
			// Summoned targets start at 16 health, as asserted further down, so 6 left means 10
			// damage.
			assertEquals(jutsu, 6.0F, target.func_110143_aJ(), 0.0F);
			// Unlike KunaiMinato's, the kunai leaves its thrower where he stands.
			assertEquals(jutsu, 0.5D, host.player.field_70161_v, 0.0D);
		}
		// The fire shuriken lives in package Shuriken, out of /crowjutsu's reach: cast from its entry.
		config("{\"id\": \"FireShuriken\", \"classe\": \"com.PelreRia.jutsu.Shuriken.FireShurikenEntity\", \"dano\": 10}");
		reset();
		uncool();
		equip("FireShuriken");
		EntityLivingBase target = summon(0.5D, 4.5D);
		hold(1);
		host.tick(8);
		assertEquals(6.0F, target.func_110143_aJ(), 0.0F);
		assertTrue(target.func_70027_ad());

		// The fireball bursts on the first mob and burns both standing together, never its caster.
		reset();
		// The caster's health is recorded to show that the burst spares him.
		float vida = host.player.func_110143_aJ();
		EntityLivingBase a = summon(0.5D, 6.5D), b = summon(1.5D, 6.5D);
		crowjutsu("BolaDeFogo");
		host.tick(12);
		assertEquals(6.0F, a.func_110143_aJ(), 0.0F);
		assertEquals(6.0F, b.func_110143_aJ(), 0.0F);
		assertEquals(vida, host.player.func_110143_aJ(), 0.0F);
		// The fireball is gone once it has burst.
		assertEquals(0, count(BolaDeFogoEntity.class));
		// Its default entry casts for 60 ticks: let go before and nothing is thrown.
		defaultConfig();
		reset();
		uncool();
		equip("BolaDeFogo");
		a = summon(0.5D, 6.5D);
		b = summon(1.5D, 6.5D);
		// 40 ticks is short of the 60-tick cast, so nothing is thrown and the first mob keeps its
		// full 16.
		hold(40);
		host.tick(12);
		assertEquals(0, count(BolaDeFogoEntity.class));
		assertEquals(16.0F, a.func_110143_aJ(), 0.0F);
		// 62 ticks passes the 60-tick cast, so the fireball is thrown and hits both mobs.
		hold(62);
		host.tick(12);
		assertTrue(a.func_110143_aJ() < 16.0F);
		assertTrue(b.func_110143_aJ() < 16.0F);
		assertEquals(vida, host.player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void areaJutsusHurtAroundTheTarget() throws Exception {
		for (String jutsu : new String[] {"HandSnake", "MaoAreia", "Tubarao"}) {
			reset();
			EntityLivingBase target = summon(0.5D, 4.5D);
			EntityLivingBase beside = summon(1.5D, 4.5D);
			crowjutsu(jutsu);
			host.tick(12);
			assertEquals(jutsu, 6.0F, target.func_110143_aJ(), 0.0F);
			assertEquals(jutsu, 6.0F, beside.func_110143_aJ(), 0.0F);
		}
		// Amaterasu: black fire while channeled, and one flame per target that burns on after the channel.
		config(canal("Amaterasu", "Amaterasu.AmaterasuEntity"));
		reset();
		EntityLivingBase target = summon(0.5D, 3.5D);
		// 20 ticks of channelling; the returned entity is the breath itself.
		Entity breath = cast("Amaterasu", 20);
		assertTrue(breath instanceof AmaterasuEntity);
		assertTrue(target.func_110143_aJ() < 16.0F);
		// Releasing ends the breath and leaves exactly one flame for the one target hit.
		hold(1);
		assertTrue(breath.field_70128_L);
		assertEquals(1, count(AmaterasuFlameEntity.class));
		float health = target.func_110143_aJ();
		// The flame keeps hurting after the channel ends and is gone 105 ticks after the release.
		host.tick(45);
		assertTrue(target.func_110143_aJ() < health);
		host.tick(60);
		assertEquals(0, count(AmaterasuFlameEntity.class));
	}

	@Test
	public void breathsHitTheirConeWhileChanneled() throws Exception {
		config(canal("Mizurappa", "Mizurappa.MizurappaEntity"), canal("LaminaVacuo", "LaminaVacuo.LaminaVacuoEntity"));
		// A target ahead and one 32 degrees aside: inside the water's 38-degree cone, outside the blade's 20.
		for (String jutsu : new String[] {"Mizurappa", "LaminaVacuo"}) {
			reset();
			EntityLivingBase ahead = summon(0.5D, 4.5D);
			// With the caster at z 0.5, this target is 2.5 blocks aside at 4 ahead: atan(2.5/4) ≈
			// 32 degrees.
			EntityLivingBase aside = summon(3.0D, 4.5D);
			Entity breath = cast(jutsu, 10);
			assertTrue(jutsu, ahead.func_110143_aJ() < 16.0F);
			// Only the water's cone reaches the side target.
			assertEquals(jutsu, jutsu.equals("Mizurappa"), aside.func_110143_aJ() < 16.0F);
			hold(1);
			assertTrue(jutsu, breath.field_70128_L);
		}
	}

	@Test
	public void swapPushAndStepMoveThePlayers() {
		reset();
		EntityPlayerMP alvo = alvo(0.5D, 4.5D);
		crowjutsu("TrocaCeleste");
		host.tick(10);
		// The swap exchanges the two positions exactly: the caster lands at 4.5 and the target at
		// 0.5.
		assertEquals(4.5D, host.player.field_70161_v, 1.0E-6D);
		assertEquals(0.5D, alvo.field_70161_v, 1.0E-6D);

		// The two are put back 4 blocks apart for the push.
		host.player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		alvo.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
		crowjutsu("RepulsaoDivina");
		host.tick(1);
		assertTrue(alvo.field_70179_y > 0.5D);
		// Removed from both world lists so later tests do not find this second player.
		host.world.field_72996_f.remove(alvo);
		host.world.field_73010_i.remove(alvo);

		// The lightning step: 10 blocks ahead, or to a block short of a wall.
		reset();
		crowjutsu("PassoRelampago");
		host.tick(1);
		// 0.5 + 10 = 10.5.
		assertEquals(10.5D, host.player.field_70161_v, 1.0E-6D);
		reset();
		// With a solid block at z 5, the step ends at 4.0, one block before the wall.
		host.world.func_147465_d(0, 64, 5, new Block(Material.field_151576_e) {}, 0, 3);
		crowjutsu("PassoRelampago");
		host.tick(1);
		assertEquals(4.0D, host.player.field_70161_v, 1.0E-6D);
		host.world.func_147468_f(0, 64, 5);
	}

	@Test
	public void oitoTrigramasFreezesWithinTenBlocks() {
		defaultConfig();
		reset();
		EntityPlayerMP alvo = alvo(0.5D, 6.5D);
		// From the caster at (0.5, 0.5) this mob is √(8² + 8²) ≈ 11.3 blocks away, beyond the
		// ten-block reach; the target at 6.5 is 6 blocks away.
		EntityLivingBase far = summon(8.5D, 8.5D);
		// Its default entry casts for 40 ticks.
		Entity bagua = cast("OitoTrigramas", 44);
		hold(1);
		assertTrue(bagua instanceof OitoTrigamasEntity);
		PotionEffect freeze = alvo.func_70660_b(mainRegistry.crowEffectPotion);
		// The freeze is amplifier 0 and lasts more than 190 ticks.
		assertEquals(0, freeze.func_76458_c());
		assertTrue(freeze.func_76459_b() > 190);
		assertNull(far.func_70660_b(mainRegistry.crowEffectPotion));
		assertNull(host.player.func_70660_b(mainRegistry.crowEffectPotion));
		host.world.field_72996_f.remove(alvo);
		host.world.field_73010_i.remove(alvo);
		// The entity is dead 200 ticks later.
		host.tick(200);
		assertTrue(bagua.field_70128_L);
	}

	@Test
	public void newJutsusAreDrawnWithTheirTexture() {
		String[][] textures = {{"Tubarao", "Tubarao"}, {"HandSnake", "HandSnake"}, {"MaoAreia", "MaoAreia"},
				{"Kunai", "KunaiMinato"}, {"FireShuriken", "Shuriken"}, {"OitoTrigramas", "OitoTrigramas"}};
		for (String[] t : textures) {
			Entity e = EntityList.func_75620_a(t[0], host.clientWorld);
			Render render = RenderingRegistry.getRenderer(e.getClass());
			render.func_76986_a(e, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
			// Kunai and FireShuriken are drawn with textures named differently from their entity
			// names.
			assertEquals(t[0], "crow:outros/models/jutsus/" + t[1] + ".png", render.lastBoundTexture().toString());
		}
		// The fireball has no model: it is drawn with its jutsu icon.
		Entity e = EntityList.func_75620_a("BolaDeFogo", host.clientWorld);
		Render render = RenderingRegistry.getRenderer(e.getClass());
		render.func_76986_a(e, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		assertEquals("crow:outros/jutsus/fogo11.png", render.lastBoundTexture().toString());
	}
}
