package com.PelreRia.events;

import com.PelreRia.config.CrowClientConfig;
import com.PelreRia.items.CrowItem;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class ItemPlayerRenderer {

	// Sword in sheath fallback transform
	public static float offsetX = 0.4f;
	public static float offsetY = 0.7f;
	public static float offsetZ = -0.5f;
	public static float rotationX = 240f;
	public static float rotationY = -45f;
	public static float rotationZ = 180f;
	public static float scalef = 0.5f;

	@SubscribeEvent
	public void onRenderPlayerSpecials(RenderPlayerEvent.Specials.Post event) {
		EntityPlayer player = event.entityPlayer;
		Minecraft mc = Minecraft.func_71410_x();

		// Skip own player in first person
		if (player == mc.field_71439_g && mc.field_71474_y.field_74320_O == 0)
			return;

		// --- Duplicated item: mirror held item on left hand with configurable transform ---
		renderDuplicatedItem(player, event);

		// --- Sword in sheath on back ---
		renderSwordInSheath(player, event);
	}

	private void renderDuplicatedItem(EntityPlayer player, RenderPlayerEvent.Specials.Post event) {
		ItemStack heldItem = player.func_70694_bm();
		if (heldItem == null)
			return;

		// Transform lookup is by registry name of the held item; items with no entry are skipped.
		String itemName = (String) Item.field_150901_e.func_148750_c(heldItem.func_77973_b());
		ItemRenderLeftHand.Transform t = ItemRenderLeftHand.getTransformForItemName(itemName);
		if (t == null)
			return;

		// Resolve render item: use alternate if configured, otherwise same item
		ItemStack itemToRender = heldItem;
		// An alternate name that does not resolve to an item falls back to rendering the held
		// stack.
		if (t.alternateItemName != null && !t.alternateItemName.isEmpty()) {
			Item alt = (Item) Item.field_150901_e.func_82594_a(t.alternateItemName);
			if (alt != null) {
				itemToRender = new ItemStack(alt, 1, 0);
			}
		}

		GL11.glPushMatrix();

		// Apply player left-arm rotation/position matrix
		event.renderer.field_77109_a.field_78113_g.func_78794_c(0.0625F);

		// Apply per-item transform offsets
		GL11.glScalef(t.scale, t.scale, t.scale);
		GL11.glTranslatef(t.offsetX, t.offsetY, t.offsetZ);
		GL11.glRotatef(t.rotX, 1, 0, 0);
		GL11.glRotatef(t.rotY, 0, 1, 0);
		GL11.glRotatef(t.rotZ, 0, 0, 1);

		// Render item (render pass 0)
		ItemRenderer itemRenderer = Minecraft.func_71410_x().field_71460_t.field_78516_c;
		// Pass 0 only; multi-pass item layers are not drawn.
		itemRenderer.func_78443_a(player, itemToRender, 0);

		// Pops the matrix pushed above so later specials rendering is unaffected.
		GL11.glPopMatrix();
	}

	private void renderSwordInSheath(EntityPlayer player, RenderPlayerEvent.Specials.Post event) {
		if (!CrowClientConfig.backItem)
			return;

		Minecraft mc = Minecraft.func_71410_x();
		ItemStack hotbarItem;

		if (player == mc.field_71439_g) {
			// Local player: read directly from inventory
			hotbarItem = player.field_71071_by.func_70301_a(0);
			if (player.field_71071_by.field_70461_c == 0)
				return; // in hand
		} else {
			// Remote player: read synced ItemID from entity NBT
			int itemId = player.getEntityData().func_74762_e("SwordSheathItemID");
			if (itemId <= 0)
				return;

			// Don't render if this item is currently in the player's hand
			ItemStack held = player.func_70694_bm();
			// Compares numeric item ids, so the same item held in any slot hides the sheath copy.
			if (held != null && Item.func_150891_b(held.func_77973_b()) == itemId)
				return;

			hotbarItem = new ItemStack(Item.func_150899_d(itemId));
		}

		if (hotbarItem == null)
			return;
		if (!(hotbarItem.func_77973_b() instanceof CrowItem))
			return;

		String itemName = hotbarItem.func_77977_a();
		ItemRenderConfig.Transform t = ItemRenderConfig.getTransformForItemName(itemName);
		if (t == null)
			return; // no config for this sword, don't render in sheath
		GL11.glPushMatrix();

		// Apply player body rotation/position matrix
		event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);

		// Apply sword sheath transform (config if available, fallback to static fields)
		if (t == null) {
			GL11.glScalef(scalef, scalef, scalef);
			GL11.glTranslatef(offsetX, offsetY, offsetZ);
			GL11.glRotatef(rotationX, 1f, 0f, 0f);
			GL11.glRotatef(rotationY, 0f, 1f, 0f);
			GL11.glRotatef(rotationZ, 0f, 0f, 1f);
		} else {
			GL11.glScalef(t.scale, t.scale, t.scale);
			GL11.glTranslatef(t.offsetX, t.offsetY, t.offsetZ);
			GL11.glRotatef(t.rotX, 1, 0, 0);
			GL11.glRotatef(t.rotY, 0, 1, 0);
			GL11.glRotatef(t.rotZ, 0, 0, 1);
		}
		// Resets the color tint so a colour left by earlier rendering does not tint the sword.
		GL11.glColor4f(1f, 1f, 1f, 1f);
		ItemRenderer itemRenderer = mc.field_71460_t.field_78516_c;
		itemRenderer.func_78443_a(player, hotbarItem, 0);

		GL11.glPopMatrix();
	}
}
