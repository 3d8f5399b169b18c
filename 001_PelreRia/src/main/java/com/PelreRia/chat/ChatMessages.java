/*
 * Keeps short-lived chat lines per player name and draws them as translucent bubbles above that
 * player's head. addMessage appends a line with its timestamp and drops the oldest once past the
 * cap. renderPlayerBubbles, given the render offset, first discards lines older than the lifetime,
 * then stacks the rest above the head. The shared static map is keyed by name, and getChatMessages
 * creates its entries on first use. messages and times are parallel lists and must always be
 * trimmed together to stay aligned.
 */
package com.PelreRia.chat;

import com.PelreRia.config.CrowClientConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * The chat bubble lines of one player, by name. Each line stays above the player's head for
 * DURATION milliseconds, at most MAX_MESSAGES at a time, the newest at the bottom.
 */
public class ChatMessages {

    private static final Map<String, ChatMessages> players = new HashMap<String, ChatMessages>();
    private static final int MAX_MESSAGES = 3;
    private static final long DURATION = 10000L;

    public final List<String> messages = new ArrayList<String>();
    /**
     * Timestamps in milliseconds, one per entry of messages at the same index.
     */
    private final List<Long> times = new ArrayList<Long>();

    public static ChatMessages getChatMessages(String player) {
        ChatMessages chat = players.get(player);
        if (chat == null) {
            chat = new ChatMessages();
            players.put(player, chat);
        }
        return chat;
    }

    public void addMessage(String text) {
        messages.add(text);
        times.add(System.currentTimeMillis());
        // With MAX_MESSAGES at 3, a fourth line evicts the oldest from both lists.
        if (messages.size() > MAX_MESSAGES) {
            messages.remove(0);
            times.remove(0);
        }
    }

    /**
     * Draws the player's lines as a billboard above the head, at the render offset x, y, z.
     */
    public static void renderPlayerBubbles(EntityPlayer player, double x, double y, double z) {
        if (!CrowClientConfig.chatBubbles) return;
        ChatMessages chat = players.get(player.func_70005_c_());
        if (chat == null) return;
        // Lines are appended in time order, so expired ones sit at the front and the loop stops at
        // the first live one. Lines expire only here, while the player is being drawn.
        while (!chat.times.isEmpty() && System.currentTimeMillis() - chat.times.get(0) > DURATION) {
            chat.messages.remove(0);
            chat.times.remove(0);
        }
        if (chat.messages.isEmpty()) return;

        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        // 0.016666668 is 1/60; times 1.6 this gives about 0.0267 blocks per font pixel.
        float scale = 0.016666668F * 1.6F;
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + player.field_70131_O + 0.8F, (float) z);
        GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(-scale, -scale, scale);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // With 3 lines, top starts at -30 and the rows are drawn at -30, -20 and -10, 10 units
        // apart.
        int top = -10 * chat.messages.size();
        for (String text : chat.messages) {
            int half = font.func_78256_a(text) / 2;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 0.5F);
            // The half-alpha white quad pads the text by 2 units on each side and spans top-1 to
            // top+8.
            tessellator.func_78377_a(-half - 2, top - 1, 0.0D);
            tessellator.func_78377_a(-half - 2, top + 8, 0.0D);
            tessellator.func_78377_a(half + 2, top + 8, 0.0D);
            tessellator.func_78377_a(half + 2, top - 1, 0.0D);
            tessellator.func_78381_a();
            // Texturing is switched back on before the text, because the glyphs are drawn from a
            // texture.
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            font.func_78276_b(text, -half, top, 0x000000);
            top += 10;
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }
}
