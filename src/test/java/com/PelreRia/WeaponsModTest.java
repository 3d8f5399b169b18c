/*
 * Checks item registration, mob attributes and two jutsu casts against one client host that is
 * booted once before all tests. The tests share that host's world and player, so entities spawned
 * by one test stay for the others. The entities helper filters the world's entity list by class to
 * find jutsu entities after a cast.
 */
package com.PelreRia;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.items.CrowItemRenderer;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.EntityTime;
import com.PelreRia.jutsu.magn1Entity;

import launcher.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

/** Part 002's jobs, run from the program's start on the client side. */
public class WeaponsModTest {
	/**
	 * Counts such as the single EntityTime below assume that no other test left one in this shared
	 * world.
	 */
	static Launcher host;

	@BeforeClass
	public static void boot() {
		host = Boot.start(false);
	}

	@Test
	public void itemsAreRegisteredInTheTabWithTheirRenderers() {
		assertSame(regItems.crowItems[0], Item.field_150901_e.func_82594_a("crow:item.crowItem0"));
		assertSame(regItems.crowItems[193], Item.field_150901_e.func_82594_a("crow:item.crowItem193"));
		assertSame(regItems.cajadoEsp[7], Item.field_150901_e.func_82594_a("crow:cajadoEsp8"));
		// Only some cajadoEsp are in the tab: index 0 is, while index 1 has no tab.
		assertSame(regItems.tab, regItems.crowItems[5].func_77640_w());
		assertSame(regItems.tab, regItems.cajadoEsp[0].func_77640_w());
		assertNull(regItems.cajadoEsp[1].func_77640_w());
		assertSame(regItems.crowItems[0], regItems.tab.func_78016_d());
		assertTrue(MinecraftForgeClient.getItemRenderer(regItems.crowItems[3], IItemRenderer.ItemRenderType.EQUIPPED) instanceof CrowItemRenderer);
		assertTrue(MinecraftForgeClient.getItemRenderer(regItems.cajadoEsp[4], IItemRenderer.ItemRenderType.ENTITY) instanceof CrowItemRenderer);
	}

	@Test
	public void everyMobIsCreatedByItsNameWithHealthAndSpeed() {
		String[] names = {"BanFox", "Cabeca", "Urso", "Delieri", "Demon", "Demon2", "Estarossa", "Estarossa2", "Estarossa3",
				"Estarossa4", "Estarossa5", "Estarossa6", "Galand", "HawkMom", "Mael", "Mael2", "Mael3", "MeliodasRei",
				"ReiDemonio", "Tarmiel", "Deidad", "Quadro"};
		for (String name : names) {
			EntityLivingBase mob = (EntityLivingBase) EntityList.func_75620_a(name, host.world);
			assertNotNull(name, mob);
			// Both attributes and the value from func_110143_aJ must match exactly, with delta 0.
			assertEquals(name, 16.0D, mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 0.0D);
			assertEquals(name, 0.5D, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.0D);
			assertEquals(name, 16.0F, mob.func_110143_aJ(), 0.0F);
		}
	}

	@Test
	public void k1FliesAndHurtsWhatItHits() {
		host.player.field_70177_z = 0.0F;
		host.player.field_70125_A = 0.0F;
		EntityLivingBase target = (EntityLivingBase) EntityList.func_75620_a("Urso", host.world);
		target.func_70012_b(host.player.field_70165_t, host.player.field_70163_u, host.player.field_70161_v + 4.0D, 0.0F, 0.0F);
		host.world.func_72838_d(target);
		host.line("/crowjutsu k1 Player 5");
		// The Urso starts at 16, as the test above requires, and a cast with damage 5 leaves 16 -
		// 5 = 11.
		assertEquals(11.0F, target.func_110143_aJ(), 0.0F);
		// No tick runs between the cast and this check, so the magn1Entity must be gone by the end
		// of host.line.
		assertTrue(entities(magn1Entity.class).isEmpty());
	}

	@Test
	public void timeHoldsEntitiesInRangeForItsSeconds() {
		EntityLivingBase target = (EntityLivingBase) EntityList.func_75620_a("Mael", host.world);
		target.func_70012_b(host.player.field_70165_t + 3.0D, host.player.field_70163_u, host.player.field_70161_v, 0.0F, 0.0F);
		host.world.func_72838_d(target);
		// Damage 2 and extra 6, following the usage <jutsu> <player> <dano> [extra]; exactly one
		// EntityTime must exist afterwards.
		host.line("/crowjutsu time Player 2 6");
		assertEquals(1, entities(EntityTime.class).size());
		target.field_70159_w = 1.0D;
		double x = target.field_70165_t;
		host.tick(5);
		// While held, the push in field_70159_w must not change field_70165_t by more than 0.001
		// over 5 ticks.
		assertEquals(x, target.field_70165_t, 0.001D);
		host.tick(30);
		assertTrue(entities(EntityTime.class).isEmpty());
		// After 35 ticks in all, the EntityTime is gone, and a fresh push must then raise
		// field_70165_t above x within one tick.
		target.field_70159_w = 1.0D;
		host.tick(1);
		assertTrue(target.field_70165_t > x);
	}

	@Test
	public void shortCrowjutsuPrintsItsUsage() {
		int before = host.world.field_72996_f.size();
		host.line("/crowjutsu k1 Player");
		// With no damage argument, nothing is spawned and the usage line is the last chat entry.
		assertEquals(before, host.world.field_72996_f.size());
		assertEquals("Uso: /crowjutsu <jutsu> <player> <dano> [extra]", host.player.chatLog.get(host.player.chatLog.size() - 1));
	}

	private static <T extends Entity> List<T> entities(Class<T> cls) {
		List<T> out = new java.util.ArrayList<T>();
		// Returns a new list, in world order, of the entities of that class or its subclasses; the
		// world's list itself is not changed.
		for (Object o : host.world.field_72996_f) if (cls.isInstance(o)) out.add(cls.cast(o));
		return out;
	}
}
