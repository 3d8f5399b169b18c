/*
 * Tests the shop system from config files to the client GUI. Boot adds a second shop file,
 * "extra", beside default.json and reloads the registry. The tests set balances with
 * /crowcurrency, open shops with /lojaabrir and send buy packets. They also force the daily-offer
 * clock through its NBT and drive the /lojaadmin screens with packets and simulated keys. Balances
 * are read from the player's PlayerPersisted NBT, so each test sets the currencies it checks
 * first. All tests share one host, registry and shop directory; files a test adds are deleted, or
 * saved back to their earlier text.
 */
package com.PelreRia;

import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.client.GuiLojaAdminEdit;
import com.PelreRia.client.GuiLojaAdminList;
import com.PelreRia.client.GuiShop;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.network.PacketLojaAdminAction;
import com.PelreRia.network.PacketShopBuy;
import com.PelreRia.shop.DailyOfferState;
import com.PelreRia.shop.ShopRegistry;
import com.earth2me.essentials.api.Economy;

import launcher.Launcher;
import net.minecraft.nbt.NBTTagCompound;

/** Shop and currency: /crowcurrency, /lojaabrir, buying, daily offers, /lojaadmin (client side). */
public class ShopTest {
	static Launcher host;
	/**
	 * The shop config directory; tests write JSON files here and reload the registry to pick them
	 * up.
	 */
	static File shops;

	/** A second shop: "pacote" for 30 delivers one "Pacotes"; offer list "a" sells it at 50%, list "b" a "Capa" for 20. */
	static final String EXTRA = "{\"id\":\"extra\",\"title\":\"Extra\",\"currency\":{\"nbtKey\":\"Ryous\",\"symbol\":\"R \",\"displayName\":\"Ryous\"},"
			+ "\"tabs\":[{\"name\":\"Geral\",\"items\":[{\"id\":\"pacote\",\"name\":\"Pacote\",\"texture\":\"crow:x.png\",\"prices\":[{\"amount\":30}],"
			+ "\"commands\":[\"crowcurrency give {player} Pacotes 1\"]}]}],"
			+ "\"dailyOffers\":{\"refreshHourUtc\":0,\"offerLists\":[{\"id\":\"a\",\"slots\":[{\"ref\":\"pacote\",\"discountPercent\":50}]},"
			+ "{\"id\":\"b\",\"slots\":[{\"accessory\":true,\"name\":\"Capa\",\"price\":{\"amount\":20},\"commands\":[\"crowcurrency give {player} Capas 1\"]}]}]}}";

	@BeforeClass
	public static void boot() throws Exception {
		host = Boot.start(false);
		File config = new File(host.gameDir, "config");
		shops = new File(config, "crow/shop/shops");
		// default.json must already exist after boot; it is the shop /lojaabrir opens with no
		// argument and the first row of the admin list.
		assertTrue(new File(shops, "default.json").isFile());
		write("extra.json", EXTRA);
		// Reloaded so "extra" is known before any test opens or buys from it.
		ShopRegistry.getInstance().reload();
	}

	static void write(String name, String json) throws Exception {
		Files.write(new File(shops, name).toPath(), json.getBytes(Charset.forName("UTF-8")));
	}

	static String lastChat() {
		return host.player.chatLog.get(host.player.chatLog.size() - 1);
	}

	/**
	 * Reads an int from PlayerPersisted; a key that was never set reads as 0.
	 */
	static int balance(String key) {
		return host.player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e(key);
	}

	/**
	 * args is appended as is, so callers pass a leading space before a shop id.
	 */
	static GuiShop open(String args) {
		host.line("/lojaabrir" + args);
		assertTrue(host.mc.field_71462_r instanceof GuiShop);
		return (GuiShop) host.mc.field_71462_r;
	}

	/**
	 * offerSlot -1 buys the named item at its normal price; a slot of 0 or more with an empty item
	 * id buys that slot of the current daily offer list.
	 */
	static void buy(String shop, String item, int offerSlot) {
		mainRegistry.network.sendToServer(new PacketShopBuy(shop, item, offerSlot));
	}

	@Test
	public void currencyGiveThenGet() {
		host.line("/crowcurrency set Player Moedas 0");
		host.line("/crowcurrency give Player Moedas 100");
		host.line("/crowcurrency get Player Moedas");
		assertTrue(lastChat(), lastChat().contains("Player tem 100 em 'Moedas'"));
	}

	@Test
	public void buyingLowersTheBalanceAndDeliversOrIsRefused() {
		// Worked trace: 140 minus the mascara's 100 leaves 40 and unlocks cosmetic 4. The extra
		// shop's pacote costs 30, leaving 10. The second pacote (10 < 30) is refused with no
		// charge and no delivery.
		host.line("/crowcurrency set Player Ryous 140");
		GuiShop gui = open("");
		assertEquals("default", gui.data.def.getId());
		assertEquals(140L, gui.balance);
		assertEquals("R ", gui.data.symbol);
		gui.func_73863_a(0, 0, 0F);
		assertFalse(PlayerUnlockedCosmetics.hasAccess(host.player, 4));
		buy("default", "mascara", -1);
		assertEquals(40, balance("Ryous"));
		assertTrue(PlayerUnlockedCosmetics.hasAccess(host.player, 4));
		// The open GUI's balance follows the server after each purchase without being reopened.
		assertEquals(40L, gui.balance);

		int pacotes = balance("Pacotes");
		gui = open(" extra");
		buy("extra", "pacote", -1);
		assertEquals(10, balance("Ryous"));
		assertEquals(pacotes + 1, balance("Pacotes"));
		assertTrue(gui.message.contains("Comprado: Pacote"));
		buy("extra", "pacote", -1);
		assertEquals(10, balance("Ryous"));
		assertEquals(pacotes + 1, balance("Pacotes"));
		assertEquals(10L, gui.balance);
		assertTrue(gui.message.contains("Saldo insuficiente"));
	}

	@Test
	public void anEssentialsShopSellsForTheServersMoney() throws Exception {
		// This shop charges the Essentials money, not an NBT currency: 200-120 leaves 80, and the
		// second buy (80 < 120) is refused.
		write("zeni.json", "{\"id\":\"zeni\",\"title\":\"Zeni\",\"currency\":{\"essentials\":true,\"symbol\":\"$\"},"
				+ "\"tabs\":[{\"name\":\"Geral\",\"items\":[{\"id\":\"pacote\",\"name\":\"Pacote\",\"prices\":[{\"amount\":120}],"
				+ "\"commands\":[\"crowcurrency give {player} Zenis 1\"]}]}]}");
		ShopRegistry.getInstance().reload();
		try {
			host.line("/eco give Player 200");
			buy("zeni", "pacote", -1);
			assertEquals(80.0D, Economy.getMoney("Player"), 0.0D);
			assertEquals(1, balance("Zenis"));
			buy("zeni", "pacote", -1);
			assertEquals(80.0D, Economy.getMoney("Player"), 0.0D);
			assertEquals(1, balance("Zenis"));
		} finally {
			// Deleted and reloaded even on failure so no other test sees the zeni shop.
			new File(shops, "zeni.json").delete();
			ShopRegistry.getInstance().reload();
		}
	}

	@Test
	public void dailyOffersRotateWhenDueAndSellAtTheirPrice() {
		// The offer state is loaded from NBT built by clock. Index 0 with a refresh time that
		// never comes keeps list "a": pacote at 50% of 30 is 15, so 35 drops to 20.
		DailyOfferState state = DailyOfferState.get(host.world);
		state.func_76184_a(clock(0, Long.MAX_VALUE));
		host.line("/crowcurrency set Player Ryous 35");
		GuiShop gui = open(" extra");
		assertEquals("a", gui.data.currentOfferListId);
		gui.func_73863_a(0, 0, 0F);
		int pacotes = balance("Pacotes");
		buy("extra", "", 0);
		assertEquals(20, balance("Ryous"));
		assertEquals(pacotes + 1, balance("Pacotes"));

		// A refresh time long past makes the next open rotate to list "b", whose Capa costs 20, so
		// 20 drops to 0; the next refresh is then less than a day away.
		state.func_76184_a(clock(0, 1L));
		gui = open(" extra");
		assertEquals("b", gui.data.currentOfferListId);
		assertTrue(gui.data.secondsUntilRefresh > 0 && gui.data.secondsUntilRefresh <= 24 * 3600);
		buy("extra", "", 0);
		assertEquals(0, balance("Ryous"));
		assertEquals(1, balance("Capas"));

		// Rotating from index 1 wraps back to list "a", since EXTRA has two lists.
		state.func_76184_a(clock(1, 1L));
		assertEquals("a", open(" extra").data.currentOfferListId);
	}

	/**
	 * Builds the NBT the offer state reads: the current list index and the time of the next
	 * refresh.
	 */
	static NBTTagCompound clock(int index, long nextRefresh) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("index", index);
		nbt.func_74772_a("nextRefresh", nextRefresh);
		return nbt;
	}

	@Test
	public void unknownShopAndReload() throws Exception {
		host.line("/lojaabrir nope");
		assertTrue(lastChat(), lastChat().contains("Loja nao encontrada: nope"));
		// The file has no id field yet opens as "nova", so the file name serves as the id.
		write("nova.json", "{\"title\":\"Nova\",\"tabs\":[]}");
		host.line("/lojaabrir reload");
		assertTrue(lastChat(), lastChat().contains("recarregadas"));
		assertEquals("Nova", open(" nova").data.def.getTitle());
	}

	@Test
	public void adminListEditSaveAndDelete() {
		host.line("/lojaadmin");
		assertTrue(host.mc.field_71462_r instanceof GuiLojaAdminList);
		// Rows are id-first arrays, with default listed first.
		assertEquals("default", ((GuiLojaAdminList) host.mc.field_71462_r).rows.get(0)[0]);

		mainRegistry.network.sendToServer(new PacketLojaAdminAction("edit", "extra", ""));
		GuiLojaAdminEdit edit = (GuiLojaAdminEdit) host.mc.field_71462_r;
		// The editor shows exactly the saved JSON, so the erase below needs one Backspace per
		// character.
		assertEquals(EXTRA, edit.text);
		// Typed over: Backspace takes the text away, the JSON is typed anew, Salvar saves it.
		String[] erase = new String[EXTRA.length()];
		Arrays.fill(erase, "BACK");
		host.pressKeys(erase);
		host.type(EXTRA.replace("\"title\":\"Extra\"", "\"title\":\"Outra\""));
		host.click(20, 225, 0);
		assertEquals("Outra", ShopRegistry.getInstance().getShop("extra").getTitle());
		// Saving the original text back restores the "Extra" title for the other tests.
		mainRegistry.network.sendToServer(new PacketLojaAdminAction("save", "extra", EXTRA));

		// Saving an unknown id creates the shop and returns to the list, where it is the third row
		// after default and extra.
		mainRegistry.network.sendToServer(new PacketLojaAdminAction("save", "loja9", "{\"id\":\"loja9\",\"title\":\"Nove\"}"));
		assertEquals("Nove", ShopRegistry.getInstance().getShop("loja9").getTitle());
		assertTrue(((GuiLojaAdminList) host.mc.field_71462_r).rows.get(2)[0].equals("loja9"));

		// Delete removes the shop from the registry and its file from the disk.
		mainRegistry.network.sendToServer(new PacketLojaAdminAction("delete", "loja9", ""));
		assertNull(ShopRegistry.getInstance().getShop("loja9"));
		assertFalse(new File(shops, "loja9.json").exists());

		// A list action sent while the editor is open returns to the list screen.
		mainRegistry.network.sendToServer(new PacketLojaAdminAction("edit", "extra", ""));
		mainRegistry.network.sendToServer(new PacketLojaAdminAction("list", "extra", ""));
		assertTrue(host.mc.field_71462_r instanceof GuiLojaAdminList);
		assertEquals("default", ((GuiLojaAdminList) host.mc.field_71462_r).rows.get(0)[0]);
	}
}
