package com.PelreRia.client;

import com.PelreRia.config.CrowClientConfig;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * Tecla "Tela Secundária" (padrão I): abre a tela escolhida em CrowClientConfig.secondaryScreen.
 * A tela de Missões (QuestLog, valor 0) não faz parte do mod: com 0 a tecla não abre nada.
 */
public class KeyHandlerCosmetics {

    /**
     * Defaults to I; players can rebind it in the controls menu.
     */
    public static final KeyBinding keySecundaria = new KeyBinding(
        "key.crow.telaSecundaria", Keyboard.KEY_I, "key.categories.crow"
    );

    public static void register() {
        ClientRegistry.registerKeyBinding(keySecundaria);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Ignored with no player in the world or while any screen is open.
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;
        // Each call consumes one recorded press.
        if (!keySecundaria.func_151468_f()) return;
        // Any other value, including 0, opens nothing.
        if (CrowClientConfig.secondaryScreen == CrowClientConfig.SECONDARY_COSMETICOS) {
            mc.func_147108_a(new GuiCosmeticos());
        } else if (CrowClientConfig.secondaryScreen == CrowClientConfig.SECONDARY_GAMEPASS) {
            mc.func_147108_a(new GuiGamepass());
        }
    }
}
