/*
 * Runs at the start of each client tick and makes sure the local player's field_71158_b holds a
 * MovementInputInverted. While mainRegistry.crowEffectPotion applies with a value of 0, it copies
 * field_70177_z into field_70759_as and clamps field_70125_A to the range -90 to 90.
 */
package com.PelreRia.eff;

import com.PelreRia.main.mainRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

public class MovementHandlerClient {
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the START phase is handled, so this work runs once per tick rather than twice.
        if (event.phase != TickEvent.Phase.START) return;

        EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return;

        // The instanceof check limits construction to when something else has replaced the input;
        // otherwise a new object would be built every tick.
        if (!(player.field_71158_b instanceof MovementInputInverted)) {
            player.field_71158_b = new MovementInputInverted(Minecraft.func_71410_x().field_71474_y, player);
        }

        if (player.func_70644_a(mainRegistry.crowEffectPotion)) {
            int amp = player.func_70660_b(mainRegistry.crowEffectPotion).func_76458_c();

            if (amp == 0) {
                player.field_70759_as = player.field_70177_z;
                if (player.field_70125_A > 90.0F) player.field_70125_A = 90.0F;
                if (player.field_70125_A < -90.0F) player.field_70125_A = -90.0F;
            }
        }
    }
}
