/*
 * Client-side proxy that overrides the ServerProxy hooks to wire up everything the game client
 * needs to draw and control this mod's content. registerRenders first adds an encrypted resource
 * pack to the client's default pack list. It then subscribes client event handlers and binds
 * block, tile-entity and item renderers. registerClientSide registers key bindings, the HUD and
 * hand-effect renderers, and renderers for several jutsu entities, while registerRenderThings
 * binds renderers for mob and jutsu entity classes. regModels reads a JSON list of model parts and
 * registers a built part for each entry; it is the only method that uses the Gson instance, the
 * resource location and the shared base model held in the fields.
 */
package com.PelreRia.main;

import com.PelreRia.jutsu.magn1Entity;
import com.PelreRia.jutsu.magn1Render;
import com.PelreRia.jutsu.magn2Entity;
import com.PelreRia.jutsu.magn2Render;
import com.PelreRia.block.ItemRenderEdoTensei;
import com.PelreRia.block.ItemRenderTrophi;
import com.PelreRia.block.RenderBlockObjEdoTensei;
import com.PelreRia.block.RenderBlockObjGedoMazo;
import com.PelreRia.block.RenderBlockObjTrophi;
import com.PelreRia.block.TileEntityObjEdoTensei;
import com.PelreRia.block.TileEntityObjGedoMazo;
import com.PelreRia.block.TileEntityObjTrophi;
import com.PelreRia.chat.ClientEventHandler;
import com.PelreRia.client.KeyHandlerCosmetics;
import com.PelreRia.client.KeyHandlerStatus;
import com.PelreRia.eff.MovementHandlerClient;
import com.PelreRia.events.ItemPlayerRenderer;
import com.PelreRia.items.CrowItemOutroRenderer;
import com.PelreRia.items.CrowItemRenderer;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.AreiaEspiral.AreiaEspiralEntity;
import com.PelreRia.jutsu.AreiaEspiral.AreiaEspiralRender;
import com.PelreRia.jutsu.CaixaoAreia.CaixaoAreiaEntity;
import com.PelreRia.jutsu.CaixaoAreia.CaixaoAreiaRender;
import com.PelreRia.jutsu.DragaoAgua.DragaoAguaEntity;
import com.PelreRia.jutsu.DragaoAgua.DragaoAguaRender;
import com.PelreRia.jutsu.DragaoMadeira.DragaoMadeiraEntity;
import com.PelreRia.jutsu.DragaoMadeira.DragaoMadeiraRender;
import com.PelreRia.jutsu.EarthWallJutsu.EarthWallJutsuEntity;
import com.PelreRia.jutsu.EarthWallJutsu.EarthWallJutsuRender;
import com.PelreRia.jutsu.EdoTensei.EdoTenseiEntity;
import com.PelreRia.jutsu.EdoTensei.EdoTenseiRender;
import com.PelreRia.jutsu.Espinhos.EspinhosEntity;
import com.PelreRia.jutsu.Espinhos.EspinhosRender;
import com.PelreRia.jutsu.EspinhosArea.EspinhosAreaEntity;
import com.PelreRia.jutsu.EspinhosArea.EspinhosAreaRender;
import com.PelreRia.jutsu.Flecha.FlechaEntity;
import com.PelreRia.jutsu.Flecha.FlechaRender;
import com.PelreRia.jutsu.GaiolaJutsu.GaiolaJutsuEntity;
import com.PelreRia.jutsu.GaiolaJutsu.GaiolaJutsuRender;
import com.PelreRia.jutsu.GaiolaJutsu.HitBoxGaiolaJutsuEntity;
import com.PelreRia.jutsu.GaiolaJutsu.HitBoxGaiolaJutsuRender;
import com.PelreRia.jutsu.HandSnake.HandSnakeEntity;
import com.PelreRia.jutsu.HandSnake.HandSnakeRender;
import com.PelreRia.jutsu.Invisible.InvisibleEntity;
import com.PelreRia.jutsu.Kunai.KunaiEntity;
import com.PelreRia.jutsu.Kunai.KunaiRender;
import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoEntity;
import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoRender;
import com.PelreRia.jutsu.MaoAberta.MaoAbertaEntity;
import com.PelreRia.jutsu.MaoAberta.MaoAbertaRender;
import com.PelreRia.jutsu.MaoAreia.MaoAreiaEntity;
import com.PelreRia.jutsu.MaoAreia.MaoAreiaRender;
import com.PelreRia.jutsu.MaoFechada.MaoFechadaEntity;
import com.PelreRia.jutsu.MaoFechada.MaoFechadaRender;
import com.PelreRia.jutsu.MuroKakashi.MuroKakashiEntity;
import com.PelreRia.jutsu.MuroKakashi.MuroKakashiRender;
import com.PelreRia.jutsu.RasenShuriken.RasenShurikenEntity;
import com.PelreRia.jutsu.RasenShuriken.RasenShurikenRender;
import com.PelreRia.jutsu.Shuriken.FireShurikenEntity;
import com.PelreRia.jutsu.Shuriken.ShurikenEntity;
import com.PelreRia.jutsu.Shuriken.ShurikenRender;
import com.PelreRia.jutsu.Tornado.TornadoEntity;
import com.PelreRia.jutsu.Tornado.TornadoRender;
import com.PelreRia.jutsu.Tubarao.TubaraoEntity;
import com.PelreRia.jutsu.Tubarao.TubaraoRender;
import com.PelreRia.jutsu.sistema.toggle.ChakraControlClientHandler;
import com.PelreRia.mob.Akamaru.Akamaru;
import com.PelreRia.mob.Akamaru.EntityAkamaruMob;
import com.PelreRia.mob.Akamaru.RenderAkamaruMob;
import com.PelreRia.mob.Aranha.Aranha;
import com.PelreRia.mob.Aranha.EntityAranhaMob;
import com.PelreRia.mob.Aranha.RenderAranhaMob;
import com.PelreRia.mob.Choumei.Choumei;
import com.PelreRia.mob.Choumei.EntityChoumeiMob;
import com.PelreRia.mob.Choumei.RenderChoumeiMob;
import com.PelreRia.mob.ClayEagle.ClayEagle;
import com.PelreRia.mob.ClayEagle.EntityClayEagleMob;
import com.PelreRia.mob.ClayEagle.RenderClayEagleMob;
import com.PelreRia.mob.CursedDoll.CursedDoll;
import com.PelreRia.mob.CursedDoll.EntityCursedDollMob;
import com.PelreRia.mob.CursedDoll.RenderCursedDollMob;
import com.PelreRia.mob.Elefante.Elefante;
import com.PelreRia.mob.Elefante.EntityElefanteMob;
import com.PelreRia.mob.Elefante.RenderElefanteMob;
import com.PelreRia.mob.Fukasaku.EntityFukasakuMob;
import com.PelreRia.mob.Fukasaku.Fukasaku;
import com.PelreRia.mob.Fukasaku.RenderFukasakuMob;
import com.PelreRia.mob.Gamabunta.EntityGamabuntaMob;
import com.PelreRia.mob.Gamabunta.Gamabunta;
import com.PelreRia.mob.Gamabunta.RenderGamabuntaMob;
import com.PelreRia.mob.Gamahiro.EntityGamahiroMob;
import com.PelreRia.mob.Gamahiro.Gamahiro;
import com.PelreRia.mob.Gamahiro.RenderGamahiroMob;
import com.PelreRia.mob.Gamaken.EntityGamakenMob;
import com.PelreRia.mob.Gamaken.Gamaken;
import com.PelreRia.mob.Gamaken.RenderGamakenMob;
import com.PelreRia.mob.Gamakichi.EntityGamakichiMob;
import com.PelreRia.mob.Gamakichi.Gamakichi;
import com.PelreRia.mob.Gamakichi.RenderGamakichiMob;
import com.PelreRia.mob.Gamatatsu.EntityGamatatsuMob;
import com.PelreRia.mob.Gamatatsu.Gamatatsu;
import com.PelreRia.mob.Gamatatsu.RenderGamatatsuMob;
import com.PelreRia.mob.Gato.EntityGatoMob;
import com.PelreRia.mob.Gato.Gato;
import com.PelreRia.mob.Gato.RenderGatoMob;
import com.PelreRia.mob.GolemMadeira.EntityGolemMadeiraMob;
import com.PelreRia.mob.GolemMadeira.GolemMadeira;
import com.PelreRia.mob.GolemMadeira.RenderGolemMadeiraMob;
import com.PelreRia.mob.Hachibi.EntityHachibiMob;
import com.PelreRia.mob.Hachibi.Hachibi;
import com.PelreRia.mob.Hachibi.RenderHachibiMob;
import com.PelreRia.mob.Hiruko.EntityHirukoMob;
import com.PelreRia.mob.Hiruko.Hiruko;
import com.PelreRia.mob.Hiruko.RenderHirukoMob;
import com.PelreRia.mob.InkLion.EntityInkLionMob;
import com.PelreRia.mob.InkLion.InkLion;
import com.PelreRia.mob.InkLion.RenderInkLionMob;
import com.PelreRia.mob.Isobu.EntityIsobuMob;
import com.PelreRia.mob.Isobu.Isobu;
import com.PelreRia.mob.Isobu.RenderIsobuMob;
import com.PelreRia.mob.Juubi.EntityJuubiMob;
import com.PelreRia.mob.Juubi.Juubi;
import com.PelreRia.mob.Juubi.RenderJuubiMob;
import com.PelreRia.mob.Karasu.EntityKarasuMob;
import com.PelreRia.mob.Karasu.Karasu;
import com.PelreRia.mob.Karasu.RenderKarasuMob;
import com.PelreRia.mob.KingOfHell.EntityKingOfHellMob;
import com.PelreRia.mob.KingOfHell.KingOfHell;
import com.PelreRia.mob.KingOfHell.RenderKingOfHellMob;
import com.PelreRia.mob.Kokuo.EntityKokuoMob;
import com.PelreRia.mob.Kokuo.Kokuo;
import com.PelreRia.mob.Kokuo.RenderKokuoMob;
import com.PelreRia.mob.Kurama.EntityKuramaMob;
import com.PelreRia.mob.Kurama.Kurama;
import com.PelreRia.mob.Kurama.RenderKuramaMob;
import com.PelreRia.mob.Kuroari.EntityKuroariMob;
import com.PelreRia.mob.Kuroari.Kuroari;
import com.PelreRia.mob.Kuroari.RenderKuroariMob;
import com.PelreRia.mob.Lesma.EntityLesmaMob;
import com.PelreRia.mob.Lesma.Lesma;
import com.PelreRia.mob.Lesma.RenderLesmaMob;
import com.PelreRia.mob.Log.EntityLogMob;
import com.PelreRia.mob.Log.Log;
import com.PelreRia.mob.Log.RenderLogMob;
import com.PelreRia.mob.MannyCalavera.EntityMannyCalaveraMob;
import com.PelreRia.mob.MannyCalavera.MannyCalavera;
import com.PelreRia.mob.MannyCalavera.RenderMannyCalaveraMob;
import com.PelreRia.mob.Matatabi.EntityMatatabiMob;
import com.PelreRia.mob.Matatabi.Matatabi;
import com.PelreRia.mob.Matatabi.RenderMatatabiMob;
import com.PelreRia.mob.PainCachorro.EntityPainCachorroMob;
import com.PelreRia.mob.PainCachorro.PainCachorro;
import com.PelreRia.mob.PainCachorro.RenderPainCachorroMob;
import com.PelreRia.mob.PainRino.EntityPainRinoMob;
import com.PelreRia.mob.PainRino.PainRino;
import com.PelreRia.mob.PainRino.RenderPainRinoMob;
import com.PelreRia.mob.PainTouro.EntityPainTouroMob;
import com.PelreRia.mob.PainTouro.PainTouro;
import com.PelreRia.mob.PainTouro.RenderPainTouroMob;
import com.PelreRia.mob.Pakkun.EntityPakkunMob;
import com.PelreRia.mob.Pakkun.Pakkun;
import com.PelreRia.mob.Pakkun.RenderPakkunMob;
import com.PelreRia.mob.Quadro.EntityQuadroMob;
import com.PelreRia.mob.Quadro.Quadro;
import com.PelreRia.mob.Quadro.RenderQuadroMob;
import com.PelreRia.mob.SageSnake.EntitySageSnakeMob;
import com.PelreRia.mob.SageSnake.RenderSageSnakeMob;
import com.PelreRia.mob.SageSnake.SageSnake;
import com.PelreRia.mob.Saiken.EntitySaikenMob;
import com.PelreRia.mob.Saiken.RenderSaikenMob;
import com.PelreRia.mob.Saiken.Saiken;
import com.PelreRia.mob.Salamander.EntitySalamanderMob;
import com.PelreRia.mob.Salamander.RenderSalamanderMob;
import com.PelreRia.mob.Salamander.Salamander;
import com.PelreRia.mob.SasoriF.EntitySasoriFMob;
import com.PelreRia.mob.SasoriF.RenderSasoriFMob;
import com.PelreRia.mob.SasoriF.SasoriF;
import com.PelreRia.mob.SasoriM.EntitySasoriMMob;
import com.PelreRia.mob.SasoriM.RenderSasoriMMob;
import com.PelreRia.mob.SasoriM.SasoriM;
import com.PelreRia.mob.SasoriPuppet.EntitySasoriPuppetMob;
import com.PelreRia.mob.SasoriPuppet.RenderSasoriPuppetMob;
import com.PelreRia.mob.SasoriPuppet.SasoriPuppet;
import com.PelreRia.mob.Shima.EntityShimaMob;
import com.PelreRia.mob.Shima.RenderShimaMob;
import com.PelreRia.mob.Shima.Shima;
import com.PelreRia.mob.Shinigami.EntityShinigamiMob;
import com.PelreRia.mob.Shinigami.RenderShinigamiMob;
import com.PelreRia.mob.Shinigami.Shinigami;
import com.PelreRia.mob.Shukaku.EntityShukakuMob;
import com.PelreRia.mob.Shukaku.RenderShukakuMob;
import com.PelreRia.mob.Shukaku.Shukaku;
import com.PelreRia.mob.SonGoku.EntitySonGokuMob;
import com.PelreRia.mob.SonGoku.RenderSonGokuMob;
import com.PelreRia.mob.SonGoku.SonGoku;
import com.PelreRia.mob.Susanoo2.EntitySusanoo2Mob;
import com.PelreRia.mob.Susanoo2.RenderSusanoo2Mob;
import com.PelreRia.mob.Susanoo2.Susanoo2;
import com.PelreRia.mob.SusanooPerfeitoItachi.EntitySusanooPerfeitoItachiMob;
import com.PelreRia.mob.SusanooPerfeitoItachi.RenderSusanooPerfeitoItachiMob;
import com.PelreRia.mob.SusanooPerfeitoItachi.SusanooPerfeitoItachi;
import com.PelreRia.mob.Tartaruga.EntityTartarugaMob;
import com.PelreRia.mob.Tartaruga.RenderTartarugaMob;
import com.PelreRia.mob.Tartaruga.Tartaruga;
import com.PelreRia.mob.TerceiroKazekage.EntityTerceiroKazekageMob;
import com.PelreRia.mob.TerceiroKazekage.RenderTerceiroKazekageMob;
import com.PelreRia.mob.TerceiroKazekage.TerceiroKazekage;
import com.PelreRia.mob.Tonton.EntityTontonMob;
import com.PelreRia.mob.Tonton.RenderTontonMob;
import com.PelreRia.mob.Tonton.Tonton;
import com.PelreRia.mob.training.EntitytrainingMob;
import com.PelreRia.mob.training.RendertrainingMob;
import com.PelreRia.mob.training.training;
import com.PelreRia.modelsParts.CrowPartGen;
import com.PelreRia.modelsParts.ModelCustomObjPart;
import com.PelreRia.modelsParts.ModelsJSON;
import com.PelreRia.modelsParts.ModelsJSONConteiner;
import com.PelreRia.network.CrowAuthClient;
import com.PelreRia.network.GenericEntityRenderHandler;
import com.PelreRia.network.PlayerEventHandler;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Each overridden method runs only when the surrounding code calls it on this proxy; nothing here
 * calls them itself. The order between them is set by that caller.
 */
public class ClientProxy extends ServerProxy {
	/**
	 * regModels empties this list at the start of every call.
	 */
	private ArrayList<ModelCustomObjPart> CrowParts = new ArrayList<ModelCustomObjPart>();
	
	/**
	 * One Gson instance, kept for the life of the class and reused by every call to regModels.
	 */
	private static final com.google.gson.Gson gson = new com.google.gson.Gson();
	/**
	 * Points at the JSON file in the crow resource domain that lists every model part. regModels
	 * opens it through the client's resource manager, so the file is found wherever the loaded
	 * resource packs provide it.
	 */
	private static final ResourceLocation resourceLocation = new ResourceLocation("crow:outros/models/ModelsPartConfig.json");
	/**
	 * An empty anonymous ModelBase. The same instance is handed to every CrowPartGen built in
	 * regModels.
	 */
	private final ModelBase baseModel = new ModelBase() {};

	/**
	 * Runs the resource-pack step first, then registers handlers and renderers. Forge keeps one
	 * item renderer per item, so if an item shows up in more than one of the loops below, the last
	 * registerItemRenderer call for it is the one used.
	 */
	@Override
	public void registerRenders() {
		// Runs before any renderer is bound. The pack is therefore already in the default list
		// when the rest of this method registers renderers. A failure here is logged inside the
		// helper and does not stop the method.
		this.registerEncryptedResourcePack();
		// Handlers placed on the FML bus get FML events such as ticks and key input. Handlers
		// placed on MinecraftForge.EVENT_BUS get Forge's game and render events.
		FMLCommonHandler.instance().bus().register(new MovementHandlerClient());
		FMLCommonHandler.instance().bus().register(new ChakraControlClientHandler());
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
		// Ties each tile-entity class to its special renderer. Blocks whose tile entity is one of
		// these three classes are drawn by the matching RenderBlockObj class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityObjGedoMazo.class, new RenderBlockObjGedoMazo());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityObjTrophi.class, new RenderBlockObjTrophi());	
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityObjEdoTensei.class, new RenderBlockObjEdoTensei());
		
		// Registered only on the Forge bus, so it only hears Forge events.
		MinecraftForge.EVENT_BUS.register(new ItemPlayerRenderer());
		// One instance goes on both buses, so its FML-event and Forge-event handlers share the
		// same object and any state it keeps.
		PlayerEventHandler playerEventHandler = new PlayerEventHandler();
		MinecraftForge.EVENT_BUS.register(playerEventHandler);
		FMLCommonHandler.instance().bus().register(playerEventHandler);
		MinecraftForge.EVENT_BUS.register(new GenericEntityRenderHandler());
		
		// Each item gets its own CrowItemRenderer, named from the item's position in the list. For
		// example, the item at index 2 gets "crowItem2", so reordering getAllItems changes which
		// name each item receives.
		List<Item> itemsList = regItems.getAllItems();
		for(int i = 0; i < itemsList.size(); i++){
			MinecraftForgeClient.registerItemRenderer(itemsList.get(i), new CrowItemRenderer("crowItem" + i));
		}
		
		// Part 002's eight staffs share 002's model crow:models/cajadoEsp.obj and differ by texture.
		String[] espTex = {"cajadoEsp", "cajadoEsp2", "cajadoEsp3", "cajadoEsp4", "cajadoEsp5", "cajadoEsp6", "cajadoEsp7", "cajadoEsp8"};
		// Builds one renderer per staff. Every renderer shares the same name and model, and
		// espTex[i] picks the texture. For example, i = 2 gives "crow:models/cajadoEsp3.png". A
		// separate instance is needed for each item because the texture is stored on the renderer.
		for (int i = 0; i < regItems.cajadoEsp.length; i++) {
			CrowItemRenderer esp = new CrowItemRenderer("cajadoEsp");
			esp.setModel("crow:models/cajadoEsp.obj");
			esp.setTex("crow:models/" + espTex[i] + ".png");
			MinecraftForgeClient.registerItemRenderer(regItems.cajadoEsp[i], esp);
		}
		
		// Looks the block items up by mod id "crow" and registry name. These blocks must already
		// be registered before this runs for the lookup to find them.
		MinecraftForgeClient.registerItemRenderer(GameRegistry.findItem("crow", "blocoObjTrophi"), new ItemRenderTrophi());
		MinecraftForgeClient.registerItemRenderer(GameRegistry.findItem("crow", "blocoObjEdoTensei"), new ItemRenderEdoTensei());

		// As with the first list, the renderer name comes from the index, such as "crowItemOutro0"
		// and "crowItemOutro1".
		List<Item> itemsListOutros = regItems.getAllItemsOutros();
		for(int i = 0; i < itemsListOutros.size(); i++){
			// Only the item at index 2 gets a custom first-person offset of {-50, 35, 4.5}. Every
			// other index uses the renderer's default offset. Inserting or removing an item before
			// it in getAllItemsOutros moves the preset onto a different item.
			if (i ==  2){
				CrowItemOutroRenderer Presetleque = new CrowItemOutroRenderer("crowItemOutro" + i);
				Presetleque.offSetFistP = new float[]{-50f,35f,4.5f};
				MinecraftForgeClient.registerItemRenderer(itemsListOutros.get(i), Presetleque);
			}else{
				MinecraftForgeClient.registerItemRenderer(itemsListOutros.get(i), new CrowItemOutroRenderer("crowItemOutro" + i));
			}
		}

		// Bow Kidomaru
		CrowItemRenderer Presetleque = new CrowItemRenderer("Bow");
		// Only the texture is overridden here. Unlike the staffs above, no setModel call is made,
		// so the model stays whatever the "Bow" renderer sets up for itself.
		Presetleque.setTex("crow:outros/models/items/BowTEX.png");
		// bowKidormaru is registered last in this method. If it is also in one of the lists above,
		// this renderer replaces the one from that loop.
		MinecraftForgeClient.registerItemRenderer(regItems.bowKidormaru, Presetleque);

	}
	
	/**
	 * Hands the single shared ClientEvents instance to the inherited registerEventHandler. This
	 * proxy creates no new handler object for it.
	 */
	@Override
	public void registerEvents() {
		// INSTANCE is a static field, so repeated calls pass the same object each time.
		registerEventHandler(com.PelreRia.events.ClientEvents.INSTANCE);
	}

	/**
	 * Sets up the jutsu controls and drawing. Key bindings come first, then the handlers that read
	 * them, then the HUD and renderers, and finally the cosmetics, status, crash and auth
	 * handlers.
	 */
	@Override
	public void registerClientSide() {
		
		// Jutsu system keybindings & HUD
		for (net.minecraft.client.settings.KeyBinding kb : com.PelreRia.jutsu.sistema.key.JutsuKeyHandler.keySlot) {
			// Each key in keySlot is registered with the client. This makes it appear in the
			// controls menu and lets its pressed state update.
			ClientRegistry.registerKeyBinding(kb);
		}
		// The GUI key is registered separately from the slot keys. The handler created next reads
		// these same static bindings.
		ClientRegistry.registerKeyBinding(com.PelreRia.jutsu.sistema.key.JutsuKeyHandler.keyGui);
		// Placed on both buses, so one instance receives key and tick events from FML and render
		// or game events from Forge.
		com.PelreRia.jutsu.sistema.key.JutsuKeyHandler jutsuKeyHandler = new com.PelreRia.jutsu.sistema.key.JutsuKeyHandler();
		MinecraftForge.EVENT_BUS.register(jutsuKeyHandler);
		FMLCommonHandler.instance().bus().register(jutsuKeyHandler);
		// The HUD overlay and the chakra-string renderer only listen on the Forge bus, where
		// render events are posted.
		MinecraftForge.EVENT_BUS.register(new com.PelreRia.jutsu.sistema.hud.JutsuHudOverlay());
		MinecraftForge.EVENT_BUS.register(new com.PelreRia.jutsu.marionete.render.ChakraStringRender());
		// Also on both buses. Its static registerRenderer calls below map an entity class to an
		// effect renderer that this handler uses.
		com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler handRenderHandler = new com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler();
		MinecraftForge.EVENT_BUS.register(handRenderHandler);
		FMLCommonHandler.instance().bus().register(handRenderHandler);
		// Chidori, DarkChidori and Rasengan each get two renderers: a hand effect through
		// HandJutsuRenderHandler and a normal world renderer through RenderingRegistry. The two
		// registrations are independent, and removing either one drops only that view.
		com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler.registerRenderer(com.PelreRia.jutsu.Chidori.ChidoriEntity.class, new com.PelreRia.jutsu.Chidori.ChidoriEffectRenderer());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Chidori.ChidoriEntity.class, new com.PelreRia.jutsu.Chidori.ChidoriRender());
		com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler.registerRenderer(com.PelreRia.jutsu.DarkChidori.DarkChidoriEntity.class, new com.PelreRia.jutsu.DarkChidori.DarkChidoriEffectRenderer());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.DarkChidori.DarkChidoriEntity.class, new com.PelreRia.jutsu.DarkChidori.DarkChidoriRender());
		com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler.registerRenderer(com.PelreRia.jutsu.Rasengan.RasenganEntity.class, new com.PelreRia.jutsu.Rasengan.RasenganEffectRenderer());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Rasengan.RasenganEntity.class, new com.PelreRia.jutsu.Rasengan.RasenganRender());
		// These jutsu entities get only a normal world renderer and no hand effect.
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Katon.KatonEntity.class, new com.PelreRia.jutsu.Katon.KatonRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.BolaDeFogo.BolaDeFogoEntity.class, new com.PelreRia.jutsu.BolaDeFogo.BolaDeFogoRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Amaterasu.AmaterasuEntity.class, new com.PelreRia.jutsu.Amaterasu.AmaterasuRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Amaterasu.AmaterasuFlameEntity.class, new com.PelreRia.jutsu.Amaterasu.AmaterasuFlameRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Vapor.VaporEntity.class, new com.PelreRia.jutsu.Vapor.VaporRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Mizurappa.MizurappaEntity.class, new com.PelreRia.jutsu.Mizurappa.MizurappaRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Jinton.JintonEntity.class, new com.PelreRia.jutsu.Jinton.JintonRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.LaminaVacuo.LaminaVacuoEntity.class, new com.PelreRia.jutsu.LaminaVacuo.LaminaVacuoRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.EsferasRelampago.EsferasRelampago_Entity.class, new com.PelreRia.jutsu.EsferasRelampago.EsferasRelampago_Render());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.Clone.CloneEntity.class, new com.PelreRia.jutsu.Clone.CloneRender());
		// Six entity classes each get their own new InvisibleRender. Their entities still exist
		// and tick, but are drawn with that renderer rather than a visible model.
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.FuracaoDaFolha.FuracaoDaFolhaEntity.class, new com.PelreRia.jutsu.sistema.render.InvisibleRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.GenjutsuInverso.GenjutsuInversoEntity.class, new com.PelreRia.jutsu.sistema.render.InvisibleRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.GenjutsuParalisia.GenjutsuParalisiaEntity.class, new com.PelreRia.jutsu.sistema.render.InvisibleRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.TrocaCeleste.TrocaCelesteEntity.class, new com.PelreRia.jutsu.sistema.render.InvisibleRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.AtracaoDivina.AtracaoDivinaEntity.class, new com.PelreRia.jutsu.sistema.render.InvisibleRender());
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.RepulsaoDivina.RepulsaoDivinaEntity.class, new com.PelreRia.jutsu.sistema.render.InvisibleRender());
		// The entity class is spelled OitoTrigamasEntity and its renderer OitoTrigamasRender,
		// which differs from the package name OitoTrigramas. References must use the class names
		// as written.
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.jutsu.OitoTrigramas.OitoTrigamasEntity.class, new com.PelreRia.jutsu.OitoTrigramas.OitoTrigamasRender());
		
		// Cosmetics key binding
		KeyHandlerCosmetics.register();
		// KeyHandlerCosmetics.register() is called first, then the handler instance goes on the
		// FML bus, where key-input events are posted.
		KeyHandlerCosmetics key = new KeyHandlerCosmetics();
        FMLCommonHandler.instance().bus().register(key);
		
        // Status key binding
        KeyHandlerStatus.register();
        // Same two-step pattern as the cosmetics key: a static register call, then the instance on
        // the FML bus.
        KeyHandlerStatus keyStatus = new KeyHandlerStatus();
        FMLCommonHandler.instance().bus().register(keyStatus);
        
        // ServerCrash goes on the FML bus next to the auth handler added right after it. Neither
        // is on the Forge bus.
        FMLCommonHandler.instance().bus().register(new ServerCrash());
        
        // Register client-side auth handler
        FMLCommonHandler.instance().bus().register(new CrowAuthClient());
	}

	/**
	 * Registers the encrypted resource pack in Minecraft's default resource packs.
	 * Uses ReflectionHelper to access the private field.
	 */
	private void registerEncryptedResourcePack() {
		// Everything in the body is wrapped by a catch of Throwable. This covers a missing field,
		// a failed cast, a list that rejects add, or an error while the pack is built. Any of
		// these is logged as a warning and the caller carries on without the pack.
		try {
			// The client's single Minecraft instance, whose private field is read next.
			net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
			// ReflectionHelper tries the two field names in turn and reads the first one that
			// exists. The unchecked cast assumes the field holds a mutable List of IResourcePack.
			@SuppressWarnings("unchecked")
			java.util.List<net.minecraft.client.resources.IResourcePack> defaultResourcePacks =
				(java.util.List<net.minecraft.client.resources.IResourcePack>)
				cpw.mods.fml.relauncher.ReflectionHelper.getPrivateValue(
					net.minecraft.client.Minecraft.class, mc,
					"defaultResourcePacks", "field_110449_ao");
			// Adds the pack to the end of the default list, so it comes after the packs already
			// there.
			defaultResourcePacks.add(new com.PelreRia.client.CrowEncryptedResourcePack());
			mc.func_110436_a(); // Refresh resource packs
		} catch (Throwable t) {
			// The message is printed with the Throwable's string form only, without a stack trace.
			cpw.mods.fml.common.FMLLog.warning("[Crow] Falha ao registrar resource pack cifrado: " + t, new Object[0]);
		}
	}

	/**
	 * Rebuilds every model part from the JSON file. Each entry fills in defaults for missing
	 * values. It then builds a CrowPartGen on the shared baseModel, sets its model, "crow"
	 * texture, scale, alpha, offset, rotation, body part and glow, and registers it in
	 * ModelRegistry under the entry's identifier. Calling it again re-reads the file and registers
	 * each identifier again.
	 */
	@Override
	public void regModels(){
		CrowParts.clear(); // Limpar antes de recarregar
		
		// The resource is opened through the client's resource manager. If the file cannot be
		// found or opened, an IOException goes to the catch below before any entry is read.
		try {
			// Carregar JSON e desserializar com Gson
			Reader reader = new InputStreamReader(net.minecraft.client.Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b());
			// The TypeToken captures ModelsJSONConteiner as the target type, and Gson fills its
			// model list from the JSON.
			java.lang.reflect.Type typeItem = new com.google.gson.reflect.TypeToken<ModelsJSONConteiner>(){}.getType();
			// The whole file is parsed before the loop starts, so no part is registered until
			// parsing has finished.
			ModelsJSONConteiner container = gson.fromJson(reader, typeItem);
			// The reader is closed right after parsing, because nothing after this point reads
			// from the stream.
			reader.close();
			
			// Iterar sobre a lista de modelos
			for (ModelsJSON modelJSON : container.getModels()) {
				// Valores com null-safety
				float[] off = modelJSON.getOff() != null ? modelJSON.getOff() : new float[]{0F, 0F, 0F};
				// Each missing value is replaced by a neutral default and also logs one line
				// naming the model. For example, an entry with no rot and a scale of 2 gets
				// rotation {0, 0, 0}, keeps scale 2, and prints only the rotation message.
				if (modelJSON.getOff() == null) System.out.println("[Crow] Offsets faltando no modelo: " + modelJSON.getNome());
				
				float[] rot = modelJSON.getRot() != null ? modelJSON.getRot() : new float[]{0F, 0F, 0F};
				if (modelJSON.getRot() == null) System.out.println("[Crow] Rotacao faltando no modelo: " + modelJSON.getNome());
				
				// getScale and getAlpha can return null, which shows they return boxed Floats. A
				// missing value becomes 1F, and a present one is unboxed as it is.
				float scale = modelJSON.getScale() != null ? modelJSON.getScale() : 1F;
				if (modelJSON.getScale() == null) System.out.println("[Crow] Scale faltando no modelo: " + modelJSON.getNome());
				
				float alpha = modelJSON.getAlpha() != null ? modelJSON.getAlpha() : 1F;
				if (modelJSON.getAlpha() == null) System.out.println("[Crow] Alpha faltando no modelo: " + modelJSON.getNome());
				
				// A missing body part becomes the string "none". getGlow, used in the builder
				// below, is passed through with no default applied.
				String parteCorpo = modelJSON.getParteCorpo() != null ? modelJSON.getParteCorpo() : "none";
				if (modelJSON.getParteCorpo() == null) System.out.println("[Crow] Parte do corpo faltando no modelo: " + modelJSON.getNome());
				
				// Criar modelo com valores seguros
				CrowPartGen obj = new CrowPartGen(this.baseModel)
						.setModel(modelJSON.getNome(), modelJSON.getArqModel())
						.setTexture("crow", modelJSON.getArqTex())
						.setScale(scale)
						.setAlpha(alpha)
						.setOffset(off[0], off[1], off[2])
						.setRot(rot[0], rot[1], rot[2])
						.setBodyPartString(parteCorpo)
						.setGlow(modelJSON.getGlow());
				
				// Registrar modelo no ModelRegistry
				com.PelreRia.network.ModelRegistry.register(modelJSON.getIdentifier(), obj);
			}
			
		} catch (IOException e) {
			// Only IOException is caught here, and its stack trace is printed. The parts
			// registered by earlier calls to this method are not touched by this call.
			e.printStackTrace();
		}
	}
	
	/**
	 * Binds a renderer to each mob and jutsu entity class. A class with no binding here or in
	 * registerClientSide falls back to whatever default renderer the client uses for it.
	 */
	@Override
	public void registerRenderThings() {
		// Each mob renderer gets a new model instance built with 0.0F, plus a second 0.0F argument
		// passed straight to the renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityQuadroMob.class, new RenderQuadroMob(new Quadro(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKingOfHellMob.class, new RenderKingOfHellMob(new KingOfHell(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityClayEagleMob.class, new RenderClayEagleMob(new ClayEagle(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySusanoo2Mob.class, new RenderSusanoo2Mob(new Susanoo2(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySageSnakeMob.class, new RenderSageSnakeMob(new SageSnake(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityLogMob.class, new RenderLogMob(new Log(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitytrainingMob.class, new RendertrainingMob(new training(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityShinigamiMob.class, new RenderShinigamiMob(new Shinigami(0.0F), 0.0F));
		
		// Mob registrations follow the same constructor pattern, just grouped by blank lines. The
		// grouping does not change how they behave.
		RenderingRegistry.registerEntityRenderingHandler(EntityHachibiMob.class, new RenderHachibiMob(new Hachibi(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKuramaMob.class, new RenderKuramaMob(new Kurama(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityChoumeiMob.class, new RenderChoumeiMob(new Choumei(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySaikenMob.class, new RenderSaikenMob(new Saiken(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKokuoMob.class, new RenderKokuoMob(new Kokuo(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySonGokuMob.class, new RenderSonGokuMob(new SonGoku(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityIsobuMob.class, new RenderIsobuMob(new Isobu(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityMatatabiMob.class, new RenderMatatabiMob(new Matatabi(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityShukakuMob.class, new RenderShukakuMob(new Shukaku(0.0F), 0.0F));
		
		// The same pattern as above, with a new model and 0.0F for both arguments.
		RenderingRegistry.registerEntityRenderingHandler(EntitySusanooPerfeitoItachiMob.class, new RenderSusanooPerfeitoItachiMob(new SusanooPerfeitoItachi(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGolemMadeiraMob.class, new RenderGolemMadeiraMob(new GolemMadeira(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityJuubiMob.class, new RenderJuubiMob(new Juubi(0.0F), 0.0F));
		
		// The same pattern again, applied to four more mobs.
		RenderingRegistry.registerEntityRenderingHandler(EntityPainTouroMob.class, new RenderPainTouroMob(new PainTouro(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityPainRinoMob.class, new RenderPainRinoMob(new PainRino(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityPainCachorroMob.class, new RenderPainCachorroMob(new PainCachorro(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityLesmaMob.class, new RenderLesmaMob(new Lesma(0.0F), 0.0F));
		
		// Jutsu entity renderers are built with no arguments. Each one is tied to exactly one
		// entity class.
		RenderingRegistry.registerEntityRenderingHandler(RasenShurikenEntity.class, new RasenShurikenRender());
		RenderingRegistry.registerEntityRenderingHandler(AreiaEspiralEntity.class, new AreiaEspiralRender());
		// InvisibleEntity uses the same shared render class as the invisible jutsu entities in
		// registerClientSide, with its own instance here.
		RenderingRegistry.registerEntityRenderingHandler(InvisibleEntity.class, new com.PelreRia.jutsu.sistema.render.InvisibleRender());
		RenderingRegistry.registerEntityRenderingHandler(EarthWallJutsuEntity.class, new EarthWallJutsuRender());
		RenderingRegistry.registerEntityRenderingHandler(GaiolaJutsuEntity.class, new GaiolaJutsuRender());
		RenderingRegistry.registerEntityRenderingHandler(CaixaoAreiaEntity.class, new CaixaoAreiaRender());
		RenderingRegistry.registerEntityRenderingHandler(HitBoxGaiolaJutsuEntity.class, new HitBoxGaiolaJutsuRender());
		RenderingRegistry.registerEntityRenderingHandler(TornadoEntity.class, new TornadoRender());
		RenderingRegistry.registerEntityRenderingHandler(MaoAbertaEntity.class, new MaoAbertaRender());
		RenderingRegistry.registerEntityRenderingHandler(MaoAreiaEntity.class, new MaoAreiaRender());
		RenderingRegistry.registerEntityRenderingHandler(TubaraoEntity.class, new TubaraoRender());
		RenderingRegistry.registerEntityRenderingHandler(MaoFechadaEntity.class, new MaoFechadaRender());
		RenderingRegistry.registerEntityRenderingHandler(FlechaEntity.class, new FlechaRender());
		RenderingRegistry.registerEntityRenderingHandler(KunaiMinatoEntity.class, new KunaiMinatoRender());
		RenderingRegistry.registerEntityRenderingHandler(KunaiEntity.class, new KunaiRender());
		RenderingRegistry.registerEntityRenderingHandler(ShurikenEntity.class, new ShurikenRender());
		// FireShurikenEntity reuses the ShurikenRender class through a second instance, so both
		// shuriken entities are drawn the same way.
		RenderingRegistry.registerEntityRenderingHandler(FireShurikenEntity.class, new ShurikenRender());
		RenderingRegistry.registerEntityRenderingHandler(EspinhosEntity.class, new EspinhosRender());
		RenderingRegistry.registerEntityRenderingHandler(EspinhosAreaEntity.class, new EspinhosAreaRender());
		RenderingRegistry.registerEntityRenderingHandler(DragaoAguaEntity.class, new DragaoAguaRender());
		RenderingRegistry.registerEntityRenderingHandler(MuroKakashiEntity.class, new MuroKakashiRender());
		RenderingRegistry.registerEntityRenderingHandler(DragaoMadeiraEntity.class, new DragaoMadeiraRender());
		RenderingRegistry.registerEntityRenderingHandler(EdoTenseiEntity.class, new EdoTenseiRender());
		RenderingRegistry.registerEntityRenderingHandler(HandSnakeEntity.class, new HandSnakeRender());
		
		// This group of mobs also builds each model with 0.0F, and each renderer gets a second
		// argument of 0.0F.
		RenderingRegistry.registerEntityRenderingHandler(EntityAkamaruMob.class, new RenderAkamaruMob(new Akamaru(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGatoMob.class, new RenderGatoMob(new Gato(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTontonMob.class, new RenderTontonMob(new Tonton(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityAranhaMob.class, new RenderAranhaMob(new Aranha(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityElefanteMob.class, new RenderElefanteMob(new Elefante(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityInkLionMob.class, new RenderInkLionMob(new InkLion(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamabuntaMob.class, new RenderGamabuntaMob(new Gamabunta(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamakenMob.class, new RenderGamakenMob(new Gamaken(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamahiroMob.class, new RenderGamahiroMob(new Gamahiro(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamatatsuMob.class, new RenderGamatatsuMob(new Gamatatsu(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamakichiMob.class, new RenderGamakichiMob(new Gamakichi(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityFukasakuMob.class, new RenderFukasakuMob(new Fukasaku(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityShimaMob.class, new RenderShimaMob(new Shima(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTartarugaMob.class, new RenderTartarugaMob(new Tartaruga(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityPakkunMob.class, new RenderPakkunMob(new Pakkun(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityCursedDollMob.class, new RenderCursedDollMob(new CursedDoll(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityHirukoMob.class, new RenderHirukoMob(new Hiruko(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKarasuMob.class, new RenderKarasuMob(new Karasu(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKuroariMob.class, new RenderKuroariMob(new Kuroari(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTerceiroKazekageMob.class, new RenderTerceiroKazekageMob(new TerceiroKazekage(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySasoriPuppetMob.class, new RenderSasoriPuppetMob(new SasoriPuppet(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySasoriMMob.class, new RenderSasoriMMob(new SasoriM(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySasoriFMob.class, new RenderSasoriFMob(new SasoriF(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySalamanderMob.class, new RenderSalamanderMob(new Salamander(0.0F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityMannyCalaveraMob.class, new RenderMannyCalaveraMob(new MannyCalavera(0.0F), 0.0F));
		// Part 002's mobs and magn jutsus.
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.BanFox.EntityBanFoxMob.class, new com.PelreRia.mob.BanFox.RenderBanFoxMob(new com.PelreRia.mob.BanFox.BanFox(0.1F), 0.0F));
		// From BanFox onward, each mob's model is built with 0.1F instead of 0.0F. The renderer's
		// second argument stays at 0.0F.
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Cabeca.EntityCabecaMob.class, new com.PelreRia.mob.Cabeca.RenderCabecaMob(new com.PelreRia.mob.Cabeca.Cabeca(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Urso.EntityUrsoMob.class, new com.PelreRia.mob.Urso.RenderUrsoMob(new com.PelreRia.mob.Urso.Urso(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Delieri.EntityDelieriMob.class, new com.PelreRia.mob.Delieri.RenderDelieriMob(new com.PelreRia.mob.Delieri.Delieri(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Demon.EntityDemonMob.class, new com.PelreRia.mob.Demon.RenderDemonMob(new com.PelreRia.mob.Demon.Demon(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Demon2.EntityDemon2Mob.class, new com.PelreRia.mob.Demon2.RenderDemon2Mob(new com.PelreRia.mob.Demon2.Demon2(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Estarossa.EntityEstarossaMob.class, new com.PelreRia.mob.Estarossa.RenderEstarossaMob(new com.PelreRia.mob.Estarossa.Estarossa(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Estarossa2.EntityEstarossa2Mob.class, new com.PelreRia.mob.Estarossa2.RenderEstarossa2Mob(new com.PelreRia.mob.Estarossa2.Estarossa2(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Estarossa3.EntityEstarossa3Mob.class, new com.PelreRia.mob.Estarossa3.RenderEstarossa3Mob(new com.PelreRia.mob.Estarossa3.Estarossa3(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Estarossa4.EntityEstarossa4Mob.class, new com.PelreRia.mob.Estarossa4.RenderEstarossa4Mob(new com.PelreRia.mob.Estarossa4.Estarossa4(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Estarossa5.EntityEstarossa5Mob.class, new com.PelreRia.mob.Estarossa5.RenderEstarossa5Mob(new com.PelreRia.mob.Estarossa5.Estarossa5(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Estarossa6.EntityEstarossa6Mob.class, new com.PelreRia.mob.Estarossa6.RenderEstarossa6Mob(new com.PelreRia.mob.Estarossa6.Estarossa6(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Galand.EntityGalandMob.class, new com.PelreRia.mob.Galand.RenderGalandMob(new com.PelreRia.mob.Galand.Galand(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.HawkMom.EntityHawkMomMob.class, new com.PelreRia.mob.HawkMom.RenderHawkMomMob(new com.PelreRia.mob.HawkMom.HawkMom(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Mael.EntityMaelMob.class, new com.PelreRia.mob.Mael.RenderMaelMob(new com.PelreRia.mob.Mael.Mael(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Mael2.EntityMael2Mob.class, new com.PelreRia.mob.Mael2.RenderMael2Mob(new com.PelreRia.mob.Mael2.Mael2(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Mael3.EntityMael3Mob.class, new com.PelreRia.mob.Mael3.RenderMael3Mob(new com.PelreRia.mob.Mael3.Mael3(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.MeliodasRei.EntityMeliodasReiMob.class, new com.PelreRia.mob.MeliodasRei.RenderMeliodasReiMob(new com.PelreRia.mob.MeliodasRei.MeliodasRei(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.ReiDemonio.EntityReiDemonioMob.class, new com.PelreRia.mob.ReiDemonio.RenderReiDemonioMob(new com.PelreRia.mob.ReiDemonio.ReiDemonio(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Tarmiel.EntityTarmielMob.class, new com.PelreRia.mob.Tarmiel.RenderTarmielMob(new com.PelreRia.mob.Tarmiel.Tarmiel(0.1F), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(com.PelreRia.mob.Deidad.EntityDeidadMob.class, new com.PelreRia.mob.Deidad.RenderDeidadMob(new com.PelreRia.mob.Deidad.Deidad(0.1F), 0.0F));
		// The two magn entities get no-argument renderers, like the other jutsu entities. They are
		// the last bindings this method makes.
		RenderingRegistry.registerEntityRenderingHandler(magn1Entity.class, new magn1Render());
		RenderingRegistry.registerEntityRenderingHandler(magn2Entity.class, new magn2Render());
	}
}
