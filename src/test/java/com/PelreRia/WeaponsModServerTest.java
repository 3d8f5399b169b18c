package com.PelreRia;

import static org.junit.Assert.*;

import org.junit.Test;

import com.PelreRia.items.regItems;
import com.PelreRia.main.ClientProxy;
import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.client.registry.RenderingRegistry;
import launcher.Launcher;
import net.minecraft.entity.EntityList;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

/** Part 002 started as a dedicated server: the server proxy, no renderers, the same content. */
public class WeaponsModServerTest {

	@Test
	public void dedicatedServerStartsWithoutClientParts() {
		Launcher host = Boot.start(true);
		assertFalse(mainRegistry.proxy instanceof ClientProxy);
		assertNull(MinecraftForgeClient.getItemRenderer(regItems.crowItems[0], IItemRenderer.ItemRenderType.EQUIPPED));
		assertNull(RenderingRegistry.getRenderer(com.PelreRia.mob.Urso.EntityUrsoMob.class));
		assertNotNull(EntityList.func_75620_a("Urso", host.world));
		int before = host.world.field_72996_f.size();
		host.line("/crowjutsu k1 Player 3");
		assertEquals(before + 1, host.world.field_72996_f.size());
	}
}
