/*
 * Draws up to two extra items on a player model after its specials pass. One is a copy of the item
 * from func_70694_bm, placed on model part field_78113_g; the other is a CrowItem placed on
 * field_78115_e. Each path looks up a Transform by item name, returns without drawing when none
 * exists, and applies scale, translate and X, Y, Z rotations inside a pushed matrix that it pops
 * afterwards.
 */
package com.PelreRia.events;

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
    public static float offsetX = 0.4F;
    public static float offsetY = 0.7F;
    public static float offsetZ = -0.5F;

    public static float rotationX = 240F;
    public static float rotationY = -45F;
    public static float rotationZ = 180F;

    public static float scalef = 0.5F;

    @SubscribeEvent
    public void onRenderPlayerSpecials(RenderPlayerEvent.Specials.Post event) {
        EntityPlayer player = event.entityPlayer;

        Minecraft mc = Minecraft.func_71410_x();
        // For the local player nothing is drawn while field_74320_O is 0.
        if (player == mc.field_71439_g && mc.field_71474_y.field_74320_O == 0) {
            return;
        }

        renderDuplicatedItem(player, event);
        renderSwordInSheath(player, event);
    }

    private void renderDuplicatedItem(EntityPlayer player, RenderPlayerEvent.Specials.Post event) {
        ItemStack heldItem = player.func_70694_bm();
        if (heldItem == null) return;

        String itemName = Item.field_150901_e.func_148750_c(heldItem.func_77973_b());
        ItemRenderLeftHand.Transform t = ItemRenderLeftHand.getTransformForItemName(itemName);
        if (t == null) return;

        ItemStack itemToRender = heldItem;
        // An alternate name swaps in another item as a new stack of size 1 with damage 0; when the
        // registry has no item by that name, the original stack is drawn.
        if (t.alternateItemName != null && !t.alternateItemName.isEmpty()) {
            Item alt = (Item) Item.field_150901_e.func_82594_a(t.alternateItemName);
            if (alt != null) {
                itemToRender = new ItemStack(alt, 1, 0);
            }
        }

        GL11.glPushMatrix();
        // Applies the part's transform at the 0.0625 model scale, so the offsets below are
        // relative to that part.
        event.renderer.field_77109_a.field_78113_g.func_78794_c(0.0625F);

        // Scaling comes before translating, so offsets are multiplied by t.scale; for example a Y
        // offset of 1.0 with scale 0.65 moves 0.65.
        GL11.glScalef(t.scale, t.scale, t.scale);
        GL11.glTranslatef(t.offsetX, t.offsetY, t.offsetZ);
        GL11.glRotatef(t.rotX, 1F, 0F, 0F);
        GL11.glRotatef(t.rotY, 0F, 1F, 0F);
        GL11.glRotatef(t.rotZ, 0F, 0F, 1F);

        ItemRenderer itemRenderer = Minecraft.func_71410_x().field_71460_t.field_78516_c;
        itemRenderer.func_78443_a(player, itemToRender, 0);
        GL11.glPopMatrix();
    }

    private void renderSwordInSheath(EntityPlayer player, RenderPlayerEvent.Specials.Post event) {
        Minecraft mc = Minecraft.func_71410_x();

        ItemStack hotbarItem = null;

        // For the local player the item comes from index 0 of field_71071_by, and nothing is drawn
        // while field_70461_c is 0. Other players supply an item id in their entity data under
        // SwordSheathItemID, which must be positive.
        if (player == mc.field_71439_g) {
            hotbarItem = player.field_71071_by.func_70301_a(0);
            if (player.field_71071_by.field_70461_c == 0) return;
        } else {
            int itemId = player.getEntityData().func_74762_e("SwordSheathItemID");
            if (itemId <= 0) return;

            ItemStack held = player.func_70694_bm();
            // For another player, nothing is drawn when the item from func_70694_bm has the stored
            // id, so it is not shown twice.
            if (held != null && Item.func_150891_b(held.func_77973_b()) == itemId) {
                return;
            }

            hotbarItem = new ItemStack(Item.func_150899_d(itemId));
        }

        if (hotbarItem == null) return;
        if (!(hotbarItem.func_77973_b() instanceof CrowItem)) {
            return;
        }

        // This key comes from func_77977_a and matches ItemRenderConfig's unprefixed
        // item.crowItemN keys, not the crow:-prefixed keys used by renderDuplicatedItem.
        String itemName = hotbarItem.func_77977_a();

        ItemRenderConfig.Transform t = ItemRenderConfig.getTransformForItemName(itemName);
        if (t == null) {
            return;
        }

        GL11.glPushMatrix();
        event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);

        if (t == null) {
            GL11.glScalef(scalef, scalef, scalef);
            GL11.glTranslatef(offsetX, offsetY, offsetZ);
            GL11.glRotatef(rotationX, 1F, 0F, 0F);
            GL11.glRotatef(rotationY, 0F, 1F, 0F);
            GL11.glRotatef(rotationZ, 0F, 0F, 1F);
        } else {
            GL11.glScalef(t.scale, t.scale, t.scale);
            GL11.glTranslatef(t.offsetX, t.offsetY, t.offsetZ);
            GL11.glRotatef(t.rotX, 1F, 0F, 0F);
            GL11.glRotatef(t.rotY, 0F, 1F, 0F);
            GL11.glRotatef(t.rotZ, 0F, 0F, 1F);
        }

        // Resets the color to opaque white so a tint left by earlier drawing does not colour the
        // item.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        ItemRenderer itemRenderer = mc.field_71460_t.field_78516_c;
        itemRenderer.func_78443_a(player, hotbarItem, 0);
        GL11.glPopMatrix();
    }
}
