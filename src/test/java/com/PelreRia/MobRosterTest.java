/*
 * Checks mobs by reflection against a naming scheme. Each roster name maps to
 * com.PelreRia.mob.<name>.Entity<name>Mob, Render<name>Mob and <name>, the last being the
 * renderer's model class. The tests summon every mob and check its attributes and renderer. They
 * build mounts with the owner constructor to check riding, damage immunity and leaving with the
 * rider. They also steer a frog, make Hiruko strike, and drive puppets through PuppetManager and
 * through jutsus.json entries via JutsuActivator. The host is booted once and shared, and there is
 * no world reset, so each test removes what it spawns.
 */
package com.PelreRia;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.jutsu.marionete.IPuppet;
import com.PelreRia.jutsu.marionete.PuppetManager;
import com.PelreRia.jutsu.sistema.JutsuActivator;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;
import com.PelreRia.mob.Gamabunta.EntityGamabuntaMob;
import com.PelreRia.mob.Hiruko.EntityHirukoMob;
import com.PelreRia.mob.SasoriF.EntitySasoriFMob;
import com.PelreRia.mob.SasoriM.EntitySasoriMMob;
import com.PelreRia.mob.TerceiroKazekage.EntityTerceiroKazekageMob;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.client.registry.RenderingRegistry;
import launcher.Launcher;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The mob roster of parts 001 and 003: registration, /summon, renderers, jutsu mounts and puppets. */
public class MobRosterTest {
	/** Parts 001 and 003's mobs, in the start's order. */
	static final String[] ROSTER = {"Quadro", "KingOfHell", "Kurama", "ClayEagle", "Susanoo2", "SageSnake", "Log",
			"training", "Shinigami", "Hachibi", "Choumei", "Saiken", "Kokuo", "SonGoku", "Isobu", "Matatabi", "Shukaku",
			"SusanooPerfeitoItachi", "GolemMadeira", "Juubi", "PainTouro", "PainRino", "PainCachorro", "Lesma", "Akamaru",
			"Gato", "Tonton", "Aranha", "Elefante", "InkLion", "Gamabunta", "Gamaken", "Gamahiro", "Gamatatsu",
			"Gamakichi", "Fukasaku", "Shima", "Tartaruga", "Pakkun", "CursedDoll", "Hiruko", "Karasu", "Kuroari",
			"TerceiroKazekage", "SasoriPuppet", "SasoriM", "SasoriF", "Salamander", "MannyCalavera"};
	/**
	 * These mobs have 2 maximum health, where every other roster entry has 16.
	 */
	static final List<String> PUPPETS = Arrays.asList("Karasu", "Kuroari", "TerceiroKazekage", "SasoriPuppet", "SasoriM", "SasoriF");
	/**
	 * Each of these is built through a (World, EntityLivingBase, float) constructor with the host
	 * player as owner.
	 */
	static final String[] MOUNTS = {"Gamabunta", "Gamahiro", "Gamaken", "ClayEagle", "Hiruko", "Salamander", "SusanooPerfeitoItachi"};
	static Launcher host;

	@BeforeClass
	public static void boot() {
		host = Boot.start(false);
	}

	/**
	 * Example: cls("Kurama", "Entity%sMob") loads com.PelreRia.mob.Kurama.EntityKuramaMob, and an
	 * empty form gives com.PelreRia.mob.Kurama.Kurama.
	 */
	static Class<?> cls(String name, String form) throws ClassNotFoundException {
		return Class.forName("com.PelreRia.mob." + name + "." + (form.isEmpty() ? name : String.format(form, name)));
	}

	@Test
	public void everyMobIsSummonedByItsNameWithItsHealthSpeedAndRenderer() throws Exception {
		// The renderer's model field is not public, so it is opened by reflection to compare its
		// class with the model class.
		Field modelField = RendererLivingEntity.class.getDeclaredField("field_77045_g");
		modelField.setAccessible(true);
		List<EntityLivingBase> summoned = new ArrayList<EntityLivingBase>();
		for (String name : ROSTER) {
			Class<?> mobClass = cls(name, "Entity%sMob");
			host.server.func_71187_D().func_71556_a(host.player, "/summon " + name);
			assertEquals(name, "Object successfully summoned", host.player.chatLog.get(host.player.chatLog.size() - 1));
			// The mob just summoned is taken as the last entry of the entity list.
			EntityLivingBase mob = (EntityLivingBase) host.world.field_72996_f.get(host.world.field_72996_f.size() - 1);
			assertSame(name, mobClass, mob.getClass());
			double health = PUPPETS.contains(name) ? 2.0D : 16.0D;
			assertEquals(name, health, mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 0.0D);
			// Every mob, puppet or not, has the same 0.5 attribute value.
			assertEquals(name, 0.5D, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.0D);
			assertEquals(name, (float) health, mob.func_110143_aJ(), 0.0F);
			Render render = RenderingRegistry.getRenderer(mob.getClass().asSubclass(Entity.class));
			assertSame(name, cls(name, "Render%sMob"), render.getClass());
			assertSame(name, cls(name, ""), modelField.get(render).getClass());
			summoned.add(mob);
		}
		// Free puppets (no owner) live as plain animals; only Susanoo2 leaves without a mount.
		host.tick(20);
		for (EntityLivingBase mob : summoned) {
			// All but Susanoo2 must still be alive after 20 ticks. Then every summoned mob is
			// removed, and the tick after lets the removals take effect.
			if (!(mob.getClass().getSimpleName().equals("EntitySusanoo2Mob"))) assertFalse(mob.getClass().getName(), mob.field_70128_L);
			mob.func_70106_y();
		}
		host.tick(1);
		host.line("/summon NoSuchMob");
		assertEquals("Unable to summon object", host.player.chatLog.get(host.player.chatLog.size() - 1));
	}

	@Test
	public void jutsuMountsCarryTheirOwnerTakeNoDamageAndLeaveWithHim() throws Exception {
		for (String name : MOUNTS) {
			EntityLiving mount = (EntityLiving) cls(name, "Entity%sMob").getConstructor(World.class, EntityLivingBase.class, float.class)
					.newInstance(host.world, host.player, 5.0F);
			host.world.func_72838_d(mount);
			host.tick(1);
			// One tick after spawning, the owner is already riding the mount.
			assertSame(name, mount, host.player.field_70154_o);
			// The damage call returns false and health stays at 16, so the hit had no effect.
			assertFalse(name, mount.func_70097_a(DamageSource.field_76377_j, 100.0F));
			assertEquals(name, 16.0F, mount.func_110143_aJ(), 0.0F);
			// Dismounting the owner removes the mount within two ticks.
			host.player.func_70078_a(null);
			host.tick(2);
			assertTrue(name, mount.field_70128_L);
		}
		// A frog built as a plain mob is an ordinary animal: it can be hurt and carries no one.
		EntityGamabuntaMob frog = new EntityGamabuntaMob(host.world);
		frog.func_70012_b(host.player.field_70165_t + 8, 64, host.player.field_70161_v, 0, 0);
		host.world.func_72838_d(frog);
		host.tick(1);
		assertNull(frog.field_70153_n);
		assertTrue(frog.func_70097_a(DamageSource.field_76377_j, 4.0F));
		// A 4-damage hit takes the plain frog from 16 to 12.
		assertEquals(12.0F, frog.func_110143_aJ(), 0.0F);
		frog.func_70106_y();
	}

	@Test
	public void frogMountGoesWhereItsRiderSteersJumpsAndLeavesWhenHeSneaks() {
		EntityGamabuntaMob frog = new EntityGamabuntaMob(host.world, host.player, 5.0F);
		host.world.func_72838_d(frog);
		host.tick(1);
		// With yaw 90 the player faces -x, so holding W moves the frog down x: 0.64 over the
		// two-tick hold.
		host.look(90.0F, 0.0F);
		double x = frog.field_70165_t;
		host.hold(2, "W");
		assertEquals(x - 0.64D, frog.field_70165_t, 0.01D);
		assertSame(frog, host.player.field_70154_o);
		// The client player's x matches the frog's, so the rider is carried on the client too.
		assertEquals(frog.field_70165_t, host.clientPlayer.field_70165_t, 0.001D);
		host.hold(2, "SPACE");
		// Jumping lifts the frog 2.5 above the ground at 64. The 30 ticks after let it land before
		// the sneak.
		assertEquals(64.0D + 2.5D, frog.field_70163_u, 0.01D);
		host.tick(30);
		host.hold(2, "LSHIFT");
		assertNull(host.player.field_70154_o);
		host.tick(2);
		assertTrue(frog.field_70128_L);
	}

	@Test
	public void hirukoStrikesAMobAheadWhenItsRiderSwings() {
		EntityHirukoMob hiruko = new EntityHirukoMob(host.world, host.player, 8.0F);
		host.world.func_72838_d(hiruko);
		host.tick(1);
		host.look(0.0F, 0.0F);
		// The bear is placed 2.5 blocks ahead of the player, who faces +z.
		host.line("/summon Urso " + host.player.field_70165_t + " 64 " + (host.player.field_70161_v + 2.5D));
		EntityLivingBase urso = (EntityLivingBase) host.world.field_72996_f.get(host.world.field_72996_f.size() - 1);
		host.tick(20);
		// Twenty idle ticks leave it untouched, so only the swing below deals the 8 damage (16 to
		// 8).
		assertEquals(16.0F, urso.func_110143_aJ(), 0.0F);
		host.attack();
		host.tick(20);
		assertEquals(8.0F, urso.func_110143_aJ(), 0.0F);
		urso.func_70106_y();
		// Dismounting at the end lets the mount leave before the next test.
		host.player.func_70078_a(null);
		host.tick(2);
	}

	@Test
	public void puppetsFollowTheirOwnersLifecycle() throws Exception {
		PuppetManager.toggle(host.player, "TerceiroKazekage", true, "marioneteKazekage");
		List<Entity> owned = owned();
		assertEquals(1, owned.size());
		EntityTerceiroKazekageMob puppet = (EntityTerceiroKazekageMob) owned.get(0);
		assertEquals("marioneteKazekage", puppet.getSummonJutsuId());
		assertSame(puppet, PuppetManager.getPuppet(host.player));
		// With yaw 0 facing +z, the puppet sits 2.5 ahead on z and 1 off on x, the side that
		// lowers x.
		host.player.field_70177_z = 0.0F;
		host.tick(1);
		// Hovers 2.5 ahead and 1 to the right of its owner, and takes no damage.
		assertEquals(host.player.field_70161_v + 2.5D, puppet.field_70161_v, 0.001D);
		assertEquals(host.player.field_70165_t - 1.0D, puppet.field_70165_t, 0.001D);
		assertFalse(puppet.func_70097_a(DamageSource.field_76377_j, 100.0F));
		// The 100-damage hit is refused, and health stays at the puppet maximum of 2.
		assertEquals(2.0F, puppet.func_110143_aJ(), 0.0F);

		// A new type replaces the set: the Sasori pair, one on each side.
		PuppetManager.toggle(host.player, "SasoriPair", true, "marioneteSasori");
		host.tick(1);
		assertTrue(puppet.field_70128_L);
		owned = owned();
		assertEquals(2, owned.size());
		assertTrue(owned.get(0) instanceof EntitySasoriMMob && owned.get(1) instanceof EntitySasoriFMob);
		assertEquals(1, ((IPuppet) owned.get(1)).getPairIndex());

		// Toggled off, they go; an unknown type spawns nothing.
		PuppetManager.toggle(host.player, "SasoriPair", false, "marioneteSasori");
		host.tick(1);
		assertFalse(PuppetManager.hasPuppet(host.player));
		PuppetManager.spawn(host.player, "Nenhum", "x");
		assertTrue(owned().isEmpty());

		// Once its owner dies, the puppet removes itself.
		EntityPlayerMP other = new EntityPlayerMP(host.world, new GameProfile(UUID.randomUUID(), "Other"));
		other.func_70107_b(5.5D, 64.0D, 0.5D);
		host.world.func_72838_d(other);
		PuppetManager.spawn(other, "Karasu", "marioneteKarasu");
		Entity karasu = PuppetManager.getPuppet(other);
		host.tick(1);
		assertFalse(karasu.field_70128_L);
		other.func_70106_y();
		host.tick(1);
		assertTrue(karasu.field_70128_L);

		// From its jutsus.json entries: Karasu's toggle, then its attack, whose kunai leave the puppet and hurt a Hachibi 10 blocks ahead.
		Files.write(new File(host.gameDir, "config/crow/jutsus.json").toPath(), ("{\"jutsus\": [{\"id\": \"Karasu\", \"castType\": \"TOGGLE\", \"efeito\": \"marionete:Karasu\"},"
				+ "{\"id\": \"KarasuAtaque\", \"classe\": \"com.PelreRia.jutsu.Kunai.KunaiEntity\", \"dano\": 10, \"efeito\": \"marionete_ataque\"}]}").getBytes("UTF-8"));
		host.line("/jutsuadmin reload");
		host.line("/jutsuadmin dar Player Karasu");
		host.line("/jutsuadmin dar Player KarasuAtaque");
		// Back at the origin facing +z, so the kunai fly toward the Hachibi at z 10.5.
		host.player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		// Slots are set on the server storage directly, and JutsuActivator is called without keys.
		// The first call toggles Karasu on, and the second fires KarasuAtaque for 10, leaving 6.
		ServerJutsuStorage.setSlot(host.player, 0, "Karasu");
		JutsuActivator.activate(host.player, 0);
		host.tick(1);
		host.server.func_71187_D().func_71556_a(host.player, "/summon Hachibi");
		EntityLivingBase hachibi = (EntityLivingBase) host.world.field_72996_f.get(host.world.field_72996_f.size() - 1);
		hachibi.func_70012_b(0.5D, 64.0D, 10.5D, 0.0F, 0.0F);
		ServerJutsuStorage.setSlot(host.player, 0, "KarasuAtaque");
		JutsuActivator.activate(host.player, 0);
		host.tick(10);
		assertEquals(6.0F, hachibi.func_110143_aJ(), 0.0F);
	}

	/**
	 * Keeps live puppets whose owner id equals the host player's entity id, in entity-list order.
	 * The pair check above relies on that order.
	 */
	static List<Entity> owned() {
		List<Entity> out = new ArrayList<Entity>();
		for (Object o : host.world.field_72996_f) {
			if (o instanceof IPuppet && !((Entity) o).field_70128_L && ((IPuppet) o).getOwnerId() == host.player.func_145782_y()) out.add((Entity) o);
		}
		return out;
	}
}
