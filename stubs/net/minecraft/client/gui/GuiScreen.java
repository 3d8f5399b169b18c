// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiScreen (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    /** mc */
    public Minecraft field_146297_k;
    /** width */
    public int field_146294_l;
    /** height */
    public int field_146295_m;
    /** buttonList */
    protected List field_146292_n = new ArrayList();
    /** fontRendererObj */
    protected FontRenderer field_146289_q;

    public GuiScreen() {
    }

    /** setWorldAndResolution: keeps the client, font and size, clears the buttons and calls initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc == null ? null : mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    /** drawScreen: nothing is drawn. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    /** mouseClicked */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    }

    /** keyTyped: Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            // The game also calls setIngameFocus after closing the screen. This stub only closes
            // it, and a null client throws here.
            this.field_146297_k.func_147108_a(null);
        }
    }

    /** mouseReleased */
    protected void func_146286_b(int mouseX, int mouseY, int state) {
    }

    /** mouseClickMove */
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    /** handleMouseInput: there are no mouse events in the stand-in. */
    public void func_146274_d() {
    }

    /** initGui */
    public void func_73866_w_() {
    }

    /** updateScreen */
    public void func_73876_c() {
    }

    /** doesGuiPauseGame */
    public boolean func_73868_f() {
        return true;
    }
}
