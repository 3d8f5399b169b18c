/*
 * Opens GuiStatus when the player presses the Status key, registered with no default so it stays
 * unbound until set in the controls.
 */
package com.PelreRia.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/** Tecla da tela de Status (sem tecla padrão: o jogador escolhe nos controles). */
public class KeyHandlerStatus {

    public static final KeyBinding keyStatus = new KeyBinding(
        "key.crow.status", Keyboard.KEY_NONE, "key.categories.crow"
    );

    public static void register() {
        ClientRegistry.registerKeyBinding(keyStatus);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Ignored with no player in a world or with a screen already open, so the key never
        // replaces another GUI.
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;
        if (keyStatus.func_151468_f()) {
            mc.func_147108_a(new GuiStatus());
        }
    }
}
