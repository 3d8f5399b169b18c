// Stand-in for the host program (the Minecraft 1.7.10 client or dedicated server with FML): loads a @Mod class as FML
// does and runs one world with one logged-in player, typed commands and ticks. Written for this project; nothing is drawn.
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.Manifest;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovementInput;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class Launcher {
	public final Side side;
	public final File gameDir;
	public Object mod;
	public MinecraftServer server;
	public WorldServer world;
	public EntityPlayerMP player;
	public Minecraft mc;
	public WorldClient clientWorld;
	public EntityClientPlayerMP clientPlayer;

	public Launcher(boolean dedicated, File gameDir) {
		this.side = dedicated ? Side.SERVER : Side.CLIENT;
		this.gameDir = gameDir;
	}

	/** Loads the @Mod class, fires its life cycle and opens the world with the player "Player". */
	public void start(String modClass) throws Exception {
		FMLCommonHandler.setSide(side);
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		injectCorePlugins();
		if (side == Side.CLIENT) mc = new Minecraft(gameDir);
		server = new MinecraftServer(gameDir, side == Side.SERVER);
		world = new WorldServer();
		server.world = world;

		Class<?> cls = Class.forName(modClass);
		Mod info = cls.getAnnotation(Mod.class);
		if (info == null) throw new IllegalArgumentException(modClass + " has no @Mod");
		mod = cls.newInstance();
		for (Field f : cls.getDeclaredFields()) {
			f.setAccessible(true);
			Object target = Modifier.isStatic(f.getModifiers()) ? null : mod;
			if (f.isAnnotationPresent(Mod.Instance.class)) f.set(target, mod);
			if (f.isAnnotationPresent(Mod.Metadata.class)) f.set(target, new ModMetadata());
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				f.set(target, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		System.out.println("[host] loaded " + info.name() + " " + info.version() + " (" + info.modid() + ") on the " + side + " side");

		fire(new FMLPreInitializationEvent(configDir));
		// No FMLPostInitializationEvent follows; FML fires one for every mod after Init.
		fire(new FMLInitializationEvent());
		// With the mods' key bindings registered, the client reads the player's bindings from options.txt.
		if (side == Side.CLIENT) mc.field_71474_y.func_74300_a();
		server.func_71187_D();
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new CommandSummon());
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new CommandEffect());
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new CommandGive());
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new CommandGameMode());
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new org.bukkit.entity.Player.CommandPerm());
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new com.sk89q.worldguard.bukkit.WorldGuardPlugin.CommandRegion());
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new com.earth2me.essentials.api.Economy.CommandEco());
		((ServerCommandManager) server.func_71187_D()).func_71560_a(new JinRyuu.JRMCore.JRMCoreH.CommandJRMC());
		fire(new FMLServerStartingEvent(server));

		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes("UTF-8")), "Player");
		player = new EntityPlayerMP(world, profile);
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		server.func_71203_ab().ops.add("Player");
		server.func_71203_ab().field_72404_b.add(player);
		world.func_72838_d(player);
		if (side == Side.CLIENT) {
			clientWorld = new WorldClient();
			clientPlayer = new EntityClientPlayerMP(clientWorld, profile);
			clientPlayer.func_70107_b(0.5D, 64.0D, 0.5D);
			mc.field_71441_e = clientWorld;
			mc.field_71439_g = clientPlayer;
			clientWorld.func_72838_d(clientPlayer);
			// The join packet gives the client player the server player's entity id.
			clientPlayer.func_145769_d(player.func_145782_y());
		}
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** As FML does before loading mods: each coremod a classpath jar's manifest names (FMLCorePlugin) gets injectData. */
	private void injectCorePlugins() throws Exception {
		Enumeration<URL> manifests = Launcher.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
		while (manifests.hasMoreElements()) {
			InputStream in = manifests.nextElement().openStream();
			String plugin = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
			in.close();
			if (plugin == null) continue;
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("mcLocation", gameDir);
			data.put("runtimeDeobfuscationEnabled", Boolean.TRUE);
			((IFMLLoadingPlugin) Class.forName(plugin).newInstance()).injectData(data);
		}
	}

	private void fire(Object event) throws Exception {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
					&& m.getParameterTypes()[0].isInstance(event)) {
				m.invoke(mod, event);
			}
		}
	}

	/** One typed line, then 20 ticks. Returns false on "stop". */
	public boolean line(String line) {
		line = line.trim();
		String[] a = line.split("\\s+");
		if (line.equals("stop")) return false;
		try {
			if (line.startsWith("/")) {
				server.func_71187_D().func_71556_a(player, line);
			} else if (a[0].equals("key")) {
				pressKeys(Arrays.copyOfRange(a, 1, a.length));
				return true;
			} else if (a[0].equals("look") && a.length > 2) {
				look(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
			} else if (a[0].equals("type") && a.length > 1) {
				type(line.substring(5));
			} else if (line.equals("screen")) {
				readScreen();
			} else if (a[0].equals("hold") && a.length > 2) {
				hold(Integer.parseInt(a[1]), Arrays.copyOfRange(a, 2, a.length));
			} else if (a[0].equals("click") && a.length > 2) {
				click(Integer.parseInt(a[1]), Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0);
			} else if (a[0].equals("use")) {
				use(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			} else if (a[0].equals("useon") && a.length > 3) {
				useOn(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
			} else if (a[0].equals("break") && a.length > 3) {
				breakBlock(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
			} else if (line.equals("attack")) {
				attack();
			} else if (line.equals("entities")) {
				listEntities();
			} else if (!line.isEmpty()) {
				chat(line);
			}
		} catch (NumberFormatException e) {
			System.out.println("[host] not a number: " + e.getMessage());
		}
		tick(20);
		return true;
	}

	public void chat(String message) {
		ChatComponentText text = new ChatComponentText("<" + player.func_70005_c_() + "> " + message);
		ServerChatEvent event = new ServerChatEvent(player, message, text);
		if (!MinecraftForge.EVENT_BUS.post(event)) {
			// The original text is broadcast, so a handler's new event.component is dropped; the
			// game sends event.component.
			server.func_145747_a(text);
			for (Object p : server.func_71203_ab().field_72404_b) ((EntityPlayerMP) p).func_145747_a(text);
		}
	}

	/** Holds the named keys (LWJGL names, MOUSE0/MOUSE1 for buttons) for one tick, releases them and ticks once. */
	public void pressKeys(String... names) {
		hold(1, names);
		tick(1);
	}

	/** Turns both players as the mouse does: yaw 0 looks along +z, 90 along -x; a positive pitch looks down. */
	public void look(float yaw, float pitch) {
		for (EntityLivingBase p : new EntityLivingBase[] {player, clientPlayer}) {
			if (p == null) continue;
			p.field_70177_z = p.field_70759_as = yaw;
			p.field_70125_A = pitch;
		}
	}

	/** Types the text's characters into the open screen (its keyTyped), as the keyboard does. */
	public void type(String text) {
		if (side != Side.CLIENT || mc.field_71462_r == null) {
			System.out.println("[host] no screen is open");
			return;
		}
		for (char c : text.toCharArray()) {
			if (mc.field_71462_r != null) typeInto(mc.field_71462_r, c, org.lwjgl.input.Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(c))));
		}
	}

	/** Draws the open screen once; the font renderer prints each string it draws with its position. */
	public void readScreen() {
		if (side != Side.CLIENT || mc.field_71462_r == null) {
			System.out.println("[host] no screen is open");
			return;
		}
		mc.field_71466_p.printing = true;
		try {
			mc.field_71462_r.func_73863_a(0, 0, 1.0F);
		} finally {
			mc.field_71466_p.printing = false;
		}
	}

	/** Holds the named keys and buttons for the given ticks, then releases them; keys 1 to 9 select the hotbar slot. */
	public void hold(int ticks, String... names) {
		List<Integer> keys = new ArrayList<Integer>();
		List<Integer> buttons = new ArrayList<Integer>();
		for (String name : names) {
			if (name.startsWith("MOUSE")) buttons.add(Integer.parseInt(name.substring(5)));
			else keys.add(org.lwjgl.input.Keyboard.getKeyIndex(name.toUpperCase()));
		}
		org.lwjgl.input.Keyboard.setKeysDown(keys);
		org.lwjgl.input.Mouse.setButtonsDown(buttons);
		for (int k : keys) KeyBinding.onTick(k);
		for (int b : buttons) KeyBinding.onTick(b - 100);
		if (side == Side.CLIENT && mc.field_71462_r != null) {
			// An open screen takes the typed keys, as the game's screen input does.
			for (String name : names) {
				if (!name.startsWith("MOUSE")) typeInto(mc.field_71462_r, name.length() == 1 ? name.toLowerCase().charAt(0) : (char) 0, org.lwjgl.input.Keyboard.getKeyIndex(name.toUpperCase()));
			}
		} else {
			for (int k : keys) {
				if (k >= 2 && k <= 10) {
					player.field_71071_by.field_70461_c = k - 2;
					if (clientPlayer != null) clientPlayer.field_71071_by.field_70461_c = k - 2;
				}
			}
			// Posted once per hold and not on release; the game posts one per keyboard event,
			// releases included.
			if (side == Side.CLIENT) FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		}
		tick(ticks);
		org.lwjgl.input.Keyboard.setKeysDown(new ArrayList<Integer>());
		org.lwjgl.input.Mouse.setButtonsDown(new ArrayList<Integer>());
	}

	/** A mouse press and release at that point of the open screen. */
	public void click(int x, int y, int button) {
		GuiScreen screen = side == Side.CLIENT ? mc.field_71462_r : null;
		if (screen == null) {
			System.out.println("[host] no screen is open");
			return;
		}
		try {
			Method clicked = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
			Method released = GuiScreen.class.getDeclaredMethod("func_146286_b", int.class, int.class, int.class);
			clicked.setAccessible(true);
			released.setAccessible(true);
			clicked.invoke(screen, x, y, button);
			released.invoke(screen, x, y, button);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Right mouse with the held item: its use, held that many ticks, then released. */
	public void use(int ticks) {
		ItemStack held = player.func_70694_bm();
		if (held == null) {
			System.out.println("[host] nothing in hand");
			return;
		}
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = held.func_77973_b().func_77659_a(held, world, player);
		org.lwjgl.input.Mouse.setButtonsDown(Arrays.asList(1));
		tick(ticks);
		org.lwjgl.input.Mouse.setButtonsDown(new ArrayList<Integer>());
		player.func_71034_by();
	}

	/** Right click on the top of that block: the block's activation, else the held item's use on it. */
	public void useOn(int x, int y, int z) {
		ItemStack held = player.func_70694_bm();
		// No PlayerInteractEvent and no sneak check; the game posts that event first and lets a
		// sneaking player with an item skip the block.
		if (world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 1.0F, 0.5F)) return;
		if (held == null || !held.func_77973_b().func_77648_a(held, player, world, x, y, z, 1, 0.5F, 1.0F, 0.5F)) {
			System.out.println("[host] nothing happens");
		}
	}

	/** The player breaks that block: gone, and its drops fall when a survival player can harvest it. */
	public void breakBlock(int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		boolean creative = player.field_71075_bZ.field_75098_d;
		if (block.isAir(world, x, y, z)) {
			System.out.println("[host] nothing to break there");
			return;
		}
		if (!creative && block.func_149712_f(world, x, y, z) < 0.0F) {
			System.out.println("[host] that block can't be broken");
			return;
		}
		// No BlockEvent.BreakEvent, removedByPlayer or tool damage here; the game runs all three
		// when a player breaks a block.
		world.func_147468_f(x, y, z);
		if (!creative && block.canHarvestBlock(player, meta)) block.func_149636_a(world, player, x, y, z, meta);
	}

	/** The player swings his arm (on the client and, as the animation packet does, on the server), then hits the living
	 *  entity that his look meets within reach (3 blocks), other than his mount. */
	public void attack() {
		if (clientPlayer != null) clientPlayer.func_71038_i();
		player.func_71038_i();
		Vec3 look = player.func_70040_Z();
		// Blocks do not stop this ray, and reach stays 3 in creative; in the game a block ends it
		// and creative reach is 6.
		for (double d = 0.0D; d <= 3.0D; d += 0.1D) {
			Vec3 at = Vec3.func_72443_a(player.field_70165_t + look.field_72450_a * d,
					player.field_70163_u + player.func_70047_e() + look.field_72448_b * d, player.field_70161_v + look.field_72449_c * d);
			for (Object o : world.field_72996_f) {
				Entity e = (Entity) o;
				if (e != player && e != player.field_70154_o && e instanceof EntityLivingBase && !e.field_70128_L && e.field_70121_D.func_72318_a(at)) {
					player.func_71059_n(e);
					return;
				}
			}
		}
		System.out.println("[host] nothing within reach");
	}

	/** The world's entities: name, position, health and potion effects, as the debug screen and health bars show. */
	public void listEntities() {
		for (Object o : world.field_72996_f) {
			Entity e = (Entity) o;
			StringBuilder b = new StringBuilder(String.format("[entity] %s #%d at %.1f %.1f %.1f", "generic".equals(e.func_70005_c_())
					? e.getClass().getSimpleName() : e.func_70005_c_(), e.func_145782_y(), e.field_70165_t, e.field_70163_u, e.field_70161_v));
			if (e instanceof EntityLivingBase) {
				b.append(String.format(" health %.1f", ((EntityLivingBase) e).func_110143_aJ()));
				for (Potion potion : Potion.field_76425_a) {
					PotionEffect effect = potion == null ? null : ((EntityLivingBase) e).func_70660_b(potion);
					if (effect != null) b.append(" ").append(potion.func_76393_a()).append(" ").append(effect.func_76458_c()).append(" (").append(effect.func_76459_b() / 20).append("s)");
				}
			}
			System.out.println(b);
		}
	}

	private static void typeInto(GuiScreen screen, char c, int key) {
		try {
			Method keyTyped = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
			keyTyped.setAccessible(true);
			keyTyped.invoke(screen, c, key);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			world.tickWorld();
			for (Object p : new ArrayList<Object>(server.func_71203_ab().field_72404_b)) {
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (EntityPlayerMP) p));
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (EntityPlayerMP) p));
			}
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// Client work runs right after the server's on this thread; in the game the integrated
			// server has its own thread.
			if (side == Side.CLIENT) {
				syncEffects();
				syncFromServer();
				// The game's inventory packets: the client player holds what the server player holds.
				System.arraycopy(player.field_71071_by.field_70462_a, 0, clientPlayer.field_71071_by.field_70462_a, 0, player.field_71071_by.field_70462_a.length);
				JinRyuu.JRMCore.JRMCoreH.sync(player);
				FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				clientWorld.tickWorld();
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, clientPlayer));
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, clientPlayer));
				FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
				// One render pass per tick at partial time 1.0; the game posts these every frame
				// with that moment's tick fraction.
				FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 1.0F));
				FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 1.0F));
				syncToServer();
			}
		}
	}

	/** The server player's place and look when last given to or taken from the client. */
	private double[] synced;

	private static double[] place(Entity e) {
		return new double[] {e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A};
	}

	/** The game's position packets to the client: where the server has moved the player (a teleport, a mount), the client player goes. */
	private void syncFromServer() {
		if (synced != null && Arrays.equals(synced, place(player))) return;
		clientPlayer.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		clientPlayer.field_70159_w = clientPlayer.field_70181_x = clientPlayer.field_70179_y = 0.0D;
	}

	/** The client's packets: its position and look, or, while the server player rides, its input (strafe, forward, jump, sneak). */
	private void syncToServer() {
		if (player.field_70154_o != null) {
			MovementInput input = clientPlayer.field_71158_b;
			player.func_110430_a(input.field_78902_a, input.field_78900_b, input.field_78901_c, input.field_78899_d);
			player.field_70177_z = clientPlayer.field_70177_z;
			player.field_70125_A = clientPlayer.field_70125_A;
			clientPlayer.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		} else {
			player.func_70012_b(clientPlayer.field_70165_t, clientPlayer.field_70163_u, clientPlayer.field_70161_v, clientPlayer.field_70177_z, clientPlayer.field_70125_A);
		}
		synced = place(player);
	}

	/** The game's entity effect packets: the client player shows the server player's potion effects. */
	private void syncEffects() {
		for (Potion potion : Potion.field_76425_a) {
			if (potion == null) continue;
			PotionEffect effect = player.func_70660_b(potion);
			if (effect != null) {
				clientPlayer.func_82170_o(potion.field_76415_H);
				clientPlayer.func_70690_d(new PotionEffect(potion.field_76415_H, effect.func_76459_b(), effect.func_76458_c()));
			} else if (clientPlayer.func_70644_a(potion)) {
				clientPlayer.func_82170_o(potion.field_76415_H);
			}
		}
	}

	public void stop() {
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
	}

	/** The host's own /summon <registered name> [x y z]: creates that entity there, or next to the player. */
	public static class CommandSummon extends CommandBase {
		public String func_71517_b() {
			return "summon";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/summon <EntityName> [x y z]";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length < 1) throw new WrongUsageException(func_71518_a(sender));
			Entity source = (Entity) sender;
			Entity entity = EntityList.func_75620_a(args[0], source.field_70170_p);
			if (entity == null) {
				sender.func_145747_a(new ChatComponentText("Unable to summon object"));
				return;
			}
			if (args.length > 3) {
				entity.func_70012_b(coordinate(args[1]), coordinate(args[2]), coordinate(args[3]), 0.0F, 0.0F);
			} else {
				// Two blocks along +x; the game's /summon without coordinates uses the sender's
				// position.
				entity.func_70012_b(source.field_70165_t + 2.0D, source.field_70163_u, source.field_70161_v, 0.0F, 0.0F);
			}
			source.field_70170_p.func_72838_d(entity);
			sender.func_145747_a(new ChatComponentText("Object successfully summoned"));
		}

		private static double coordinate(String arg) {
			try {
				// Plain numbers only; the game's /summon also takes ~ for coordinates relative to
				// the sender.
				return Double.parseDouble(arg);
			} catch (NumberFormatException e) {
				throw new NumberInvalidException("commands.generic.num.invalid", arg);
			}
		}
	}

	/** The host's own /effect <player> <id> [seconds] [amplifier]: gives that player a potion effect. */
	public static class CommandEffect extends CommandBase {
		public String func_71517_b() {
			return "effect";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/effect <player> <id> [seconds] [amplifier]";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length < 2) throw new WrongUsageException(func_71518_a(sender));
			EntityPlayerMP target = func_82359_c(sender, args[0]);
			int id = func_71526_a(sender, args[1]);
			int seconds = args.length > 2 ? func_71526_a(sender, args[2]) : 30;
			int amplifier = args.length > 3 ? func_71526_a(sender, args[3]) : 0;
			// The id is not checked; the game's /effect rejects an id with no potion.
			target.func_70690_d(new PotionEffect(id, seconds * 20, amplifier));
			sender.func_145747_a(new ChatComponentText("Given effect " + id + " (amplifier " + amplifier + ") to " + target.func_70005_c_() + " for " + seconds + " seconds"));
		}
	}

	/** The game's /gamemode <0|1> [player]: survival or creative, as the abilities packet tells the client. */
	public static class CommandGameMode extends CommandBase {
		public String func_71517_b() {
			return "gamemode";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/gamemode <0|1> [player]";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length < 1) throw new WrongUsageException(func_71518_a(sender));
			int mode = func_71526_a(sender, args[0]);
			if (mode < 0 || mode > 1) throw new NumberInvalidException("commands.generic.num.tooBig", mode, 1);
			EntityPlayerMP target = func_82359_c(sender, args.length > 1 ? args[1] : sender.func_70005_c_());
			// Only the creative flag changes; the game also sets flying and damage abilities, and
			// accepts mode 2 and letters.
			target.field_71075_bZ.field_75098_d = mode == 1;
			Minecraft mc = Minecraft.func_71410_x();
			if (mc != null && mc.field_71439_g != null) mc.field_71439_g.field_71075_bZ.field_75098_d = mode == 1;
			sender.func_145747_a(new ChatComponentText("Set " + target.func_70005_c_() + "'s game mode to " + (mode == 1 ? "Creative" : "Survival") + " Mode"));
		}
	}

	/** The host's own /give <player> <item name> [amount]: puts the registered item in that player's inventory. */
	public static class CommandGive extends CommandBase {
		public String func_71517_b() {
			return "give";
		}

		public String func_71518_a(ICommandSender sender) {
			return "/give <player> <item> [amount]";
		}

		public void func_71515_b(ICommandSender sender, String[] args) {
			if (args.length < 2) throw new WrongUsageException(func_71518_a(sender));
			EntityPlayerMP target = func_82359_c(sender, args[0]);
			Item item = (Item) Item.field_150901_e.func_82594_a(args[1]);
			if (item == null) throw new CommandException("There is no such item with name " + args[1]);
			int amount = args.length > 2 ? func_71526_a(sender, args[2]) : 1;
			// Whatever the inventory can't take is not dropped; the game's /give drops the item at
			// the player's feet.
			target.field_71071_by.func_70441_a(new ItemStack(item, amount, 0));
			sender.func_145747_a(new ChatComponentText("Given " + args[1] + " * " + amount + " to " + target.func_70005_c_()));
		}
	}

	public static void main(String[] args) throws Exception {
		boolean dedicated = false;
		String modClass = "com.PelreRia.main.mainRegistry";
		for (String a : args) {
			if (a.equals("--server")) dedicated = true;
			else modClass = a;
		}
		Launcher host = new Launcher(dedicated, new File(System.getProperty("crow.gameDir", "run")));
		host.start(modClass);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			System.out.println("> " + line);
			if (!host.line(line)) break;
		}
		host.stop();
		System.out.println("[host] stopped");
	}
}
