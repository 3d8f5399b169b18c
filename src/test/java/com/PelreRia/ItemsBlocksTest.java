/*
 * Checks the registered items and blocks on one shared host. It looks items up in the item
 * registry, places blocks through their ItemBlock as a player's click would, calls block and tile
 * methods directly, and ticks the world between steps. Tests share the static host, world and
 * player, so each test clears the slot or uses its own coordinates, and the entities helper counts
 * only live entities.
 */
package com.PelreRia;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.PelreRia.block.TileEntityObjEdoTensei;
import com.PelreRia.block.TileEntityObjGedoMazo;
import com.PelreRia.block.TileEntityObjTrophi;
import com.PelreRia.items.CrowItemOutroRenderer;
import com.PelreRia.items.CrowItemRenderer;
import com.PelreRia.items.regItems;
import com.PelreRia.jutsu.Flecha.FlechaEntity;
import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

/** Items, blocks and /trophi, as the start registers them. */
public class ItemsBlocksTest {
	static Launcher host;
	static Block gedo, trophi, edo;

	@BeforeClass
	public static void boot() {
		// Blocks are read from mainRegistry only after the boot has run the registration.
		host = Boot.start(false);
		gedo = mainRegistry.blocoObjGedoMazo;
		trophi = mainRegistry.blocoObjTrophi;
		edo = mainRegistry.blocoObjEdoTensei;
	}

	@Test
	public void outrosAndBowAreRegisteredInTheTabWithRenderers() {
		for (int i = 0; i < 3; i++) {
			// Each of the three items is looked up by its registry name and must be the same
			// instance that regItems lists, in its tab, with the custom equipped renderer.
			Item item = (Item) Item.field_150901_e.func_82594_a("crow:crowItemOutro" + i);
			assertSame(regItems.getAllItemsOutros().get(i), item);
			assertSame(regItems.tab, item.func_77640_w());
			assertTrue(MinecraftForgeClient.getItemRenderer(item, ItemRenderType.EQUIPPED) instanceof CrowItemOutroRenderer);
		}
		assertEquals(35f, ((CrowItemOutroRenderer) MinecraftForgeClient.getItemRenderer(regItems.getAllItemsOutros().get(2), ItemRenderType.EQUIPPED)).offSetFistP[1], 0f);
		assertSame(regItems.bowKidormaru, Item.field_150901_e.func_82594_a("crow:bowKidormaru"));
		assertSame(regItems.tab, regItems.bowKidormaru.func_77640_w());
		assertEquals(194, regItems.getAllItems().size());
		// 003's CrowItemRenderer is the built copy: the weapons, the staffs and the bow draw with it.
		assertTrue(MinecraftForgeClient.getItemRenderer(regItems.cajadoEsp[3], ItemRenderType.EQUIPPED) instanceof CrowItemRenderer);
		CrowItemRenderer bow = (CrowItemRenderer) MinecraftForgeClient.getItemRenderer(regItems.bowKidormaru, ItemRenderType.EQUIPPED);
		// Drawing the bow in first person with null render data only shows that the call completes
		// without throwing.
		bow.renderItem(ItemRenderType.EQUIPPED_FIRST_PERSON, new ItemStack(regItems.bowKidormaru), null, host.clientPlayer);
	}

	@Test
	public void trophiGivesTheTierAndTheBlockKeepsItUntilBroken() {
		// Slot 0 is emptied so the trophy the command gives lands where the test reads it.
		host.player.field_71071_by.field_70462_a[0] = null;
		host.line("/trophi a1");
		ItemStack stack = host.player.field_71071_by.field_70462_a[0];
		assertSame(GameRegistry.findItem("crow", "blocoObjTrophi"), stack.func_77973_b());
		NBTTagCompound tag = stack.func_77978_p();
		// The lower-case argument a1 is stored as tier A1.
		assertEquals("A1", tag.func_74779_i("tier"));
		assertEquals("§1Troféu A1", tag.func_74775_l("display").func_74779_i("Name"));
		// Lore is read as a list of NBT string tags (type 8) and holds three lines.
		assertEquals(3, tag.func_74775_l("display").func_150295_c("Lore", 8).func_74745_c());

		host.player.field_70177_z = 90.0F;
		host.player.field_71071_by.field_70461_c = 0;
		// With yaw 90 and slot 0 selected, placing on the top face (side 1) uses up the one-item
		// stack and sets metadata 5.
		assertTrue(((ItemBlock) stack.func_77973_b()).func_77648_a(stack, host.player, host.world, 3, 64, 3, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(0, stack.field_77994_a);
		assertEquals(5, host.world.func_72805_g(3, 64, 3));
		TileEntityObjTrophi tile = (TileEntityObjTrophi) host.world.func_147438_o(3, 64, 3);
		assertEquals("A1", tile.getTier());
		assertEquals("§1Troféu A1", tile.getDisplayName());
		ClientRegistry.getSpecialRenderer(TileEntityObjTrophi.class).func_147500_a(tile, 0, 0, 0, 1.0F);

		int chat = host.player.chatLog.size();
		trophi.func_149727_a(host.world, 3, 64, 3, host.player, 1, 0.5F, 0.5F, 0.5F);
		assertEquals("§1Troféu conquistado na categoria A1.§r", host.player.chatLog.get(chat));

		host.world.func_147468_f(3, 64, 3);
		assertNull(host.world.func_147438_o(3, 64, 3));
		List<EntityItem> drops = entities(EntityItem.class);
		assertEquals(1, drops.size());
		NBTTagCompound dropped = drops.get(0).func_92059_d().func_77978_p();
		// The block drops one item whose tag equals the given stack's, so tier and display survive
		// the round trip.
		assertEquals(tag, dropped);
		drops.get(0).func_70106_y();
		// The drop is killed and a tick is run so it leaves the world before later tests count
		// entities.
		host.tick(1);
	}

	@Test
	public void trophiRefusesAnUnknownTierAndAMissingOne() {
		host.player.field_71071_by.field_70462_a[0] = null;
		host.line("/trophi Z9");
		assertEquals("Tier inválido: Z9", last());
		host.line("/trophi");
		assertEquals("Uso correto: /trophi <tier>", last());
		assertNull(host.player.field_71071_by.field_70462_a[0]);
	}

	@Test
	public void edoTenseiStandsInThreePartsOpensInCreativeAndBreaksWhole() {
		ItemStack stack = new ItemStack(edo);
		ItemBlock item = (ItemBlock) stack.func_77973_b();
		host.world.func_147465_d(9, 66, 9, gedo, 0, 3);
		// A Gedo Mazo two blocks up occupies the third cell the statue needs, so placement fails
		// and no statue appears.
		assertFalse(item.func_77648_a(stack, host.player, host.world, 9, 64, 9, 1, 0.5F, 0.5F, 0.5F));
		assertNotSame(edo, host.world.func_147439_a(9, 64, 9));

		host.player.field_70177_z = 90.0F;
		assertTrue(item.func_77648_a(stack, host.player, host.world, 6, 64, 6, 1, 0.5F, 0.5F, 0.5F));
		for (int part = 0; part < 3; part++) {
			assertSame(edo, host.world.func_147439_a(6, 64 + part, 6));
			// The value 1 set by yaw 90 sits in the low two bits and the part index above them,
			// giving 1, 5 and 9 for parts 0, 1 and 2.
			assertEquals(1 | part << 2, host.world.func_72805_g(6, 64 + part, 6));
		}
		TileEntityObjEdoTensei base = (TileEntityObjEdoTensei) host.world.func_147438_o(6, 64, 6);
		assertNull(host.world.func_147438_o(6, 66, 6));

		host.player.field_71075_bZ.field_75098_d = false;
		// Using the top part is refused in survival and accepted in creative, switched through the
		// capabilities flag.
		assertFalse(edo.func_149727_a(host.world, 6, 66, 6, host.player, 1, 0.5F, 0.5F, 0.5F));
		host.player.field_71075_bZ.field_75098_d = true;
		assertTrue(edo.func_149727_a(host.world, 6, 66, 6, host.player, 1, 0.5F, 0.5F, 0.5F));
		host.player.field_71075_bZ.field_75098_d = false;
		host.tick(1);
		// These numbers fit a lid that opens 0.1 per tick: half a tick into the first step gives
		// 0.05, and after 11 ticks it sits at the 1.0 cap.
		assertEquals(0.05F, base.getLidProgress(0.5F), 0.0001F);
		host.tick(10);
		assertEquals(1.0F, base.getLidProgress(1.0F), 0.0F);
		ClientRegistry.getSpecialRenderer(TileEntityObjEdoTensei.class).func_147500_a(base, 0, 0, 0, 1.0F);

		// The description packet carries the open lid to the client's copy, saved under "open".
		TileEntityObjEdoTensei client = new TileEntityObjEdoTensei();
		client.onDataPacket(null, (net.minecraft.network.play.server.S35PacketUpdateTileEntity) base.func_145844_m());
		client.func_145845_h();
		assertEquals(0.1F, client.getLidProgress(1.0F), 0.0001F);

		// Breaking the middle part removes all three parts and the base's tile entity.
		host.world.func_147468_f(6, 65, 6);
		for (int part = 0; part < 3; part++) assertNotSame(edo, host.world.func_147439_a(6, 64 + part, 6));
		assertNull(host.world.func_147438_o(6, 64, 6));
		// Only the base metadata drops the item; part 2 drops nothing, so a broken statue yields
		// one item.
		assertEquals(1, edo.getDrops(host.world, 6, 64, 6, 1, 0).size());
		assertEquals(0, edo.getDrops(host.world, 6, 64, 6, 1 | 2 << 2, 0).size());
		assertEquals(-1.0F, edo.func_149712_f(host.world, 6, 64, 6), 0.0F);
	}

	@Test
	public void gedoMazoFacesThePlacerAndIsDrawnByItsRenderer() {
		ItemStack stack = new ItemStack(gedo, 2, 0);
		host.player.field_70177_z = 0.0F;
		// A stack of two allows both placements; yaw 0 gives metadata 2 and yaw 180 gives 3.
		assertTrue(((ItemBlock) stack.func_77973_b()).func_77648_a(stack, host.player, host.world, 12, 64, 12, 1, 0.5F, 0.5F, 0.5F));
		host.player.field_70177_z = 180.0F;
		assertTrue(((ItemBlock) stack.func_77973_b()).func_77648_a(stack, host.player, host.world, 14, 64, 12, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(2, host.world.func_72805_g(12, 64, 12));
		assertEquals(3, host.world.func_72805_g(14, 64, 12));
		TileEntity te = host.world.func_147438_o(12, 64, 12);
		assertTrue(te instanceof TileEntityObjGedoMazo);
		ClientRegistry.getSpecialRenderer(TileEntityObjGedoMazo.class).func_147500_a(te, 0, 0, 0, 1.0F);
		assertFalse(gedo.canHarvestBlock(host.player, 2));
		assertEquals(-1.0F, gedo.func_149712_f(host.world, 12, 64, 12), 0.0F);
	}

	@Test
	public void bowFiresAFlechaAfterTwentyTicksOnlyWithChakra() {
		NBTTagCompound jrmc = new NBTTagCompound();
		jrmc.func_74774_a("jrmcAccept", (byte) 1);
		jrmc.func_74768_a("jrmcEnrgy", 10);
		host.player.getEntityData().func_74782_a("PlayerPersisted", jrmc);
		host.player.field_71075_bZ.field_75098_d = false;
		ItemStack bow = new ItemStack(regItems.bowKidormaru);
		host.player.field_71071_by.field_70461_c = 1;
		host.player.field_71071_by.field_70462_a[1] = bow;

		draw(bow, 10);
		assertTrue(entities(FlechaEntity.class).isEmpty());
		// A 10-tick draw fires nothing. A 21-tick draw fires one arrow with daninho 500, takes 3
		// energy (10 to 7) and adds one damage to the bow.
		draw(bow, 21);
		List<FlechaEntity> arrows = entities(FlechaEntity.class);
		assertEquals(1, arrows.size());
		assertEquals(500.0F, arrows.get(0).daninho, 0.0F);
		assertEquals(7, jrmc.func_74762_e("jrmcEnrgy"));
		assertEquals(1, bow.func_77960_j());
		arrows.get(0).func_70106_y();

		jrmc.func_74768_a("jrmcEnrgy", 2);
		// With 2 energy, below the 3 that a shot takes, a full draw fires nothing and takes
		// nothing.
		draw(bow, 21);
		assertTrue(entities(FlechaEntity.class).isEmpty());
		assertEquals(2, jrmc.func_74762_e("jrmcEnrgy"));
	}

	/**
	 * Starts using the bow, lets ticks pass, then stops using it, which is when the shot is
	 * decided.
	 */
	private static void draw(ItemStack bow, int ticks) {
		bow.func_77973_b().func_77659_a(bow, host.world, host.player);
		host.tick(ticks);
		host.player.func_71034_by();
	}

	private static String last() {
		return host.player.chatLog.get(host.player.chatLog.size() - 1);
	}

	private static <T extends Entity> List<T> entities(Class<T> cls) {
		List<T> out = new java.util.ArrayList<T>();
		// Scans the world's loaded entities and keeps live ones of the given class, so killed
		// arrows and drops are not counted.
		for (Object o : host.world.field_72996_f) if (cls.isInstance(o) && !((Entity) o).field_70128_L) out.add(cls.cast(o));
		return out;
	}
}
