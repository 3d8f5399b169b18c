/*
 * Drives client-facing player features through the booted host: chat lines prefixed with "!", the
 * /modelparts, /addpartcrow and /addmodelparts commands, a sheath item id mirrored to the client,
 * the movement effects of potion 24, a key binding read from options.txt, and a coremod started in
 * a child JVM. Most tests send a command or input through the host, then compare server storage,
 * client storage and NBT. For wrong arguments they read the last chat line. All tests share one
 * static host whose player state carries over between tests.
 */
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

import com.PelreRia.chat.ChatMessages;
import com.PelreRia.client.GuiStatus;
import com.PelreRia.eff.MovementInputInverted;
import com.PelreRia.items.regItems;
import com.PelreRia.modelsParts.ModelCustomObjPart;
import com.PelreRia.network.ClientModelPartsStorage;
import com.PelreRia.network.ModelRegistry;
import com.PelreRia.network.ServerModelPartsStorage;

import launcher.Launcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

/** Parts 001/003's player features (chat bubbles, model parts, sheath, crow potions, splash coremod), client side. */
public class PlayerFeaturesTest {
	static Launcher host;

	@BeforeClass
	public static void boot() {
		// Booted once per class; every test runs against this single host and player.
		host = Boot.start(false);
	}

	/**
	 * The newest line of the player's chat log; an empty log makes get throw an
	 * IndexOutOfBoundsException.
	 */
	static String lastChat() {
		List<String> log = host.player.chatLog;
		return log.get(log.size() - 1);
	}

	@Test
	public void bangChatLineBecomesABubbleAndStaysInChat() {
		// A "!" line becomes a bubble without its prefix and still reaches chat; the plain "oi"
		// line after it adds no bubble.
		host.line("!ola");
		assertEquals(Arrays.asList("ola"), ChatMessages.getChatMessages("Player").messages);
		assertTrue(lastChat().endsWith("!ola"));
		host.line("oi");
		assertEquals(Arrays.asList("ola"), ChatMessages.getChatMessages("Player").messages);
		assertTrue(lastChat().endsWith("oi"));
	}

	@Test
	public void modelPartsCommandsChangeThePartsAndTheClientGetsThem() {
		// Clearing first makes the add start from an empty list; server storage, client storage
		// and the persisted "ModelParts" NBT must then all hold part 1.
		host.line("/modelparts clear Player");
		host.line("/modelparts add Player 1");
		assertArrayEquals(new int[] {1}, ServerModelPartsStorage.getModelParts(host.player));
		assertArrayEquals(new int[] {1}, ClientModelPartsStorage.getModelParts(host.clientPlayer));
		assertEquals(1, host.player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG).func_74775_l("ModelParts").func_74762_e("part0"));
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

		// A missing id or subcommand prints the usage line instead of changing anything.
		host.line("/modelparts add Player");
		assertEquals("Uso: /modelparts add <player> <id>", lastChat());
		host.line("/modelparts");
		assertTrue(lastChat().startsWith("Uso: /modelparts <add|remove|set|clear>"));
	}

	@Test
	public void addPartCrowSetsOneSlotKeepingTheOthers() {
		// set leaves [5]; "capa 20" then writes 20 into the third slot of an 8-slot array and
		// keeps slot 0's 5, giving [5,0,20,0,0,0,0,0].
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
		// The boots go in the selected hotbar slot 0. Each command appends: "1 20" writes part0=1
		// and part1=20, "40" adds part2=40, so count ends at 3.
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
		// Within 10 ticks the client's entity data carries the numeric id of the item in slot 0,
		// and -1 once the slot is empty.
		Item sword = regItems.crowItems[6];
		host.player.field_71071_by.field_70462_a[0] = new ItemStack(sword);
		host.tick(10);
		assertEquals(Item.func_150891_b(sword), host.clientPlayer.getEntityData().func_74762_e("SwordSheathItemID"));
		host.player.field_71071_by.field_70462_a[0] = null;
		host.tick(10);
		assertEquals(-1, host.clientPlayer.getEntityData().func_74762_e("SwordSheathItemID"));
	}

	@Test
	public void crowEffectOneInvertsAndZeroFreezesTheWalk() {
		// Facing yaw 0, holding W moves toward +Z; more than one block in 10 ticks is the
		// baseline.
		host.look(0.0F, 0.0F);
		double z = host.player.field_70161_v;
		host.hold(10, "W");
		assertTrue(host.player.field_70161_v > z + 1.0D);
		// Amplifier 1 swaps the client's movement input for MovementInputInverted, so W walks
		// backward.
		host.player.func_70690_d(new PotionEffect(24, 200, 1));
		z = host.player.field_70161_v;
		host.hold(10, "W");
		assertTrue(host.clientPlayer.field_71158_b instanceof MovementInputInverted);
		assertTrue(host.player.field_70161_v < z - 1.0D);
		host.player.func_82170_o(24);
		// Amplifier 0 freezes the player: neither W nor SPACE changes Z, and Y stays at 64.
		host.player.func_70690_d(new PotionEffect(24, 200, 0));
		z = host.player.field_70161_v;
		host.hold(10, "W", "SPACE");
		assertEquals(z, host.player.field_70161_v, 0.0D);
		assertEquals(64.0D, host.player.field_70163_u, 0.0D);
		host.player.func_82170_o(24);
	}

	@Test
	public void statusKeyBoundInTheOptionsOpensTheStatusScreen() throws Exception {
		// The status binding is set to code 37 in options.txt and the options are read again;
		// pressing K must then open GuiStatus, and the screen is closed afterwards.
		Files.write(new File(host.gameDir, "options.txt").toPath(), "key_key.crow.status:37\n".getBytes("UTF-8"));
		host.mc.field_71474_y.func_74300_a();
		host.pressKeys("K");
		assertTrue(host.mc.field_71462_r instanceof GuiStatus);
		host.mc.func_147108_a(null);
	}

	/** A mod jar whose manifest names the coremod, started as the game is: the splash file is written, then restored at exit. */
	@Test
	public void splashCoremodWritesTheSplashConfigAndRestoresItAtExit() throws Exception {
		// The jar holds only a manifest whose FMLCorePlugin names LoadingPlugin; putting it on the
		// child's classpath is enough for the launcher to start the coremod.
		File dir = Files.createTempDirectory("crow-splash").toFile();
		File jar = new File(dir, "crow-coremod.jar");
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().putValue("FMLCorePlugin", "com.PelreRia.transformers.LoadingPlugin");
		new JarOutputStream(new FileOutputStream(jar), manifest).close();
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dcrow.gameDir=.", "-cp",
				System.getProperty("java.class.path") + File.pathSeparator + jar, "launcher.Launcher");
		// The child runs in the temp directory with gameDir ".", so config/splash.properties is
		// written under that directory.
		Process child = pb.directory(dir).redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(child.getInputStream(), "UTF-8"));
		String line;
		// Output is read until the "[host] loaded" line, so the splash file exists before it is
		// checked.
		while ((line = out.readLine()) != null && !line.startsWith("[host] loaded")) {}
		File splash = new File(dir, "config/splash.properties");
		assertEquals("crow:textures/gui/title/narutoDark.png", load(splash).getProperty("logoTexture"));
		// The forge texture is one of gif1 to gif6, so only the pattern is checked.
		assertTrue(load(splash).getProperty("forgeTexture").matches("crow:textures/gui/title/gif[1-6]\\.gif"));
		// Closing stdin ends the child; its output is drained so a full pipe cannot block it. A
		// zero exit code means the exit hook ran and put the default textures back.
		child.getOutputStream().close();
		while (out.readLine() != null) {}
		assertEquals(0, child.waitFor());
		assertEquals("textures/gui/title/mojang.png", load(splash).getProperty("logoTexture"));
		assertEquals("fml:textures/gui/forge.gif", load(splash).getProperty("forgeTexture"));
	}

	/**
	 * Reads a properties file fresh each call, so each check sees what the child last wrote.
	 */
	static Properties load(File file) throws Exception {
		Properties p = new Properties();
		FileInputStream in = new FileInputStream(file);
		p.load(in);
		in.close();
		return p;
	}
}
