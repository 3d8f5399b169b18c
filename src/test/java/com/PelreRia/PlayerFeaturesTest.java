package com.PelreRia;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.chat.ChatEventHandler;
import com.PelreRia.chat.ChatMessages;
import com.PelreRia.chat.ClientEventHandler;
import com.PelreRia.chat.NetworkHandlerChat;
import com.PelreRia.command.CommandAddPartCrow;
import com.PelreRia.command.CommandModelParts;
import com.PelreRia.eff.MovementHandlerClient;
import com.PelreRia.eff.MovementInputInverted;
import com.PelreRia.eff.PotionCrowEffect;
import com.PelreRia.eff.PotionCrowEffect2;
import com.PelreRia.events.ItemPlayerRenderer;
import com.PelreRia.internal.DataProcessor;
import com.PelreRia.internal.TriggerEventMessage;
import com.PelreRia.items.regItems;
import com.PelreRia.main.ServerCrash;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.modelsParts.CrowPartGen;
import com.PelreRia.modelsParts.ModelCustomObjPart;
import com.PelreRia.modelsParts.ModelsJSON;
import com.PelreRia.modelsParts.ModelsJSONConteiner;
import com.PelreRia.network.ClientModelPartsStorage;
import com.PelreRia.network.CommandAddModelParts;
import com.PelreRia.network.GenericEntityRenderHandler;
import com.PelreRia.network.ModelPartsMessage;
import com.PelreRia.network.ModelRegistry;
import com.PelreRia.network.PacketHelper;
import com.PelreRia.network.PlayerEventHandler;
import com.PelreRia.network.ServerModelPartsStorage;
import com.PelreRia.network.ServerTickHandler;
import com.PelreRia.sheath.PacketSwordSheath;
import com.PelreRia.sheath.PlayerTickHandler;
import com.google.gson.Gson;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

/** Parts 001/003's player features (chat bubbles, model parts, sheath, crow potions, splash coremod), client side. */
public class PlayerFeaturesTest {
	static Launcher host;

	@BeforeClass
	public static void boot() throws Exception {
		host = Boot.start(false);
		// The game's join packet gives the client player the entity id the server gave the player.
		host.clientPlayer.func_145769_d(host.player.func_145782_y());
		// What 003's mainRegistry (PreLoad, load, serverStarting) and ClientProxy do for these features.
		mainRegistry.crowEffectPotion = new PotionCrowEffect(24, false, 65450).func_76390_b("potion.crowEffect");
		mainRegistry.crowEffectPotion2 = new PotionCrowEffect2(25, false, 65450).func_76390_b("potion.crowEffect2");
		mainRegistry.network = NetworkRegistry.INSTANCE.newSimpleChannel("CrowChannel");
		PacketHelper.init(mainRegistry.network);
		mainRegistry.channelCintura = NetworkRegistry.INSTANCE.newSimpleChannel("CrowCintura");
		mainRegistry.channelInternal = NetworkRegistry.INSTANCE.newSimpleChannel("CrowInternal");
		regClientMsg(mainRegistry.network, "com.PelreRia.network.ModelPartsMessageHandler$ClientHandler", ModelPartsMessage.class, 0);
		regClientMsg(mainRegistry.channelCintura, "com.PelreRia.sheath.PacketSwordSheathHandler", PacketSwordSheath.class, 0);
		regClientMsg(mainRegistry.channelInternal, "com.PelreRia.internal.TriggerEventMessage$Handler", TriggerEventMessage.class, 1);
		regModels();
		NetworkHandlerChat.registerPackets();
		MinecraftForge.EVENT_BUS.register(new ChatEventHandler());
		FMLCommonHandler.instance().bus().register(new DataProcessor());
		FMLCommonHandler.instance().bus().register(new MovementHandlerClient());
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
		MinecraftForge.EVENT_BUS.register(new ItemPlayerRenderer());
		PlayerEventHandler playerEventHandler = new PlayerEventHandler();
		MinecraftForge.EVENT_BUS.register(playerEventHandler);
		FMLCommonHandler.instance().bus().register(playerEventHandler);
		MinecraftForge.EVENT_BUS.register(new GenericEntityRenderHandler());
		FMLCommonHandler.instance().bus().register(new ServerTickHandler());
		FMLCommonHandler.instance().bus().register(new PlayerTickHandler());
		FMLCommonHandler.instance().bus().register(new ServerCrash());
		ServerCommandManager commands = (ServerCommandManager) host.server.func_71187_D();
		commands.func_71560_a(new CommandModelParts());
		commands.func_71560_a(new CommandAddPartCrow());
		commands.func_71560_a(new CommandAddModelParts());
	}

	/** 003's regClientMsg on the client: the handler is found by its name. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static void regClientMsg(SimpleNetworkWrapper channel, String handler, Class message, int disc) throws Exception {
		channel.registerMessage((Class) Class.forName(handler), message, disc, Side.CLIENT);
	}

	/** 003's ClientProxy.regModels: one CrowPartGen per entry of ModelsPartConfig.json, by identifier. */
	static void regModels() throws Exception {
		InputStreamReader reader = new InputStreamReader(Minecraft.func_71410_x().func_110442_L()
				.func_110536_a(new ResourceLocation("crow:outros/models/ModelsPartConfig.json")).func_110527_b());
		ModelsJSONConteiner container = new Gson().fromJson(reader, ModelsJSONConteiner.class);
		for (ModelsJSON m : container.getModels()) {
			ModelRegistry.register(m.getIdentifier(), new CrowPartGen(new ModelBase() {}).setModel(m.getNome(), m.getArqModel())
					.setTexture("crow", m.getArqTex()).setScale(m.getScale()).setAlpha(m.getAlpha())
					.setOffset(m.getOff()[0], m.getOff()[1], m.getOff()[2]).setRot(m.getRot()[0], m.getRot()[1], m.getRot()[2])
					.setBodyPartString(m.getParteCorpo()).setGlow(m.getGlow()));
		}
	}

	static String lastChat() {
		List<String> log = host.player.chatLog;
		return log.get(log.size() - 1);
	}

	@Test
	public void bangChatLineBecomesABubbleAndStaysInChat() {
		host.line("!ola");
		assertEquals(Arrays.asList("ola"), ChatMessages.getChatMessages("Player").messages);
		assertTrue(lastChat().endsWith("!ola"));
		host.line("oi");
		assertEquals(Arrays.asList("ola"), ChatMessages.getChatMessages("Player").messages);
		assertTrue(lastChat().endsWith("oi"));
	}

	@Test
	public void modelPartsCommandsChangeThePartsAndTheClientGetsThem() {
		host.line("/modelparts clear Player");
		host.line("/modelparts add Player 1");
		assertArrayEquals(new int[] {1}, ServerModelPartsStorage.getModelParts(host.player));
		assertArrayEquals(new int[] {1}, ClientModelPartsStorage.getModelParts(host.clientPlayer));
		assertEquals(1, host.player.getEntityData().func_74775_l("ModelParts").func_74762_e("part0"));
		List<ModelCustomObjPart> parts = ModelRegistry.get(1);
		assertEquals(1, parts.size());
		assertEquals("bipedHead", parts.get(0).bodyPart);
		host.line("/modelparts remove Player 1");
		assertArrayEquals(new int[0], ServerModelPartsStorage.getModelParts(host.player));
		assertArrayEquals(new int[0], ClientModelPartsStorage.getModelParts(host.clientPlayer));
		// The server resends every player's parts every 40 ticks.
		ServerModelPartsStorage.setModelParts(host.player, new int[] {40});
		host.tick(40);
		assertArrayEquals(new int[] {40}, ClientModelPartsStorage.getModelParts(host.clientPlayer));

		host.line("/modelparts add Player");
		assertEquals("Uso: /modelparts add <player> <id>", lastChat());
		host.line("/modelparts");
		assertTrue(lastChat().startsWith("Uso: /modelparts <add|remove|set|clear>"));
	}

	@Test
	public void addPartCrowSetsOneSlotKeepingTheOthers() {
		host.line("/modelparts set Player 5");
		host.line("/addpartcrow capa 20 Player");
		assertArrayEquals(new int[] {5, 0, 20, 0, 0, 0, 0, 0}, ClientModelPartsStorage.getModelParts(host.clientPlayer));
		host.line("/addpartcrow capa 20");
		assertTrue(lastChat().startsWith("Uso: /addpartcrow <cabeca|"));
		host.line("/addpartcrow chapeu 20 Player");
		assertTrue(lastChat().startsWith("Slot inválido!"));
	}

	@Test
	public void addModelPartsWritesThePartsOnTheHeldItem() {
		ItemStack boots = new ItemStack(regItems.crowItems[0]);
		host.player.field_71071_by.field_70461_c = 0;
		host.player.field_71071_by.field_70462_a[0] = boots;
		host.line("/addmodelparts 1 20");
		host.line("/addmodelparts 40");
		NBTTagCompound tag = boots.func_77978_p().func_74775_l("ModelParts");
		assertEquals(3, tag.func_74762_e("count"));
		assertEquals(20, tag.func_74762_e("part1"));
		assertEquals(40, tag.func_74762_e("part2"));
		host.line("/addmodelparts");
		assertEquals("Uso: /addmodelparts <partIds...>", lastChat());
	}

	@Test
	public void sheathItemIdReachesTheClient() {
		Item sword = regItems.crowItems[6];
		host.player.field_71071_by.field_70462_a[0] = new ItemStack(sword);
		host.tick(10);
		assertEquals(Item.func_150891_b(sword), host.clientPlayer.getEntityData().func_74762_e("SwordSheathItemID"));
		host.player.field_71071_by.field_70462_a[0] = null;
		host.tick(10);
		assertEquals(-1, host.clientPlayer.getEntityData().func_74762_e("SwordSheathItemID"));
	}

	@Test
	public void crowEffectOneInvertsAndZeroFreezesTheMovementKeys() {
		host.pressKeys("W", "A");
		assertEquals(1.0F, host.clientPlayer.field_70701_bs, 0.0F);
		host.clientPlayer.func_70690_d(new PotionEffect(24, 200, 1));
		host.pressKeys("W", "A");
		assertTrue(host.clientPlayer.field_71158_b instanceof MovementInputInverted);
		assertEquals(-1.0F, host.clientPlayer.field_70701_bs, 0.0F);
		assertEquals(-1.0F, host.clientPlayer.field_70702_br, 0.0F);
		host.clientPlayer.func_82170_o(24);
		host.clientPlayer.func_70690_d(new PotionEffect(24, 200, 0));
		host.clientPlayer.field_70159_w = 0.5D;
		host.pressKeys("W", "SPACE");
		assertEquals(0.0F, host.clientPlayer.field_70701_bs, 0.0F);
		assertFalse(host.clientPlayer.field_71158_b.field_78901_c);
		assertEquals(0.0D, host.clientPlayer.field_70159_w, 0.0D);
		host.clientPlayer.func_82170_o(24);
	}

	/** A mod jar whose manifest names the coremod, started as the game is: the splash file is written, then restored at exit. */
	@Test
	public void splashCoremodWritesTheSplashConfigAndRestoresItAtExit() throws Exception {
		File dir = Files.createTempDirectory("crow-splash").toFile();
		File jar = new File(dir, "crow-coremod.jar");
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().putValue("FMLCorePlugin", "com.PelreRia.transformers.LoadingPlugin");
		new JarOutputStream(new FileOutputStream(jar), manifest).close();
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dcrow.gameDir=.", "-cp",
				System.getProperty("java.class.path") + File.pathSeparator + jar, "launcher.Launcher");
		Process child = pb.directory(dir).redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(child.getInputStream(), "UTF-8"));
		String line;
		while ((line = out.readLine()) != null && !line.startsWith("[host] loaded")) {}
		File splash = new File(dir, "config/splash.properties");
		assertEquals("crow:textures/gui/title/narutoDark.png", load(splash).getProperty("logoTexture"));
		assertTrue(load(splash).getProperty("forgeTexture").matches("crow:textures/gui/title/gif[1-6]\\.gif"));
		child.getOutputStream().close();
		while (out.readLine() != null) {}
		assertEquals(0, child.waitFor());
		assertEquals("textures/gui/title/mojang.png", load(splash).getProperty("logoTexture"));
		assertEquals("fml:textures/gui/forge.gif", load(splash).getProperty("forgeTexture"));
	}

	static Properties load(File file) throws Exception {
		Properties p = new Properties();
		FileInputStream in = new FileInputStream(file);
		p.load(in);
		in.close();
		return p;
	}
}
