/*
 * Entry point that FML loads for the mod with id "crow". Pre-initialization creates the items,
 * registers each entity type and the two magn spawns, then asks the sided proxy to register
 * renderers, which does nothing on a dedicated server. When a server starts, item renderers are
 * registered again and the crowjutsu command is added.
 */
package com.PelreRia.main;

import com.PelreRia.command.crowjutsu;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.magn1Spawn;
import com.PelreRia.jutsu.magn2Spawn;
import com.PelreRia.mob.BanFox.EntityBanFox;
import com.PelreRia.mob.Cabeca.EntityCabeca;
import com.PelreRia.mob.Deidad.EntityDeidad;
import com.PelreRia.mob.Delieri.EntityDelieri;
import com.PelreRia.mob.Demon.EntityDemon;
import com.PelreRia.mob.Demon2.EntityDemon2;
import com.PelreRia.mob.Estarossa.EntityEstarossa;
import com.PelreRia.mob.Estarossa2.EntityEstarossa2;
import com.PelreRia.mob.Estarossa3.EntityEstarossa3;
import com.PelreRia.mob.Estarossa4.EntityEstarossa4;
import com.PelreRia.mob.Estarossa5.EntityEstarossa5;
import com.PelreRia.mob.Estarossa6.EntityEstarossa6;
import com.PelreRia.mob.Galand.EntityGaland;
import com.PelreRia.mob.HawkMom.EntityHawkMom;
import com.PelreRia.mob.Mael.EntityMael;
import com.PelreRia.mob.Mael2.EntityMael2;
import com.PelreRia.mob.Mael3.EntityMael3;
import com.PelreRia.mob.MeliodasRei.EntityMeliodasRei;
import com.PelreRia.mob.Quadro.EntityQuadro;
import com.PelreRia.mob.ReiDemonio.EntityReiDemonio;
import com.PelreRia.mob.Tarmiel.EntityTarmiel;
import com.PelreRia.mob.Urso.EntityUrso;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

@Mod(modid = "crow", name = "Crow's weapons Mod", version = "1.1")
public class mainRegistry {
	public static final String modauthor = "ExampleAuthor";
	/**
	 * FML fills this with a ClientProxy on the client and a ServerProxy on a dedicated server.
	 * Render calls made through it therefore run on either side, without loading client renderer
	 * classes on the server.
	 */
	@SidedProxy(clientSide="com.PelreRia.main.ClientProxy", serverSide="com.PelreRia.main.ServerProxy")
	public static ServerProxy proxy;
	
	@Mod.Metadata
	public static ModMetadata meta;
	@Mod.Instance("crow")
	public static mainRegistry modInstance;
	
	@Mod.EventHandler
	public void PreLoad(FMLPreInitializationEvent PreEvent) {
		regItems.mainRegistry();
		EntityBanFox.mainRegistry();
		EntityCabeca.mainRegistry();
		EntityUrso.mainRegistry();
		EntityDelieri.mainRegistry();
		EntityDemon.mainRegistry();
		EntityDemon2.mainRegistry();
		EntityEstarossa.mainRegistry();
		EntityEstarossa2.mainRegistry();
		EntityEstarossa3.mainRegistry();
		EntityEstarossa4.mainRegistry();
		EntityEstarossa5.mainRegistry();
		EntityEstarossa6.mainRegistry();
		EntityGaland.mainRegistry();
		EntityHawkMom.mainRegistry();
		EntityMael.mainRegistry();
		EntityMael2.mainRegistry();
		EntityMael3.mainRegistry();
		EntityMeliodasRei.mainRegistry();
		EntityReiDemonio.mainRegistry();
		EntityTarmiel.mainRegistry();
		EntityDeidad.mainRegistry();
		EntityQuadro.mainRegistry();
		magn1Spawn.mainRegistry();
		magn2Spawn.mainRegistry();
		proxy.registerRenders();
		proxy.registerRenderThings();
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {
		
	}
	
	@Mod.EventHandler
	public void init(FMLServerStartingEvent event) {
		proxy.registerRenders();
    	event.registerServerCommand(new crowjutsu());
	}
}
