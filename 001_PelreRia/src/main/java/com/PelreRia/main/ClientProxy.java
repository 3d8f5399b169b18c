/*
 * Client-side proxy that wires up rendering for the mod. It registers client event listeners,
 * tile-entity renderers, item renderers and entity renderers, and it loads attachable model parts
 * from a JSON resource. regModels reads ModelsPartConfig.json through the client's resource
 * manager and fills in defaults for any missing per-model fields. It then builds a CrowPartGen for
 * each entry on one shared empty ModelBase and stores it in ModelRegistry under the entry's
 * identifier. The other methods only register fixed handler instances and keep no fields of their
 * own between calls.
 */
package com.PelreRia.main;

import com.PelreRia.block.ItemRenderTrophi;
import com.PelreRia.block.RenderBlockObjGedoMazo;
import com.PelreRia.block.RenderBlockObjTrophi;
import com.PelreRia.block.TileEntityObjGedoMazo;
import com.PelreRia.block.TileEntityObjTrophi;
import com.PelreRia.chat.ClientEventHandler;
import com.PelreRia.eff.MovementHandlerClient;
import com.PelreRia.events.ClientEvents;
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
import com.PelreRia.jutsu.Invisible.InvisibleRender;
import com.PelreRia.jutsu.Kunai.KunaiEntity;
import com.PelreRia.jutsu.Kunai.KunaiRender;
import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoEntity;
import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoRender;
import com.PelreRia.jutsu.MaoAberta.MaoAbertaEntity;
import com.PelreRia.jutsu.MaoAberta.MaoAbertaRender;
import com.PelreRia.jutsu.MaoFechada.MaoFechadaEntity;
import com.PelreRia.jutsu.MaoFechada.MaoFechadaRender;
import com.PelreRia.jutsu.MuroKakashi.MuroKakashiEntity;
import com.PelreRia.jutsu.MuroKakashi.MuroKakashiRender;
import com.PelreRia.jutsu.RasenShuriken.RasenShurikenEntity;
import com.PelreRia.jutsu.RasenShuriken.RasenShurikenRender;
import com.PelreRia.jutsu.Shuriken.ShurikenEntity;
import com.PelreRia.jutsu.Shuriken.ShurikenRender;
import com.PelreRia.jutsu.Tornado.TornadoEntity;
import com.PelreRia.jutsu.Tornado.TornadoRender;
import com.PelreRia.jutsu.Tubarao.TubaraoEntity;
import com.PelreRia.jutsu.Tubarao.TubaraoRender;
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
import com.PelreRia.network.GenericEntityRenderHandler;
import com.PelreRia.network.ModelRegistry;
import com.PelreRia.network.PlayerEventHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Extends ServerProxy and overrides its registration hooks with client rendering work; the Gson
 * reader, resource location and base model fields below are reused by every regModels call.
 */
public class ClientProxy extends ServerProxy
{
	private ArrayList<ModelCustomObjPart> CrowParts = new ArrayList<ModelCustomObjPart>();	
	
	/**
	 * Registers listeners on two event buses, binds two tile-entity renderers, then gives each
	 * item from the regItems lists its own renderer. Item renderers are named by list index, so
	 * the name each item's renderer receives follows the order regItems returns.
	 */
	@Override
	public void registerRenders() {
		// MovementHandlerClient goes on FML's own bus, obtained through FMLCommonHandler, while
		// the later handlers go on MinecraftForge.EVENT_BUS; a listener only receives events
		// posted on the bus it was registered with.
		FMLCommonHandler.instance().bus().register(new MovementHandlerClient());
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
		
		// One renderer instance is bound per tile-entity class and is shared by every tile entity
		// of that class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityObjGedoMazo.class, new RenderBlockObjGedoMazo());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityObjTrophi.class, new RenderBlockObjTrophi());

		// Each handler is a fresh instance registered once; registering a second instance of the
		// same class would make its listener methods run twice per event.
		MinecraftForge.EVENT_BUS.register(new ItemPlayerRenderer());
		MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());
		MinecraftForge.EVENT_BUS.register(new GenericEntityRenderHandler());
		
		// Index i names the renderer crowItem plus i, so the first item gets crowItem0 and the
		// fourth gets crowItem3; inserting an item earlier in getAllItems shifts the name of every
		// renderer after it.
		List<Item> items = regItems.getAllItems();
		for(int i = 0; i<items.size(); i++)
		{
			MinecraftForgeClient.registerItemRenderer(items.get(i), new CrowItemRenderer("crowItem"+i));
		}	
		
		// Looks the item up by mod id crow and registry name blocoObjTrophi instead of through a
		// field, so the trophy block must already be registered under exactly that name when this
		// runs.
		MinecraftForgeClient.registerItemRenderer(GameRegistry.findItem("crow", "blocoObjTrophi"), new ItemRenderTrophi());
	
		// The second list follows the same scheme with the prefix crowItemOutro, and its index
		// counts from 0 independently of the first list.
		List<Item> itemsOutros = regItems.getAllItemsOutros();
		for(int ii = 0; ii<itemsOutros.size(); ii++)
		{
			// Only the item at index 2 (renderer crowItemOutro2) gets a custom offSetFistP of -50,
			// 35, 4.5; every other index keeps whatever default CrowItemOutroRenderer sets.
			// Reordering getAllItemsOutros moves this offset onto a different item.
			if(ii == 2)
			{
				CrowItemOutroRenderer leque = new CrowItemOutroRenderer("crowItemOutro"+ii);
				leque.offSetFistP = new float[]{-50F, 35F, 4.5F};
				
				MinecraftForgeClient.registerItemRenderer(itemsOutros.get(ii), leque);
			}
			else
			{
				MinecraftForgeClient.registerItemRenderer(itemsOutros.get(ii), new CrowItemOutroRenderer("crowItemOutro"+ii));
			}
		}
		
		// The bow does not use an indexed name: it gets the name Bow and an explicit texture path
		// through setTex before being registered. Forge keeps one item renderer per item, so if
		// bowKidormaru also appears in either list above, this later registration replaces that
		// renderer.
		CrowItemRenderer kidomaruBow = new CrowItemRenderer("Bow");
		kidomaruBow.setTex("crow:outros/models/items/BowTEX.png");
		MinecraftForgeClient.registerItemRenderer(regItems.bowKidormaru, kidomaruBow);
	}	

	/**
	 * Hands the single shared ClientEvents instance to the registerEventHandler helper inherited
	 * from ServerProxy.
	 */
	@Override
	public void registerEvents() {
		registerEventHandler(ClientEvents.INSTANCE);
	}
	
	/**
	 * One Gson instance serves every load; Gson is thread-safe and keeps no per-parse state.
	 */
	private static final Gson gson = new Gson();
	/**
	 * Resolved by the client resource manager, so the path is looked up inside the crow resource
	 * domain of the loaded resources rather than on the file system.
	 */
	private static final ResourceLocation resourceLocation = new ResourceLocation("crow:outros/models/ModelsPartConfig.json");
    /**
     * An empty anonymous ModelBase that every CrowPartGen built in regModels receives as its base,
     * so all loaded parts share this one instance.
     */
    private final ModelBase baseModel = new ModelBase(){};
    
	/**
	 * Loads ModelsPartConfig.json and registers one CrowPartGen per listed model. Missing optional
	 * fields are replaced by neutral defaults and reported on standard output with the model's
	 * nome, so a partial entry still produces a part.
	 */
	@Override
	public void regModels() 
	{
		CrowParts.clear();
		
		try
        {
            // Opens the JSON resource as a character stream through the client Minecraft instance,
            // so this method can only run where the client is present.
            Reader reader = new InputStreamReader(Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b());
            // The TypeToken only captures ModelsJSONConteiner as the target type for Gson; the
            // container holds the model list walked below.
            Type modelsContainerType = new TypeToken<ModelsJSONConteiner>() {}.getType();
            ModelsJSONConteiner container = gson.fromJson(reader, modelsContainerType);
                        
            // The reader is closed as soon as parsing finishes; everything after this works on the
            // parsed objects alone.
            reader.close();
            
            // Entries are processed independently and in list order, and each one ends in exactly
            // one ModelRegistry.register call.
            for (ModelsJSON model : (List<ModelsJSON>) container.getModels()) 
            {        
                // When present, off and rot must hold at least three numbers, because only indices
                // 0 to 2 are read; a missing array becomes 0, 0, 0, so setOffset and setRot
                // receive zeros.
                float[] off = model.getOff() != null ? model.getOff() : new float[] { 0f, 0f, 0f };
                if(model.getOff() == null) System.out.println("[Crow] Offsets faltando no modelo: " + model.getNome());

                float[] rot = model.getRot() != null ? model.getRot() : new float[] { 0f, 0f, 0f };
                if(model.getRot() == null) System.out.println("[Crow] Rotacao faltando no modelo: " + model.getNome());

                // Scale and alpha are nullable wrappers, and a missing value is replaced by 1
                // before unboxing. For example, an entry with only nome, identifier, arqModel and
                // arqTex prints five warnings. It is built with offset 0,0,0, rotation 0,0,0,
                // scale 1, alpha 1 and body part none.
                float scale = model.getScale() != null ? model.getScale() : 1f;
                if(model.getScale() == null) System.out.println("[Crow] Scale faltando no modelo: " + model.getNome());
                
                float alpha = model.getAlpha() != null ? model.getAlpha() : 1f;
                if(model.getAlpha() == null) System.out.println("[Crow] Alpha faltando no modelo: " + model.getNome());
                
                // A missing body part becomes the literal string none, which is passed to
                // setBodyPartString like any other name.
                String parteCorpo = model.getParteCorpo() != null ? model.getParteCorpo() : "none";
                if(model.getParteCorpo() == null) System.out.println("[Crow] Parte do corpo faltando no modelo: " + model.getNome());
                
                // The builder chain sets the model name and file, a texture in the crow domain,
                // then scale, alpha, offset, rotation, body part and glow. getGlow gets no default
                // here, so its value is passed exactly as read.
                CrowPartGen obj = new CrowPartGen(baseModel).setModel(model.getNome(), model.getArqModel())
                        .setTexture("crow", model.getArqTex()).setScale(scale).setAlpha(alpha).setOffset(off[0], off[1], off[2])
                        .setRot(rot[0], rot[1], rot[2]).setBodyPartString(parteCorpo).setGlow(model.getGlow());

                // Parts are keyed by getIdentifier rather than getNome; nome only names the model
                // inside the part and appears in the warnings above.
                ModelRegistry.register(model.getIdentifier(), obj);
            }
        } 
		catch (IOException e)
        {
            // An IOException can only arise before the loop, from opening or closing the resource.
            // When one is caught here, no part from this call has been registered; the stack trace
            // is printed and regModels returns normally.
            e.printStackTrace();
        }
	}

	/**
	 * Binds one renderer instance to each entity class, and every entity of that class then
	 * renders through that shared instance. Mob renderers receive a fresh model built with 0F,
	 * while jutsu renderers are constructed with no arguments.
	 */
	@Override
	public void registerRenderThings() 
	{
		// This first group of mob renderers is constructed with 10F as the second argument, and
		// the group from Akamaru onward passes 0F; what the value controls is defined inside each
		// Render class.
		RenderingRegistry.registerEntityRenderingHandler(EntityQuadroMob.class, new RenderQuadroMob(new Quadro(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKingOfHellMob.class, new RenderKingOfHellMob(new KingOfHell(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityClayEagleMob.class, new RenderClayEagleMob(new ClayEagle(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySusanoo2Mob.class, new RenderSusanoo2Mob(new Susanoo2(0F), 10F));
		
		RenderingRegistry.registerEntityRenderingHandler(EntitySageSnakeMob.class, new RenderSageSnakeMob(new SageSnake(0F), 10F));

		RenderingRegistry.registerEntityRenderingHandler(EntityLogMob.class, new RenderLogMob(new Log(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntitytrainingMob.class, new RendertrainingMob(new training(0F), 10F));

		RenderingRegistry.registerEntityRenderingHandler(EntityShinigamiMob.class, new RenderShinigamiMob(new Shinigami(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityHachibiMob.class, new RenderHachibiMob(new Hachibi(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKuramaMob.class, new RenderKuramaMob(new Kurama(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityChoumeiMob.class, new RenderChoumeiMob(new Choumei(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySaikenMob.class, new RenderSaikenMob(new Saiken(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKokuoMob.class, new RenderKokuoMob(new Kokuo(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySonGokuMob.class, new RenderSonGokuMob(new SonGoku(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityIsobuMob.class, new RenderIsobuMob(new Isobu(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityMatatabiMob.class, new RenderMatatabiMob(new Matatabi(0F), 10F));
		RenderingRegistry.registerEntityRenderingHandler(EntityShukakuMob.class, new RenderShukakuMob(new Shukaku(0F), 10F));
		
		RenderingRegistry.registerEntityRenderingHandler(EntitySusanooPerfeitoItachiMob.class, new RenderSusanooPerfeitoItachiMob(new SusanooPerfeitoItachi(0F), 10F));
	
		RenderingRegistry.registerEntityRenderingHandler(EntityGolemMadeiraMob.class, new RenderGolemMadeiraMob(new GolemMadeira(0F), 10F));	
	
		RenderingRegistry.registerEntityRenderingHandler(EntityJuubiMob.class, new RenderJuubiMob(new Juubi(0F), 10F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityPainTouroMob.class, new RenderPainTouroMob(new PainTouro(0F), 10F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityPainRinoMob.class, new RenderPainRinoMob(new PainRino(0F), 10F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityPainCachorroMob.class, new RenderPainCachorroMob(new PainCachorro(0F), 10F));	
	
		RenderingRegistry.registerEntityRenderingHandler(EntityLesmaMob.class, new RenderLesmaMob(new Lesma(0F), 10F));	
			
		// Jutsu renderers take no constructor arguments, so nothing here configures them; any
		// model or texture choice is made inside each Render class.
		RenderingRegistry.registerEntityRenderingHandler(RasenShurikenEntity.class, new RasenShurikenRender());
		RenderingRegistry.registerEntityRenderingHandler(AreiaEspiralEntity.class, new AreiaEspiralRender());
		RenderingRegistry.registerEntityRenderingHandler(InvisibleEntity.class, new InvisibleRender());
		RenderingRegistry.registerEntityRenderingHandler(EarthWallJutsuEntity.class, new EarthWallJutsuRender());
		RenderingRegistry.registerEntityRenderingHandler(GaiolaJutsuEntity.class, new GaiolaJutsuRender());
		RenderingRegistry.registerEntityRenderingHandler(CaixaoAreiaEntity.class, new CaixaoAreiaRender());
		// HitBoxGaiolaJutsuEntity is a separate entity class from GaiolaJutsuEntity, so it is
		// bound to its own renderer.
		RenderingRegistry.registerEntityRenderingHandler(HitBoxGaiolaJutsuEntity.class, new HitBoxGaiolaJutsuRender());
		RenderingRegistry.registerEntityRenderingHandler(TornadoEntity.class, new TornadoRender());
		RenderingRegistry.registerEntityRenderingHandler(MaoAbertaEntity.class, new MaoAbertaRender());
		RenderingRegistry.registerEntityRenderingHandler(TubaraoEntity.class, new TubaraoRender());
		RenderingRegistry.registerEntityRenderingHandler(MaoFechadaEntity.class, new MaoFechadaRender());
		RenderingRegistry.registerEntityRenderingHandler(FlechaEntity.class, new FlechaRender());	
		RenderingRegistry.registerEntityRenderingHandler(KunaiMinatoEntity.class, new KunaiMinatoRender());
		RenderingRegistry.registerEntityRenderingHandler(KunaiEntity.class, new KunaiRender());
		RenderingRegistry.registerEntityRenderingHandler(ShurikenEntity.class, new ShurikenRender());
		RenderingRegistry.registerEntityRenderingHandler(EspinhosEntity.class, new EspinhosRender());
		RenderingRegistry.registerEntityRenderingHandler(EspinhosAreaEntity.class, new EspinhosAreaRender());
		RenderingRegistry.registerEntityRenderingHandler(DragaoAguaEntity.class, new DragaoAguaRender());
		RenderingRegistry.registerEntityRenderingHandler(MuroKakashiEntity.class, new MuroKakashiRender());
		RenderingRegistry.registerEntityRenderingHandler(DragaoMadeiraEntity.class, new DragaoMadeiraRender());
		RenderingRegistry.registerEntityRenderingHandler(EdoTenseiEntity.class, new EdoTenseiRender());
		RenderingRegistry.registerEntityRenderingHandler(HandSnakeEntity.class, new HandSnakeRender());
		
		// From here on, each mob renderer passes 0F as the second argument instead of 10F.
		RenderingRegistry.registerEntityRenderingHandler(EntityAkamaruMob.class, new RenderAkamaruMob(new Akamaru(0F), 0F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityGatoMob.class, new RenderGatoMob(new Gato(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityTontonMob.class, new RenderTontonMob(new Tonton(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityAranhaMob.class, new RenderAranhaMob(new Aranha(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityElefanteMob.class, new RenderElefanteMob(new Elefante(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityInkLionMob.class, new RenderInkLionMob(new InkLion(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamabuntaMob.class, new RenderGamabuntaMob(new Gamabunta(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamakenMob.class, new RenderGamakenMob(new Gamaken(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamahiroMob.class, new RenderGamahiroMob(new Gamahiro(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamatatsuMob.class, new RenderGamatatsuMob(new Gamatatsu(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGamakichiMob.class, new RenderGamakichiMob(new Gamakichi(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityFukasakuMob.class, new RenderFukasakuMob(new Fukasaku(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityShimaMob.class, new RenderShimaMob(new Shima(0F), 0F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityTartarugaMob.class, new RenderTartarugaMob(new Tartaruga(0F), 0F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityPakkunMob.class, new RenderPakkunMob(new Pakkun(0F), 0F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityCursedDollMob.class, new RenderCursedDollMob(new CursedDoll(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityHirukoMob.class, new RenderHirukoMob(new Hiruko(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKarasuMob.class, new RenderKarasuMob(new Karasu(0F), 0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityKuroariMob.class, new RenderKuroariMob(new Kuroari(0F), 0F));
		
		// SasoriM and SasoriF are distinct entity classes, each bound to its own renderer and
		// model instance.
		RenderingRegistry.registerEntityRenderingHandler(EntitySasoriMMob.class, new RenderSasoriMMob(new SasoriM(0F), 0F));	
		RenderingRegistry.registerEntityRenderingHandler(EntitySasoriFMob.class, new RenderSasoriFMob(new SasoriF(0F), 0F));	
		
		// The last two bindings follow the same 0F pattern, and a further mob class is bound by
		// adding a line of the same form here.
		RenderingRegistry.registerEntityRenderingHandler(EntitySalamanderMob.class, new RenderSalamanderMob(new Salamander(0F), 0F));	
		RenderingRegistry.registerEntityRenderingHandler(EntityMannyCalaveraMob.class, new RenderMannyCalaveraMob(new MannyCalavera(0F), 0F));	
	}
}
