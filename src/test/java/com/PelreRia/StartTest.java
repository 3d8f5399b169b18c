/*
 * Boots the program through Boot.start and checks what it registers. registered() holds the checks
 * that both sides share. The client test adds channel names, renderers, /summon and a /crowreload
 * after editing stat_limits.json, which it then restores. The server test starts a child JVM on
 * the same classpath that runs OnServer through JUnitCore, and passes only if that run exits with
 * 0.
 */
package com.PelreRia;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.PelreRia.chat.NetworkHandlerChat;
import com.PelreRia.client.ClientStatus;
import com.PelreRia.config.CrowStatLimits;
import com.PelreRia.items.CrowItemRenderer;
import com.PelreRia.items.regItems;
import com.PelreRia.main.ClientProxy;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.mob.Kurama.EntityKuramaMob;
import com.PelreRia.mob.TerceiroKazekage.EntityTerceiroKazekageMob;
import com.PelreRia.mob.Urso.EntityUrsoMob;
import com.PelreRia.network.PacketAuthGrant;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import launcher.Launcher;
import net.minecraft.command.ICommand;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

/** The program's start, 003's mainRegistry, through the launcher: on the client side, and as a dedicated server. */
public class StartTest {
	/**
	 * Each name must be a key of the server's command map after start. The same array is checked
	 * on both sides, so a command that only one side registers cannot be listed here.
	 */
	static final String[] COMMANDS = {"crowjutsu", "trophi", "modelparts", "addpartcrow", "addmodelparts", "jutsuadmin",
			"givecosmetico", "revokecosmetico", "setbg", "crowreload", "gamepass", "lojaabrir", "lojaadmin", "crowcurrency"};

	/** What both sides register: the commands, a mob of each part, jutsus, items and blocks. */
	static void registered(Launcher host) {
		// The cast throws ClassCastException if the server's command manager is not a
		// ServerCommandManager; each name is then looked up as a key of the returned map.
		Map<String, ICommand> commands = ((ServerCommandManager) host.server.func_71187_D()).func_71555_a();
		// The name doubles as the assertion message, so a failure names the missing command.
		for (String name : COMMANDS) assertTrue(name, commands.containsKey(name));
		// instanceof is false for null, so each check fails both when the name creates nothing and
		// when it creates another class.
		assertTrue(EntityList.func_75620_a("Kurama", host.world) instanceof EntityKuramaMob);
		assertTrue(EntityList.func_75620_a("Urso", host.world) instanceof EntityUrsoMob);
		assertTrue(EntityList.func_75620_a("TerceiroKazekage", host.world) instanceof EntityTerceiroKazekageMob);
		for (String jutsu : new String[] {"magn1", "Rasengan", "FuracaoDaFolha", "OitoTrigramas", "PassoRelampago"}) {
			assertNotNull(jutsu, EntityList.func_75620_a(jutsu, host.world));
		}
		// assertSame needs the registry to hold the very objects in regItems. Mind the offset for
		// cajadoEsp, where index 7 is registered as cajadoEsp8, while crowItems index 0 keeps its
		// number.
		assertSame(regItems.crowItems[0], Item.field_150901_e.func_82594_a("crow:item.crowItem0"));
		assertSame(regItems.cajadoEsp[7], Item.field_150901_e.func_82594_a("crow:cajadoEsp8"));
		assertSame(regItems.bowKidormaru, Item.field_150901_e.func_82594_a("crow:bowKidormaru"));
		assertSame(mainRegistry.blocoObjGedoMazo, GameRegistry.findBlock("crow", "blocoObjGedoMazo"));
		assertSame(mainRegistry.blocoObjTrophi, GameRegistry.findBlock("crow", "blocoObjTrophi"));
		assertSame(mainRegistry.blocoObjEdoTensei, GameRegistry.findBlock("crow", "blocoObjEdoTensei"));
	}

	static String channel(SimpleNetworkWrapper channel) throws Exception {
		Field name = SimpleNetworkWrapper.class.getDeclaredField("channelName");
		name.setAccessible(true);
		// Throws NoSuchFieldException, failing the test, if SimpleNetworkWrapper has no declared
		// channelName field.
		return (String) name.get(channel);
	}

	static String last(Launcher host) {
		List<String> chat = host.player.chatLog;
		// An empty chat log gives index -1 and an IndexOutOfBoundsException.
		return chat.get(chat.size() - 1);
	}

	@Test
	public void clientSideStartRegistersTheWholeProgram() throws Exception {
		Launcher host = Boot.start(false);
		assertTrue(mainRegistry.proxy instanceof ClientProxy);
		registered(host);
		assertEquals("CrowChannel", channel(mainRegistry.network));
		assertEquals("CrowCintura", channel(mainRegistry.channelCintura));
		assertEquals("CrowInternal", channel(mainRegistry.channelInternal));
		assertEquals("chatbubbles", channel(NetworkHandlerChat.network));
		assertTrue(MinecraftForgeClient.getItemRenderer(regItems.crowItems[0], ItemRenderType.EQUIPPED) instanceof CrowItemRenderer);
		assertNotNull(RenderingRegistry.getRenderer(EntityUrsoMob.class));

		for (String mob : new String[] {"Kurama", "Urso"}) {
			// Each summon must add exactly one entity to the world's field_72996_f list, besides
			// giving the success message.
			int before = host.world.field_72996_f.size();
			host.line("/summon " + mob);
			assertEquals(mob, "Object successfully summoned", last(host));
			assertEquals(mob, before + 1, host.world.field_72996_f.size());
		}

		// /crowreload reads the files again and sends them to the player.
		File limits = new File(host.gameDir, "config/crow/stat_limits.json");
		byte[] saved = Files.readAllBytes(limits.toPath());
		// Every 20000 in the file becomes 30000, so the check below needs the file's limit to be
		// 20000 to begin with.
		Files.write(limits.toPath(), new String(saved, Charset.forName("UTF-8")).replace("20000", "30000").getBytes("UTF-8"));
		try {
			host.line("/crowreload");
			assertEquals(30000, ClientStatus.statLimit);
			assertTrue(last(host), last(host).endsWith("Configs recarregadas. 1 jogador(es) re-sincronizado(s)."));
		} finally {
			// This runs even when an assertion fails. The original bytes go back and
			// CrowStatLimits reloads from gameDir/config (the parent of config/crow), so later
			// tests in this JVM see the old limit.
			Files.write(limits.toPath(), saved);
			CrowStatLimits.load(limits.getParentFile().getParentFile());
		}
	}

	/** The dedicated server runs in a fresh JVM: the game's registries are static. */
	@Test
	public void dedicatedServerStartRegistersTheWholeProgram() throws Exception {
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"org.junit.runner.JUnitCore", OnServer.class.getName()).redirectErrorStream(true).start();
		InputStream in = child.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		// Reads the child's output to its end before waitFor, so the child cannot block on a full
		// pipe.
		for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
		// The child's whole output becomes the failure message.
		assertEquals(out.toString("UTF-8"), 0, child.waitFor());
	}

	/** Run by the test above in its own JVM (surefire skips nested classes). */
	public static class OnServer {
		@Test
		public void dedicatedServerRegistersAllButTheClientParts() {
			Launcher host = Boot.start(true);
			assertFalse(mainRegistry.proxy instanceof ClientProxy);
			registered(host);
			assertNull(MinecraftForgeClient.getItemRenderer(regItems.crowItems[0], ItemRenderType.EQUIPPED));
			assertNull(RenderingRegistry.getRenderer(EntityUrsoMob.class));
			int before = host.world.field_72996_f.size();
			// Damage 3 here; the cast must add exactly one entity to the server world.
			host.line("/crowjutsu k1 Player 3");
			assertEquals(before + 1, host.world.field_72996_f.size());

			// The client-bound messages are known by their discriminators, so the server can send them.
			mainRegistry.network.sendTo(new PacketAuthGrant(true), host.player);
			host.line("/crowreload");
			assertTrue(last(host), last(host).endsWith("1 jogador(es) re-sincronizado(s)."));
		}
	}
}
