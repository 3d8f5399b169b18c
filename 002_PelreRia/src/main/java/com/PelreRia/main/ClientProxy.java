/*
 * Client-side proxy that connects the mod's items and entities to their renderers. FML picks this
 * class instead of ServerProxy on the client, and mainRegistry calls both render methods at the
 * end of pre-initialization, after the items and entity types have been set up. registerRenders
 * gives every item in regItems.getAllItems() its own CrowItemRenderer, named by the item's list
 * index. It then gives the eight cajadoEsp items renderers that differ only by texture.
 * registerRenderThings binds each mob entity class to a renderer built around a fresh model, and
 * binds magn1Entity and magn2Entity to renderers that take no arguments.
 */
package com.PelreRia.main;

import com.PelreRia.items.CrowItemRenderer;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.magn1Entity;
import com.PelreRia.jutsu.magn1Render;
import com.PelreRia.jutsu.magn2Entity;
import com.PelreRia.jutsu.magn2Render;
import com.PelreRia.mob.BanFox.BanFox;
import com.PelreRia.mob.BanFox.EntityBanFoxMob;
import com.PelreRia.mob.BanFox.RenderBanFoxMob;
import com.PelreRia.mob.Cabeca.Cabeca;
import com.PelreRia.mob.Cabeca.EntityCabecaMob;
import com.PelreRia.mob.Cabeca.RenderCabecaMob;
import com.PelreRia.mob.Deidad.Deidad;
import com.PelreRia.mob.Deidad.EntityDeidadMob;
import com.PelreRia.mob.Deidad.RenderDeidadMob;
import com.PelreRia.mob.Delieri.Delieri;
import com.PelreRia.mob.Delieri.EntityDelieriMob;
import com.PelreRia.mob.Delieri.RenderDelieriMob;
import com.PelreRia.mob.Demon.Demon;
import com.PelreRia.mob.Demon.EntityDemonMob;
import com.PelreRia.mob.Demon.RenderDemonMob;
import com.PelreRia.mob.Demon2.Demon2;
import com.PelreRia.mob.Demon2.EntityDemon2Mob;
import com.PelreRia.mob.Demon2.RenderDemon2Mob;
import com.PelreRia.mob.Estarossa.EntityEstarossaMob;
import com.PelreRia.mob.Estarossa.Estarossa;
import com.PelreRia.mob.Estarossa.RenderEstarossaMob;
import com.PelreRia.mob.Estarossa2.EntityEstarossa2Mob;
import com.PelreRia.mob.Estarossa2.Estarossa2;
import com.PelreRia.mob.Estarossa2.RenderEstarossa2Mob;
import com.PelreRia.mob.Estarossa3.EntityEstarossa3Mob;
import com.PelreRia.mob.Estarossa3.Estarossa3;
import com.PelreRia.mob.Estarossa3.RenderEstarossa3Mob;
import com.PelreRia.mob.Estarossa4.EntityEstarossa4Mob;
import com.PelreRia.mob.Estarossa4.Estarossa4;
import com.PelreRia.mob.Estarossa4.RenderEstarossa4Mob;
import com.PelreRia.mob.Estarossa5.EntityEstarossa5Mob;
import com.PelreRia.mob.Estarossa5.Estarossa5;
import com.PelreRia.mob.Estarossa5.RenderEstarossa5Mob;
import com.PelreRia.mob.Estarossa6.EntityEstarossa6Mob;
import com.PelreRia.mob.Estarossa6.Estarossa6;
import com.PelreRia.mob.Estarossa6.RenderEstarossa6Mob;
import com.PelreRia.mob.Galand.EntityGalandMob;
import com.PelreRia.mob.Galand.Galand;
import com.PelreRia.mob.Galand.RenderGalandMob;
import com.PelreRia.mob.HawkMom.EntityHawkMomMob;
import com.PelreRia.mob.HawkMom.HawkMom;
import com.PelreRia.mob.HawkMom.RenderHawkMomMob;
import com.PelreRia.mob.Mael.EntityMaelMob;
import com.PelreRia.mob.Mael.Mael;
import com.PelreRia.mob.Mael.RenderMaelMob;
import com.PelreRia.mob.Mael2.EntityMael2Mob;
import com.PelreRia.mob.Mael2.Mael2;
import com.PelreRia.mob.Mael2.RenderMael2Mob;
import com.PelreRia.mob.Mael3.EntityMael3Mob;
import com.PelreRia.mob.Mael3.Mael3;
import com.PelreRia.mob.Mael3.RenderMael3Mob;
import com.PelreRia.mob.MeliodasRei.EntityMeliodasReiMob;
import com.PelreRia.mob.MeliodasRei.MeliodasRei;
import com.PelreRia.mob.MeliodasRei.RenderMeliodasReiMob;
import com.PelreRia.mob.Quadro.EntityQuadroMob;
import com.PelreRia.mob.Quadro.Quadro;
import com.PelreRia.mob.Quadro.RenderQuadroMob;
import com.PelreRia.mob.ReiDemonio.EntityReiDemonioMob;
import com.PelreRia.mob.ReiDemonio.ReiDemonio;
import com.PelreRia.mob.ReiDemonio.RenderReiDemonioMob;
import com.PelreRia.mob.Tarmiel.EntityTarmielMob;
import com.PelreRia.mob.Tarmiel.RenderTarmielMob;
import com.PelreRia.mob.Tarmiel.Tarmiel;
import com.PelreRia.mob.Urso.EntityUrsoMob;
import com.PelreRia.mob.Urso.RenderUrsoMob;
import com.PelreRia.mob.Urso.Urso;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Overrides only registerRenders and registerRenderThings; regModels, registerClientSide and
 * registerEvents run as inherited from ServerProxy.
 */
public class ClientProxy extends ServerProxy {
	@Override
	public void registerRenders () {
		// The list is fetched once, and its order decides the name passed to each renderer, so
		// reordering regItems changes which item receives which name.
		List<Item> items = regItems.getAllItems();
		for (int i=0; i<items.size(); i++) {
			// Each item gets a new renderer named after its index, e.g. the item at index 3 gets
			// "crowItem3". An empty list registers nothing here.
			MinecraftForgeClient.registerItemRenderer(items.get(i), new CrowItemRenderer("crowItem" +i));
		}
		
		// All eight renderers share the name "cajadoEsp" and are told apart only by the texture
		// set below, so each item gets its own instance to carry its texture.
		CrowItemRenderer esp1 = new CrowItemRenderer("cajadoEsp");
		CrowItemRenderer esp2 = new CrowItemRenderer("cajadoEsp");
		CrowItemRenderer esp3 = new CrowItemRenderer("cajadoEsp");
		CrowItemRenderer esp4 = new CrowItemRenderer("cajadoEsp");
		CrowItemRenderer esp5 = new CrowItemRenderer("cajadoEsp");
		CrowItemRenderer esp6 = new CrowItemRenderer("cajadoEsp");
		CrowItemRenderer esp7 = new CrowItemRenderer("cajadoEsp");
		CrowItemRenderer esp8 = new CrowItemRenderer("cajadoEsp");
		
		// Textures follow crow:models/cajadoEsp<n>.png for n from 2 to 8, while the first has no
		// number; esp k always gets texture k, with k counted from 1.
		esp1.setTex("crow:models/cajadoEsp.png");
		esp2.setTex("crow:models/cajadoEsp2.png");
		esp3.setTex("crow:models/cajadoEsp3.png");
		esp4.setTex("crow:models/cajadoEsp4.png");
		esp5.setTex("crow:models/cajadoEsp5.png");
		esp6.setTex("crow:models/cajadoEsp6.png");
		esp7.setTex("crow:models/cajadoEsp7.png");
		esp8.setTex("crow:models/cajadoEsp8.png");
		
    	// regItems.cajadoEsp must hold at least eight items, or index 7 throws
    	// ArrayIndexOutOfBoundsException. Array index k gets the renderer with texture k+1, e.g.
    	// cajadoEsp[2] uses cajadoEsp3.png.
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[0], esp1);
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[1], esp2);
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[2], esp3);
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[3], esp4);
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[4], esp5);
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[5], esp6);
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[6], esp7);
    	MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[7], esp8);
	}
	

	/**
	 * Each entity class listed here gets exactly one rendering handler; an entity class not listed
	 * gets no renderer from this method.
	 */
	@Override
	public void registerRenderThings() {
    		// Every mob line follows one pattern. The Render class receives a new model built with
    		// 0.1F and a second argument of 0.0F, and each call creates its own model instance. A
    		// new mob needs both its entity class and its Render class added here in the same way.
    		RenderingRegistry.registerEntityRenderingHandler(EntityBanFoxMob.class, new RenderBanFoxMob( new BanFox(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityCabecaMob.class, new RenderCabecaMob( new Cabeca(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityUrsoMob.class, new RenderUrsoMob( new Urso(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityDelieriMob.class, new RenderDelieriMob( new Delieri(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityDemonMob.class, new RenderDemonMob( new Demon(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityDemon2Mob.class, new RenderDemon2Mob( new Demon2(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityEstarossaMob.class, new RenderEstarossaMob( new Estarossa(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityEstarossa2Mob.class, new RenderEstarossa2Mob( new Estarossa2(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityEstarossa3Mob.class, new RenderEstarossa3Mob( new Estarossa3(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityEstarossa4Mob.class, new RenderEstarossa4Mob( new Estarossa4(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityEstarossa5Mob.class, new RenderEstarossa5Mob( new Estarossa5(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityEstarossa6Mob.class, new RenderEstarossa6Mob( new Estarossa6(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityGalandMob.class, new RenderGalandMob( new Galand(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityHawkMomMob.class, new RenderHawkMomMob( new HawkMom(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityMaelMob.class, new RenderMaelMob( new Mael(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityMael2Mob.class, new RenderMael2Mob( new Mael2(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityMael3Mob.class, new RenderMael3Mob( new Mael3(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityMeliodasReiMob.class, new RenderMeliodasReiMob( new MeliodasRei(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityReiDemonioMob.class, new RenderReiDemonioMob( new ReiDemonio(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityTarmielMob.class, new RenderTarmielMob( new Tarmiel(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityDeidadMob.class, new RenderDeidadMob( new Deidad(0.1F), 0.0F));
    		RenderingRegistry.registerEntityRenderingHandler(EntityQuadroMob.class, new RenderQuadroMob( new Quadro(0.1F), 0.0F));
    	
		// The two magn entities take renderers built with no model and no float arguments, unlike
		// the mob renderers above.
		RenderingRegistry.registerEntityRenderingHandler(magn1Entity.class, new magn1Render());
		RenderingRegistry.registerEntityRenderingHandler(magn2Entity.class, new magn2Render());
	}
}
