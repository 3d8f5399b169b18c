/*
 * Acts as the Forge mod entry point: FML creates this class, fills its proxy, metadata and
 * instance fields, then calls its three event handlers in lifecycle order. Pre-initialization
 * builds the two potions and three network channels and registers their messages. It then hands
 * off to the proxy, the item registry and each creature class's own registration method.
 * Initialization hooks the chat, data and tick handlers into the event buses, creates the two
 * blocks with their tile entities, sets up rendering and registers each jutsu spawn class, and
 * each server start adds the mod's commands.
 */
package com.PelreRia.main;

import com.PelreRia.block.BlockObjGedoMazo;
import com.PelreRia.block.BlockObjTrophi;
import com.PelreRia.block.ItemBlockObjTrophi;
import com.PelreRia.block.TileEntityObjGedoMazo;
import com.PelreRia.block.TileEntityObjTrophi;
import com.PelreRia.chat.ChatEventHandler;
import com.PelreRia.chat.NetworkHandlerChat;
import com.PelreRia.command.CommandAddPartCrow;
import com.PelreRia.command.CommandModelParts;
import com.PelreRia.command.CommandTrophi;
import com.PelreRia.command.crowjutsu;
import com.PelreRia.eff.PotionCrowEffect;
import com.PelreRia.eff.PotionCrowEffect2;
import com.PelreRia.internal.DataProcessor;
import com.PelreRia.internal.TriggerEventMessage;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.AreiaEspiral.AreiaEspiralSpawn;
import com.PelreRia.jutsu.CaixaoAreia.CaixaoAreiaSpawn;
import com.PelreRia.jutsu.DragaoAgua.DragaoAguaSpawn;
import com.PelreRia.jutsu.DragaoMadeira.DragaoMadeiraSpawn;
import com.PelreRia.jutsu.EarthWallJutsu.EarthWallJutsuSpawn;
import com.PelreRia.jutsu.EdoTensei.EdoTenseiSpawn;
import com.PelreRia.jutsu.Espinhos.EspinhosSpawn;
import com.PelreRia.jutsu.EspinhosArea.EspinhosAreaSpawn;
import com.PelreRia.jutsu.Flecha.FlechaSpawn;
import com.PelreRia.jutsu.GaiolaJutsu.GaiolaJutsuSpawn;
import com.PelreRia.jutsu.GaiolaJutsu.HitBoxGaiolaJutsuSpawn;
import com.PelreRia.jutsu.HandSnake.HandSnakeSpawn;
import com.PelreRia.jutsu.Invisible.InvisibleSpawn;
import com.PelreRia.jutsu.Kunai.KunaiSpawn;
import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoSpawn;
import com.PelreRia.jutsu.MaoAberta.MaoAbertaSpawn;
import com.PelreRia.jutsu.MaoFechada.MaoFechadaSpawn;
import com.PelreRia.jutsu.MuroKakashi.MuroKakashiSpawn;
import com.PelreRia.jutsu.RasenShuriken.RasenShurikenSpawn;
import com.PelreRia.jutsu.Shuriken.ShurikenSpawn;
import com.PelreRia.jutsu.Tornado.TornadoSpawn;
import com.PelreRia.jutsu.Tubarao.TubaraoSpawn;
import com.PelreRia.mob.Akamaru.EntityAkamaru;
import com.PelreRia.mob.Aranha.EntityAranha;
import com.PelreRia.mob.Choumei.EntityChoumei;
import com.PelreRia.mob.ClayEagle.EntityClayEagle;
import com.PelreRia.mob.CursedDoll.EntityCursedDoll;
import com.PelreRia.mob.Elefante.EntityElefante;
import com.PelreRia.mob.Fukasaku.EntityFukasaku;
import com.PelreRia.mob.Gamabunta.EntityGamabunta;
import com.PelreRia.mob.Gamahiro.EntityGamahiro;
import com.PelreRia.mob.Gamaken.EntityGamaken;
import com.PelreRia.mob.Gamakichi.EntityGamakichi;
import com.PelreRia.mob.Gamatatsu.EntityGamatatsu;
import com.PelreRia.mob.Gato.EntityGato;
import com.PelreRia.mob.GolemMadeira.EntityGolemMadeira;
import com.PelreRia.mob.Hachibi.EntityHachibi;
import com.PelreRia.mob.Hiruko.EntityHiruko;
import com.PelreRia.mob.InkLion.EntityInkLion;
import com.PelreRia.mob.Isobu.EntityIsobu;
import com.PelreRia.mob.Juubi.EntityJuubi;
import com.PelreRia.mob.Karasu.EntityKarasu;
import com.PelreRia.mob.KingOfHell.EntityKingOfHell;
import com.PelreRia.mob.Kokuo.EntityKokuo;
import com.PelreRia.mob.Kurama.EntityKurama;
import com.PelreRia.mob.Kuroari.EntityKuroari;
import com.PelreRia.mob.Lesma.EntityLesma;
import com.PelreRia.mob.Log.EntityLog;
import com.PelreRia.mob.MannyCalavera.EntityMannyCalavera;
import com.PelreRia.mob.Matatabi.EntityMatatabi;
import com.PelreRia.mob.PainCachorro.EntityPainCachorro;
import com.PelreRia.mob.PainRino.EntityPainRino;
import com.PelreRia.mob.PainTouro.EntityPainTouro;
import com.PelreRia.mob.Pakkun.EntityPakkun;
import com.PelreRia.mob.Quadro.EntityQuadro;
import com.PelreRia.mob.SageSnake.EntitySageSnake;
import com.PelreRia.mob.Saiken.EntitySaiken;
import com.PelreRia.mob.Salamander.EntitySalamander;
import com.PelreRia.mob.SasoriF.EntitySasoriF;
import com.PelreRia.mob.SasoriM.EntitySasoriM;
import com.PelreRia.mob.Shima.EntityShima;
import com.PelreRia.mob.Shinigami.EntityShinigami;
import com.PelreRia.mob.Shukaku.EntityShukaku;
import com.PelreRia.mob.SonGoku.EntitySonGoku;
import com.PelreRia.mob.Susanoo2.EntitySusanoo2;
import com.PelreRia.mob.SusanooPerfeitoItachi.EntitySusanooPerfeitoItachi;
import com.PelreRia.mob.Tartaruga.EntityTartaruga;
import com.PelreRia.mob.Tonton.EntityTonton;
import com.PelreRia.mob.training.Entitytraining;
import com.PelreRia.network.CommandAddModelParts;
import com.PelreRia.network.ModelPartsMessage;
import com.PelreRia.network.ModelPartsMessageHandler;
import com.PelreRia.network.ServerTickHandler;
import com.PelreRia.sheath.PacketSwordSheath;
import com.PelreRia.sheath.PacketSwordSheathHandler;
import com.PelreRia.sheath.PlayerTickHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.Mod.Metadata;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;

@Mod(
	modid		= Constants.MODID,
	name		= Constants.name,
	version		= Constants.version
)

public class mainRegistry {
	/**
	 * FML sets this field before any handler runs and picks the class by side; because the field
	 * is typed ServerProxy, the client class named here must be assignable to it.
	 */
	@SidedProxy(
		clientSide = "com.PelreRia.main.ClientProxy",
		serverSide = "com.PelreRia.main.ServerProxy"
	)
	public static ServerProxy proxy;

	/**
	 * FML fills this with the mod's metadata; nothing in this class reads it.
	 */
	@Metadata
	public static ModMetadata meta;

	@Instance(value = Constants.MODID)
	public static mainRegistry modInstance;

	/**
	 * Each of the three channels keeps its own discriminator numbering, so the same number can
	 * appear on more than one channel without clashing.
	 */
	public static SimpleNetworkWrapper network;
	public static SimpleNetworkWrapper channelCintura;
	public static SimpleNetworkWrapper channelInternal;

	/**
	 * Assigned only in load, so both stay null throughout pre-initialization.
	 */
	public static Block blocoObjGedoMazo;
	public static Block blocoObjTrophi;

	/**
	 * Created first in PreLoad, before channels, items or creatures are set up.
	 */
	public static Potion crowEffectPotion;
	public static Potion crowEffectPotion2;

	@EventHandler
	public void PreLoad(FMLPreInitializationEvent PreEvent){
		// The name-setting call returns the potion itself, so creation and naming chain into one
		// assignment; the two potions differ only in class, id and name key.
		crowEffectPotion = new PotionCrowEffect(24, false, 65450).func_76390_b("potion.crowEffect");
		crowEffectPotion2 = new PotionCrowEffect2(25, false, 65450).func_76390_b("potion.crowEffect2");

		// A channel name must be the same on client and server for packets to reach it; creating
		// the channels here lets the messages be registered right below.
		network = NetworkRegistry.INSTANCE.newSimpleChannel("CrowChannel");
		channelCintura = NetworkRegistry.INSTANCE.newSimpleChannel("CrowCintura");
		channelInternal = NetworkRegistry.INSTANCE.newSimpleChannel("CrowInternal");

		// The client-only model-parts handler is registered only where a client exists, so a
		// dedicated server never loads it.
		if(FMLCommonHandler.instance().getSide().isClient()) {
			// On this channel ModelPartsMessage uses discriminator 0 for the client-bound handler
			// and 1 for the server-bound one, so the two directions are told apart by number.
			network.registerMessage(ModelPartsMessageHandler.ClientHandler.class, ModelPartsMessage.class, 0, Side.CLIENT);
		}
		// Registered on both sides: their handlers load on a server, and the server must know
		// their discriminators to send them.
		channelCintura.registerMessage(PacketSwordSheathHandler.class, PacketSwordSheath.class, 0, Side.CLIENT);
		channelInternal.registerMessage(TriggerEventMessage.Handler.class, TriggerEventMessage.class, 1, Side.CLIENT);
		network.registerMessage(ModelPartsMessageHandler.ServerHandler.class, ModelPartsMessage.class, 1, Side.SERVER);

		// Runs on whichever proxy FML injected, after the channels exist and before items and
		// creatures are registered.
		proxy.regModels();

		// Items are registered before the creature classes below.
		regItems.mainRegistry();

		// Each creature class registers itself through its own static method, so adding a creature
		// means adding one call to this list.
		EntityQuadro.mainRegistry();
		EntityKingOfHell.mainRegistry();
		EntityKurama.mainRegistry();
		EntityClayEagle.mainRegistry();
		EntitySusanoo2.mainRegistry();
		EntitySageSnake.mainRegistry();
		EntityLog.mainRegistry();
		Entitytraining.mainRegistry();
		EntityShinigami.mainRegistry();
		EntityHachibi.mainRegistry();
		EntityChoumei.mainRegistry();
		EntitySaiken.mainRegistry();
		EntityKokuo.mainRegistry();
		EntitySonGoku.mainRegistry();
		EntityIsobu.mainRegistry();
		EntityMatatabi.mainRegistry();
		EntityShukaku.mainRegistry();
		EntitySusanooPerfeitoItachi.mainRegistry();
		EntityGolemMadeira.mainRegistry();
		EntityJuubi.mainRegistry();
		EntityPainTouro.mainRegistry();
		EntityPainRino.mainRegistry();
		EntityPainCachorro.mainRegistry();
		EntityLesma.mainRegistry();
		EntityAkamaru.mainRegistry();
		EntityGato.mainRegistry();
		EntityTonton.mainRegistry();
		EntityAranha.mainRegistry();
		EntityElefante.mainRegistry();
		EntityInkLion.mainRegistry();
		EntityGamabunta.mainRegistry();
		EntityGamaken.mainRegistry();
		EntityGamahiro.mainRegistry();
		EntityGamatatsu.mainRegistry();
		EntityGamakichi.mainRegistry();
		EntityFukasaku.mainRegistry();
		EntityShima.mainRegistry();
		EntityTartaruga.mainRegistry();
		EntityPakkun.mainRegistry();
		EntityCursedDoll.mainRegistry();
		EntityHiruko.mainRegistry();
		EntityKarasu.mainRegistry();
		EntityKuroari.mainRegistry();
		EntitySasoriM.mainRegistry();
		EntitySasoriF.mainRegistry();
		EntitySalamander.mainRegistry();
		EntityMannyCalavera.mainRegistry();

		// Chat packet registration is delegated to its own class and runs last in
		// pre-initialization.
		NetworkHandlerChat.registerPackets();
	}

	@EventHandler
	public void load(FMLInitializationEvent event) {

		// Chat handling listens on the Forge event bus, while the data and tick handlers below go
		// on FML's own bus; a handler only receives events posted to the bus it is registered on.
		MinecraftForge.EVENT_BUS.register(new ChatEventHandler());

		FMLCommonHandler.instance().bus().register(new DataProcessor());

		blocoObjGedoMazo 	= new BlockObjGedoMazo();
		// The registry name and the tile entity id below are stored with world data, so changing
		// either string leaves blocks or tile entities in existing worlds unresolved.
		GameRegistry.registerBlock(blocoObjGedoMazo, "blocoObjGedoMazo");
		GameRegistry.registerTileEntity(TileEntityObjGedoMazo.class, "TileEntityObjGedoMazo");

		blocoObjTrophi 		= new BlockObjTrophi();
		// Passing ItemBlockObjTrophi makes the game use that class for the block's item form
		// instead of the default one.
		GameRegistry.registerBlock(blocoObjTrophi, ItemBlockObjTrophi.class, "blocoObjTrophi");
		GameRegistry.registerTileEntity(TileEntityObjTrophi.class, "TileEntityObjTrophi");

		// Render setup comes after the blocks and tile entities are registered and runs on the
		// proxy chosen for this side.
		proxy.registerRenders();
		proxy.registerRenderThings();

		// The tick handler is held in a local only to register it; after that, the bus holds the
		// reference.
		ServerTickHandler tickHandler = new ServerTickHandler();
		FMLCommonHandler.instance().bus().register(tickHandler);
		FMLCommonHandler.instance().bus().register(new PlayerTickHandler());
		// Each jutsu spawn class registers itself; these run in initialization, unlike the
		// creatures, which register in pre-initialization.
		AreiaEspiralSpawn.mainRegistry();
		RasenShurikenSpawn.mainRegistry();
		InvisibleSpawn.mainRegistry();
		TornadoSpawn.mainRegistry();
		TubaraoSpawn.mainRegistry();
		MaoAbertaSpawn.mainRegistry();
		MaoFechadaSpawn.mainRegistry();
		FlechaSpawn.mainRegistry();
		KunaiMinatoSpawn.mainRegistry();
		KunaiSpawn.mainRegistry();
		ShurikenSpawn.mainRegistry();
		DragaoAguaSpawn.mainRegistry();
		DragaoMadeiraSpawn.mainRegistry();
		EarthWallJutsuSpawn.mainRegistry();
		GaiolaJutsuSpawn.mainRegistry();
		HitBoxGaiolaJutsuSpawn.mainRegistry();
		EspinhosSpawn.mainRegistry();
		EspinhosAreaSpawn.mainRegistry();
		CaixaoAreiaSpawn.mainRegistry();
		MuroKakashiSpawn.mainRegistry();
		EdoTenseiSpawn.mainRegistry();
		HandSnakeSpawn.mainRegistry();

	}

	@EventHandler
	public void init(FMLServerStartingEvent event) {
		// Render registration runs again at server start, on whichever proxy this side has.
		proxy.registerRenders();

		// Each command is a fresh instance per server start, so no command object is shared
		// between servers.
		event.registerServerCommand(new crowjutsu());
		event.registerServerCommand(new CommandModelParts());
		event.registerServerCommand(new CommandTrophi());
		event.registerServerCommand(new CommandAddPartCrow());
		event.registerServerCommand(new CommandAddModelParts());
	}
}
