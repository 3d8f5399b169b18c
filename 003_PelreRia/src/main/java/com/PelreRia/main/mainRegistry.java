/*
 * Bootstraps the mod through three FML lifecycle handlers. Pre-initialization loads the configs
 * from the mod configuration directory, creates two potions, opens three SimpleNetworkWrapper
 * channels and registers their messages, then registers items, mobs and some jutsu entities.
 * Initialization registers event handlers, three blocks with their tile entities, renderers
 * through the proxy, and the remaining jutsu entities. Server start registers the commands, and
 * the reload command reuses the configDir stored during pre-initialization. Client-bound messages
 * are handled by side: a client loads their handler classes by name, while a dedicated server only
 * adds the discriminator to the channel codec through reflection, so the server never refers to
 * those handler classes.
 */
package com.PelreRia.main;

import com.PelreRia.mob.BanFox.EntityBanFox;
import com.PelreRia.mob.Cabeca.EntityCabeca;
import com.PelreRia.mob.Urso.EntityUrso;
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
import com.PelreRia.mob.ReiDemonio.EntityReiDemonio;
import com.PelreRia.mob.Tarmiel.EntityTarmiel;
import com.PelreRia.mob.Deidad.EntityDeidad;
import com.PelreRia.jutsu.magn1Spawn;
import com.PelreRia.jutsu.magn2Spawn;
import com.PelreRia.block.BlockObjEdoTensei;
import com.PelreRia.block.BlockObjGedoMazo;
import com.PelreRia.block.BlockObjTrophi;
import com.PelreRia.block.ItemBlockObjTrophi;
import com.PelreRia.block.TileEntityObjEdoTensei;
import com.PelreRia.block.TileEntityObjGedoMazo;
import com.PelreRia.block.TileEntityObjTrophi;
import com.PelreRia.chat.ChatEventHandler;
import com.PelreRia.chat.NetworkHandlerChat;
import com.PelreRia.command.CommandAddPartCrow;
import com.PelreRia.command.CommandCrowReload;
import com.PelreRia.command.CommandCurrency;
import com.PelreRia.command.CommandGamepass;
import com.PelreRia.command.CommandGiveCosmetico;
import com.PelreRia.command.CommandModelParts;
import com.PelreRia.command.CommandRevokeCosmetico;
import com.PelreRia.command.CommandSetBg;
import com.PelreRia.command.CommandShop;
import com.PelreRia.command.CommandShopAdmin;
import com.PelreRia.command.CommandTrophi;
import com.PelreRia.command.crowjutsu;
import com.PelreRia.config.CrowClientConfig;
import com.PelreRia.config.CrowGuiStatusConfig;
import com.PelreRia.config.CrowStatLimits;
import com.PelreRia.config.JutsuRegionConfig;
import com.PelreRia.cosmetic.CosmeticConfigLoader;
import com.PelreRia.cosmetic.CosmeticServerEventHandler;
import com.PelreRia.eff.PotionCrowEffect;
import com.PelreRia.eff.PotionCrowEffect2;
import com.PelreRia.events.StatLimitServerHandler;
import com.PelreRia.gamepass.GamepassManager;
import com.PelreRia.gamepass.GamepassServerHandler;
import com.PelreRia.internal.DataProcessor;
import com.PelreRia.internal.TriggerEventMessage;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.Amaterasu.AmaterasuSpawn;
import com.PelreRia.jutsu.AreiaEspiral.AreiaEspiralSpawn;
import com.PelreRia.jutsu.AtracaoDivina.AtracaoDivinaEntity;
import com.PelreRia.jutsu.BolaDeFogo.BolaDeFogoSpawn;
import com.PelreRia.jutsu.CaixaoAreia.CaixaoAreiaSpawn;
import com.PelreRia.jutsu.ChamadoTempestade.ChamadoTempestadeSpawn;
import com.PelreRia.jutsu.Chidori.ChidoriSpawn;
import com.PelreRia.jutsu.Clone.CloneSpawn;
import com.PelreRia.jutsu.DarkChidori.DarkChidoriSpawn;
import com.PelreRia.jutsu.DragaoAgua.DragaoAguaSpawn;
import com.PelreRia.jutsu.DragaoMadeira.DragaoMadeiraSpawn;
import com.PelreRia.jutsu.EarthWallJutsu.EarthWallJutsuSpawn;
import com.PelreRia.jutsu.EdoTensei.EdoTenseiSpawn;
import com.PelreRia.jutsu.EsferasRelampago.EsferasRelampago_Spawn;
import com.PelreRia.jutsu.Espinhos.EspinhosSpawn;
import com.PelreRia.jutsu.EspinhosArea.EspinhosAreaSpawn;
import com.PelreRia.jutsu.Flecha.FlechaSpawn;
import com.PelreRia.jutsu.FuracaoDaFolha.FuracaoDaFolhaEntity;
import com.PelreRia.jutsu.GaiolaJutsu.GaiolaJutsuSpawn;
import com.PelreRia.jutsu.GaiolaJutsu.HitBoxGaiolaJutsuSpawn;
import com.PelreRia.jutsu.GenjutsuInverso.GenjutsuInversoEntity;
import com.PelreRia.jutsu.GenjutsuParalisia.GenjutsuParalisiaEntity;
import com.PelreRia.jutsu.HandSnake.HandSnakeSpawn;
import com.PelreRia.jutsu.Invisible.InvisibleSpawn;
import com.PelreRia.jutsu.Jinton.JintonSpawn;
import com.PelreRia.jutsu.Katon.KatonSpawn;
import com.PelreRia.jutsu.Kunai.KunaiSpawn;
import com.PelreRia.jutsu.KunaiMinato.KunaiMinatoSpawn;
import com.PelreRia.jutsu.LaminaVacuo.LaminaVacuoSpawn;
import com.PelreRia.jutsu.MaoAberta.MaoAbertaSpawn;
import com.PelreRia.jutsu.MaoAreia.MaoAreiaSpawn;
import com.PelreRia.jutsu.MaoFechada.MaoFechadaSpawn;
import com.PelreRia.jutsu.Mizurappa.MizurappaSpawn;
import com.PelreRia.jutsu.MuroKakashi.MuroKakashiSpawn;
import com.PelreRia.jutsu.OitoTrigramas.OitoTrigamasEntity;
import com.PelreRia.jutsu.PassoRelampago.PassoRelampagoSpawn;
import com.PelreRia.jutsu.RasenShuriken.RasenShurikenSpawn;
import com.PelreRia.jutsu.Rasengan.RasenganSpawn;
import com.PelreRia.jutsu.RepulsaoDivina.RepulsaoDivinaEntity;
import com.PelreRia.jutsu.Shuriken.FireShurikenSpawn;
import com.PelreRia.jutsu.Shuriken.ShurikenSpawn;
import com.PelreRia.jutsu.Tornado.TornadoSpawn;
import com.PelreRia.jutsu.TrocaCeleste.TrocaCelesteEntity;
import com.PelreRia.jutsu.Tubarao.TubaraoSpawn;
import com.PelreRia.jutsu.Vapor.VaporSpawn;
import com.PelreRia.jutsu.sistema.JutsuNetworkHandler;
import com.PelreRia.jutsu.sistema.JutsuTickHandler;
import com.PelreRia.jutsu.sistema.command.CommandJutsuAdmin;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.hand.HandJutsuEventHandler;
import com.PelreRia.jutsu.sistema.toggle.ChakraControlServerHandler;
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
import com.PelreRia.mob.SasoriPuppet.EntitySasoriPuppet;
import com.PelreRia.mob.Shima.EntityShima;
import com.PelreRia.mob.Shinigami.EntityShinigami;
import com.PelreRia.mob.Shukaku.EntityShukaku;
import com.PelreRia.mob.SonGoku.EntitySonGoku;
import com.PelreRia.mob.Susanoo2.EntitySusanoo2;
import com.PelreRia.mob.SusanooPerfeitoItachi.EntitySusanooPerfeitoItachi;
import com.PelreRia.mob.Tartaruga.EntityTartaruga;
import com.PelreRia.mob.TerceiroKazekage.EntityTerceiroKazekage;
import com.PelreRia.mob.Tonton.EntityTonton;
import com.PelreRia.mob.training.Entitytraining;
import com.PelreRia.network.CommandAddModelParts;
import com.PelreRia.network.CrowAuthLoginHandler;
import com.PelreRia.network.CrowAuthServer;
import com.PelreRia.network.ModelPartsMessage;
import com.PelreRia.network.PacketAuthChallenge;
import com.PelreRia.network.PacketAuthChallengeHandler;
import com.PelreRia.network.PacketAuthGrant;
import com.PelreRia.network.PacketAuthRequest;
import com.PelreRia.network.PacketGamepassClaim;
import com.PelreRia.network.PacketGamepassClaimHandler;
import com.PelreRia.network.PacketGamepassOpen;
import com.PelreRia.network.PacketGamepassOpenHandler;
import com.PelreRia.network.PacketGamepassSync;
import com.PelreRia.network.PacketGuiStatusConfig;
import com.PelreRia.network.PacketHelper;
import com.PelreRia.network.PacketLojaAdminAction;
import com.PelreRia.network.PacketLojaAdminActionHandler;
import com.PelreRia.network.PacketLojaAdminEdit;
import com.PelreRia.network.PacketLojaAdminList;
import com.PelreRia.network.PacketRequestCosmetics;
import com.PelreRia.network.PacketRequestCosmeticsHandler;
import com.PelreRia.network.PacketRequestInitialSync;
import com.PelreRia.network.PacketRequestInitialSyncHandler;
import com.PelreRia.network.PacketRequestStatusSync;
import com.PelreRia.network.PacketRequestStatusSyncHandler;
import com.PelreRia.network.PacketSaveCosmetics;
import com.PelreRia.network.PacketSaveCosmeticsHandler;
import com.PelreRia.network.PacketShopBalance;
import com.PelreRia.network.PacketShopBuy;
import com.PelreRia.network.PacketShopBuyHandler;
import com.PelreRia.network.PacketShopOpen;
import com.PelreRia.network.PacketStatLimit;
import com.PelreRia.network.PacketStatUpgrade;
import com.PelreRia.network.PacketStatUpgradeHandler;
import com.PelreRia.network.PacketSyncCosmeticConfig;
import com.PelreRia.network.PacketSyncUnlocked;
import com.PelreRia.network.ServerTickHandler;
import com.PelreRia.sheath.PacketSwordSheath;
import com.PelreRia.sheath.PlayerTickHandler;
import com.PelreRia.shop.ShopRegistry;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "crow", name = "Crow's naruto Mod", version = Constants.version)
public class mainRegistry {

    /**
     * FML builds ClientProxy on the client and ServerProxy on a dedicated server and stores it
     * here. Because the field is typed ServerProxy, ClientProxy has to be assignable to
     * ServerProxy. Every proxy call below is therefore dispatched per side.
     */
    @SidedProxy(clientSide = "com.PelreRia.main.ClientProxy", serverSide = "com.PelreRia.main.ServerProxy")
    public static ServerProxy proxy;

    /**
     * FML fills this with the mod's metadata before the lifecycle handlers run.
     */
    @Mod.Metadata
    public static ModMetadata meta;

    /**
     * FML injects the single mod instance here. spawnReg uses it as the owner of every mod entity
     * it registers.
     */
    @Mod.Instance("crow")
    public static mainRegistry modInstance;

    /**
     * Main channel "CrowChannel". Server-bound and client-bound messages share its discriminator
     * space, and 0 through 22 are each used once. Both sides must map the same number to the same
     * message class, so a new message needs an unused number here.
     */
    public static SimpleNetworkWrapper network;
    /**
     * Carries only PacketSwordSheath. It is a separate channel, so its discriminator 0 does not
     * clash with discriminator 0 on the main channel.
     */
    public static SimpleNetworkWrapper channelCintura;
    /**
     * Carries only TriggerEventMessage, under discriminator 1.
     */
    public static SimpleNetworkWrapper channelInternal;
    /**
     * Assigned in load, not at class load. These fields are null until initialization has run.
     */
    public static Block blocoObjGedoMazo;
    public static Block blocoObjTrophi;
    public static Block blocoObjEdoTensei;

    /**
     * Created in PreLoad with potion IDs 24 and 25. Those IDs must not be taken by any other
     * potion in the game.
     */
    public static Potion crowEffectPotion;
    public static Potion crowEffectPotion2;

    /**
     * Set once in PreLoad and read again at server start by CommandCrowReload, so it has to keep
     * pointing at the directory the configs were loaded from.
     */
    public static File configDir;

    @Mod.EventHandler
    public void PreLoad(FMLPreInitializationEvent PreEvent) {
        JutsuNetworkHandler.register();

        // Each loader below reads from this same directory. ShopRegistry is reached through its
        // shared instance rather than a static load method.
        configDir = PreEvent.getModConfigurationDirectory();
        CrowClientConfig.load(configDir);
        JutsuConfigLoader.load(configDir);
        JutsuRegionConfig.load(configDir);
        CosmeticConfigLoader.load(configDir);
        CrowAuthServer.load(configDir);
        CrowStatLimits.load(configDir);
        CrowGuiStatusConfig.load(configDir);
        GamepassManager.load(configDir);
        ShopRegistry.getInstance().load(configDir);

        // The constructor takes the potion ID, the bad-effect flag and a colour. The chained call
        // returns the Potion, and that is what gets stored.
        this.crowEffectPotion = new PotionCrowEffect(24, false, 65450).func_76390_b("potion.crowEffect");
        this.crowEffectPotion2 = new PotionCrowEffect2(25, false, 65450).func_76390_b("potion.crowEffect2");

        // PacketHelper receives the main channel right after it is created and before any message
        // is registered on it.
        network = NetworkRegistry.INSTANCE.newSimpleChannel("CrowChannel");
        PacketHelper.init(network);
        channelCintura = NetworkRegistry.INSTANCE.newSimpleChannel("CrowCintura");
        channelInternal = NetworkRegistry.INSTANCE.newSimpleChannel("CrowInternal");

        // Server-bound messages use discriminators 2, 4, 6, 15, 8, 10, 12, 18, 20 and 21. Their
        // handlers are named by class, so both sides register them directly under Side.SERVER.
        network.registerMessage(PacketSaveCosmeticsHandler.class, PacketSaveCosmetics.class, 2, Side.SERVER);
        network.registerMessage(PacketAuthChallengeHandler.class, PacketAuthChallenge.class, 4, Side.SERVER);
        network.registerMessage(PacketStatUpgradeHandler.class, PacketStatUpgrade.class, 6, Side.SERVER);
        network.registerMessage(PacketRequestStatusSyncHandler.class, PacketRequestStatusSync.class, 15, Side.SERVER);

        network.registerMessage(PacketGamepassClaimHandler.class, PacketGamepassClaim.class, 8, Side.SERVER);
        network.registerMessage(PacketGamepassOpenHandler.class, PacketGamepassOpen.class, 10, Side.SERVER);
        network.registerMessage(PacketShopBuyHandler.class, PacketShopBuy.class, 12, Side.SERVER);
        network.registerMessage(PacketLojaAdminActionHandler.class, PacketLojaAdminAction.class, 18, Side.SERVER);
        network.registerMessage(PacketRequestCosmeticsHandler.class, PacketRequestCosmetics.class, 20, Side.SERVER);
        network.registerMessage(PacketRequestInitialSyncHandler.class, PacketRequestInitialSync.class, 21, Side.SERVER);

        // Client-bound messages use discriminators 0, 3, 5, 7, 9, 11, 13, 14, 16, 17, 19 and 22.
        // The handler is given only as a class name, and a "$" name points at a nested class.
        // regClientMsg decides what to do with each entry according to the running side.
        regClientMsg(network, "com.PelreRia.network.ModelPartsMessageHandler$ClientHandler", ModelPartsMessage.class, 0);
        regClientMsg(network, "com.PelreRia.network.PacketSyncUnlockedHandler", PacketSyncUnlocked.class, 3);
        regClientMsg(network, "com.PelreRia.network.PacketAuthGrantHandler", PacketAuthGrant.class, 5);
        regClientMsg(network, "com.PelreRia.network.PacketStatLimitHandler", PacketStatLimit.class, 7);

        regClientMsg(network, "com.PelreRia.network.PacketGamepassSyncHandler", PacketGamepassSync.class, 9);
        regClientMsg(network, "com.PelreRia.network.PacketShopOpenHandler", PacketShopOpen.class, 11);
        regClientMsg(network, "com.PelreRia.network.PacketShopBalanceHandler", PacketShopBalance.class, 13);
        regClientMsg(network, "com.PelreRia.network.PacketGuiStatusConfigHandler", PacketGuiStatusConfig.class, 14);
        regClientMsg(network, "com.PelreRia.network.PacketLojaAdminListHandler", PacketLojaAdminList.class, 16);
        regClientMsg(network, "com.PelreRia.network.PacketLojaAdminEditHandler", PacketLojaAdminEdit.class, 17);
        regClientMsg(network, "com.PelreRia.network.PacketSyncCosmeticConfigHandler", PacketSyncCosmeticConfig.class, 19);
        regClientMsg(network, "com.PelreRia.network.PacketAuthRequestHandler", PacketAuthRequest.class, 22);

        // Same helper on the two smaller channels. The handler for TriggerEventMessage is its
        // nested Handler class.
        regClientMsg(channelCintura, "com.PelreRia.sheath.PacketSwordSheathHandler", PacketSwordSheath.class, 0);
        regClientMsg(channelInternal, "com.PelreRia.internal.TriggerEventMessage$Handler", TriggerEventMessage.class, 1);

        // The proxy registers models before the item and entity registrations that follow.
        proxy.regModels();

        // Items are registered before any mob. Each mob class then registers itself through its
        // own static mainRegistry.
        regItems.mainRegistry();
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
        EntityTerceiroKazekage.mainRegistry();
        EntitySasoriPuppet.mainRegistry();
        EntitySasoriM.mainRegistry();
        EntitySasoriF.mainRegistry();
        EntitySalamander.mainRegistry();
        EntityMannyCalavera.mainRegistry();
        // Part 002's mobs and magn jutsus.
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
        // The magn jutsu spawns are registered in pre-initialization along with the mobs, unlike
        // the jutsu spawns registered in load.
        magn1Spawn.mainRegistry();
        magn2Spawn.mainRegistry();
        // Chat packets are registered last in pre-initialization, after all the messages on the
        // three channels above.
        NetworkHandlerChat.registerPackets();
    }

    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
        // ChatEventHandler goes on the Forge event bus. The following handlers go on the FML bus,
        // which carries tick and player connection events.
        MinecraftForge.EVENT_BUS.register(new ChatEventHandler());
        FMLCommonHandler.instance().bus().register(new DataProcessor());
        FMLCommonHandler.instance().bus().register(new CosmeticServerEventHandler());
        FMLCommonHandler.instance().bus().register(new StatLimitServerHandler());
        FMLCommonHandler.instance().bus().register(new CrowAuthLoginHandler());
        // GamepassServerHandler is registered through a static helper on ServerProxy instead of
        // directly on a bus.
        ServerProxy.registerEventHandler(new GamepassServerHandler());

        // Each block is created, stored in its static field and registered, and then its tile
        // entity class is registered. The name strings become persistent IDs in saved worlds, so
        // renaming them would orphan existing blocks and tile entities.
        this.blocoObjGedoMazo = new BlockObjGedoMazo();
        GameRegistry.registerBlock(this.blocoObjGedoMazo, "blocoObjGedoMazo");
        GameRegistry.registerTileEntity(TileEntityObjGedoMazo.class, "TileEntityObjGedoMazo");
        this.blocoObjTrophi = new BlockObjTrophi();
        // This overload registers the trophy block with the custom ItemBlockObjTrophi as its item
        // form.
        GameRegistry.registerBlock(this.blocoObjTrophi, ItemBlockObjTrophi.class, "blocoObjTrophi");
        GameRegistry.registerTileEntity(TileEntityObjTrophi.class, "TileEntityObjTrophi");
        this.blocoObjEdoTensei = new BlockObjEdoTensei();
        GameRegistry.registerBlock(this.blocoObjEdoTensei, "blocoObjEdoTensei");
        GameRegistry.registerTileEntity(TileEntityObjEdoTensei.class, "TileEntityObjEdoTensei");

        // Render setup runs after the blocks exist. The proxy decides per side what these calls
        // actually do.
        proxy.registerRenders();
        proxy.registerRenderThings();
        proxy.registerEvents();

        // ServerTickHandler, PlayerTickHandler and ChakraControlServerHandler all receive FML bus
        // events, including ticks.
        ServerTickHandler tickHandler = new ServerTickHandler();
        FMLCommonHandler.instance().bus().register(tickHandler);
        FMLCommonHandler.instance().bus().register(new PlayerTickHandler());
        FMLCommonHandler.instance().bus().register(new ChakraControlServerHandler());

        // Jutsu entity registrations. Every registration takes a global ID, and entity IDs depend
        // on call order, so inserting or reordering entries here shifts the IDs that come after
        // them.
        AreiaEspiralSpawn.mainRegistry();
        RasenShurikenSpawn.mainRegistry();
        InvisibleSpawn.mainRegistry();
        TornadoSpawn.mainRegistry();
        TubaraoSpawn.mainRegistry();
        MaoAbertaSpawn.mainRegistry();
        MaoAreiaSpawn.mainRegistry();
        MaoFechadaSpawn.mainRegistry();
        FlechaSpawn.mainRegistry();
        KunaiMinatoSpawn.mainRegistry();
        KunaiSpawn.mainRegistry();
        ShurikenSpawn.mainRegistry();
        FireShurikenSpawn.mainRegistry();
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
        CloneSpawn.mainRegistry();
        HandSnakeSpawn.mainRegistry();
        ChidoriSpawn.mainRegistry();
        DarkChidoriSpawn.mainRegistry();
        RasenganSpawn.mainRegistry();
        KatonSpawn.mainRegistry();
        AmaterasuSpawn.mainRegistry();
        // These jutsu entities have no mainRegistry of their own and go through spawnReg with an
        // explicit name. Each name must be unique among registered entities.
        spawnReg(FuracaoDaFolhaEntity.class, "FuracaoDaFolha");
        spawnReg(GenjutsuInversoEntity.class, "GenjutsuInverso");
        spawnReg(GenjutsuParalisiaEntity.class, "GenjutsuParalisia");
        spawnReg(TrocaCelesteEntity.class, "TrocaCeleste");
        spawnReg(AtracaoDivinaEntity.class, "AtracaoDivina");
        spawnReg(RepulsaoDivinaEntity.class, "RepulsaoDivina");
        spawnReg(OitoTrigamasEntity.class, "OitoTrigramas");
        VaporSpawn.mainRegistry();
        MizurappaSpawn.mainRegistry();
        JintonSpawn.mainRegistry();
        EsferasRelampago_Spawn.mainRegistry();
        LaminaVacuoSpawn.mainRegistry();
        ChamadoTempestadeSpawn.mainRegistry();
        PassoRelampagoSpawn.mainRegistry();
        BolaDeFogoSpawn.mainRegistry();

        // One instance is put on both buses, so Forge game events and FML events reach the same
        // object and share its state.
        HandJutsuEventHandler handJutsuHandler = new HandJutsuEventHandler();
        MinecraftForge.EVENT_BUS.register(handJutsuHandler);
        FMLCommonHandler.instance().bus().register(handJutsuHandler);

        // Same dual registration as the hand jutsu handler, for the same reason.
        JutsuTickHandler jutsuTickHandler = new JutsuTickHandler();
        MinecraftForge.EVENT_BUS.register(jutsuTickHandler);
        FMLCommonHandler.instance().bus().register(jutsuTickHandler);

        // Client-side registration runs last in initialization, after every entity, block and
        // handler above exists.
        proxy.registerClientSide();
    }

    /**
     * Takes the next free global entity ID and uses that single number both for the global
     * registration and for the mod registration. Tracking range is 64, the update frequency is 1
     * tick, and velocity updates are sent. For example, if the first free ID is 200, the entity is
     * registered globally as 200 and as mod entity 200 under modInstance, and the next call gets
     * the next free ID.
     */
    private static void spawnReg(Class<? extends Entity> cls, String name) {
        int id = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(cls, name, id);
        EntityRegistry.registerModEntity(cls, name, id, modInstance, 64, 1, true);
    }

    @SuppressWarnings("unchecked")
    private static void regClientMsg(SimpleNetworkWrapper channel, String clientHandlerName, Class messageType, int disc) {
        // An integrated server runs in the client process, where getSide() reports the client. In
        // single player the first branch therefore runs.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            Class handler;
            try {
                // Class.forName loads and initializes the handler class. A wrong name aborts
                // pre-initialization with a RuntimeException that names the missing class.
                handler = Class.forName(clientHandlerName);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("[Crow] Handler client nao encontrado: " + clientHandlerName, e);
            }
            // Raw Class types are used because the handler is only known at runtime, which is why
            // unchecked warnings are suppressed here.
            channel.registerMessage(handler, messageType, disc, Side.CLIENT);
        } else {
            addServerDiscriminator(channel, messageType, disc);
        }
    }

    @SuppressWarnings("unchecked")
    private static void addServerDiscriminator(SimpleNetworkWrapper channel, Class messageType, int disc) {
        try {
            Object codec = null;
            try {
                // The private field is tried first by its name "packetCodec". setAccessible is
                // needed because the field is not public.
                Field f = SimpleNetworkWrapper.class.getDeclaredField("packetCodec");
                f.setAccessible(true);
                codec = f.get(channel);
            } catch (NoSuchFieldException ignored) {
                // Field name differs: look for any field whose value has addDiscriminator
                for (Field f : SimpleNetworkWrapper.class.getDeclaredFields()) {
                    // This fallback keeps the first non-null field whose value's class has a
                    // public addDiscriminator(int, Class). Declaration order therefore decides
                    // which field wins if several match.
                    f.setAccessible(true);
                    Object v = f.get(channel);
                    if (v != null && hasAddDiscriminator(v.getClass())) {
                        codec = v;
                        break;
                    }
                }
            }
            // Reached when neither the named field nor the fallback scan found a codec. The outer
            // catch wraps this exception too.
            if (codec == null) {
                throw new IllegalStateException("codec do canal nao encontrado");
            }
            // The method is looked up on the codec's runtime class. The int discriminator is boxed
            // when passed to invoke.
            Method m = codec.getClass().getMethod("addDiscriminator", int.class, Class.class);
            m.invoke(codec, disc, messageType);
        } catch (Exception e) {
            throw new RuntimeException("[Crow] Falha ao registrar discriminador no servidor: " + messageType, e);
        }
    }

    /**
     * getMethod only finds public methods, including inherited ones. A non-public addDiscriminator
     * makes this return false.
     */
    private static boolean hasAddDiscriminator(Class<?> c) {
        try {
            c.getMethod("addDiscriminator", int.class, Class.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Mod.EventHandler
    public void init(FMLServerStartingEvent event) {
        event.registerServerCommand(new crowjutsu());
        event.registerServerCommand(new CommandModelParts());
        event.registerServerCommand(new CommandTrophi());
        event.registerServerCommand(new CommandAddPartCrow());
        event.registerServerCommand(new CommandAddModelParts());
        event.registerServerCommand(new CommandJutsuAdmin());
        event.registerServerCommand(new CommandGiveCosmetico());
        event.registerServerCommand(new CommandRevokeCosmetico());
        event.registerServerCommand(new CommandSetBg());
        // configDir is only set in PreLoad, which always runs before a server starts, so the
        // reload command reads the same directory the configs were first loaded from.
        event.registerServerCommand(new CommandCrowReload(configDir));
        event.registerServerCommand(new CommandGamepass());
        event.registerServerCommand(new CommandShop());
        event.registerServerCommand(new CommandShopAdmin());
        event.registerServerCommand(new CommandCurrency());
    }
}
