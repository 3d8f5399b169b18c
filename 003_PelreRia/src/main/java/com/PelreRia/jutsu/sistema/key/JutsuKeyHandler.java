/*
 * Turns client key and mouse input into jutsu packets for the server. onClientTick runs at the end
 * of each client tick, but only when field_71439_g is set and field_71462_r is null. It compares
 * the current input with the per-slot latches slotSent or simpleActiveSlot, so each slot gets one
 * handlePress when it activates and one handleRelease when it stops. handlePress and handleRelease
 * choose the packet from the slot's JutsuCastType, which getSlotCastType resolves. They also keep
 * the casting, channeling and hold-ready marks in ClientJutsuStorage in step. In simple mode, the
 * main binding fires a single focused slot instead of using four separate bindings; the arrow keys
 * or the mouse wheel move that focus.
 */
package com.PelreRia.jutsu.sistema.key;

import com.PelreRia.config.CrowClientConfig;
import com.PelreRia.jutsu.sistema.JutsuNetworkHandler;
import com.PelreRia.jutsu.sistema.config.JutsuCastType;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.config.JutsuDef;
import com.PelreRia.jutsu.sistema.gui.GuiJutsu;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuActivate;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuCancelCast;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuChannelStop;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuHoldRelease;
import com.PelreRia.jutsu.sistema.packet.PacketJutsuStartCast;
import com.PelreRia.jutsu.sistema.storage.ClientJutsuStorage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.MouseEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class JutsuKeyHandler {

    /**
     * Indexes 0 to 2 start unbound, and index 3, the main binding, defaults to Keyboard.KEY_LMENU.
     * The array index is passed as the slot index to handlePress and handleRelease.
     */
    public static final KeyBinding[] keySlot = {
            new KeyBinding("key.crow.jutsu1",        Keyboard.KEY_NONE, "key.categories.crow"),
            new KeyBinding("key.crow.jutsu2",        Keyboard.KEY_NONE, "key.categories.crow"),
            new KeyBinding("key.crow.jutsu3",        Keyboard.KEY_NONE, "key.categories.crow"),
            new KeyBinding("key.crow.jutsuPrincipal", Keyboard.KEY_LMENU, "key.categories.crow")
    };

    /**
     * Index into keySlot of the binding that simple mode uses for firing and focus cycling.
     */
    private static final int MAIN_KEY = 3;

    public static final KeyBinding keyGui = new KeyBinding(
        "key.jutsu.menu", Keyboard.KEY_N, "key.categories.crow"
    );

    /**
     * True from a normal-mode press until its release. This stops handlePress from repeating every
     * tick and makes sure handleRelease follows; the size of 4 matches keySlot.
     */
    private final boolean[] slotSent = new boolean[4];

    private static int focusedSlot = 0;
    /**
     * Slot fired in simple mode that is waiting for release, or -1 when there is none.
     */
    private int simpleActiveSlot = -1;
    /**
     * Cycle-key states from the previous tick, so focus moves once per press and not once per
     * tick.
     */
    private boolean prevCyclePrev = false;
    private boolean prevCycleNext = false;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so input is sampled once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Latches keep their state through these early returns, and a later tick that passes the
        // check releases them.
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;

        ItemStack held = mc.field_71439_g.func_70694_bm();
        // A non-null held stack blocks jutsu use: every open press in both modes is released and
        // cleared before returning.
        if (held != null) {
            for (int i = 0; i < slotSent.length; i++) {
                if (slotSent[i]) {
                    handleRelease(i);
                    slotSent[i] = false;
                }
            }
            if (simpleActiveSlot >= 0) {
                handleRelease(simpleActiveSlot);
                simpleActiveSlot = -1;
            }
            return;
        }

        // The right mouse button (index 1) must be held together with a slot key before anything
        // activates.
        boolean rightHeld = Mouse.isButtonDown(1);

        if (CrowClientConfig.jutsuModoSimples) {
            tickSimpleMode(rightHeld);
            return;
        }

        // A slot still active from simple mode is released here, because tickSimpleMode no longer
        // runs to release it.
        if (simpleActiveSlot >= 0) {
            handleRelease(simpleActiveSlot);
            simpleActiveSlot = -1;
        }

        // Example: with the right button held, slot 2's key going down sets slotSent[2] and sends
        // one press. Later ticks do nothing until either input is let go, which calls
        // handleRelease(2) and clears the latch.
        for (int i = 0; i < 4; i++) {
            boolean keyDown = isBoundKeyDown(keySlot[i].func_151463_i());
            boolean activando = rightHeld && keyDown;
            boolean wasSent   = slotSent[i];

            if (activando) {
                if (!wasSent) {
                    slotSent[i] = true;
                    handlePress(i);
                }
            } else {
                if (wasSent) {
                    handleRelease(i);
                }
                slotSent[i] = false;
            }
        }
    }

    /**
     * First releases any normal-mode latches left from before the mode switch, then handles focus
     * cycling and firing of the focused slot.
     */
    private void tickSimpleMode(boolean rightHeld) {
        for (int i = 0; i < slotSent.length; i++) {
            if (slotSent[i]) {
                handleRelease(i);
                slotSent[i] = false;
            }
        }

        boolean mainDown = isBoundKeyDown(keySlot[MAIN_KEY].func_151463_i());
        // Left or Up cycles back and Right or Down cycles forward, but only while the main binding
        // is down.
        boolean cyclePrev = mainDown && (Keyboard.isKeyDown(Keyboard.KEY_LEFT) || Keyboard.isKeyDown(Keyboard.KEY_UP));
        boolean cycleNext = mainDown && (Keyboard.isKeyDown(Keyboard.KEY_RIGHT) || Keyboard.isKeyDown(Keyboard.KEY_DOWN));

        // Rising-edge test against the previous tick's state.
        if (cyclePrev && !prevCyclePrev) cycleFocus(-1);
        if (cycleNext && !prevCycleNext) cycleFocus(1);
        prevCyclePrev = cyclePrev;
        prevCycleNext = cycleNext;

        boolean activando = mainDown && rightHeld;
        if (activando) {
            // Only one slot is active at a time, and moving focus while one is active fires
            // nothing new until release.
            if (simpleActiveSlot < 0) {
                // If no slot is equipped, nothing fires and simpleActiveSlot stays -1, so the next
                // tick tries again.
                ensureFocusEquipped();
                if (ClientJutsuStorage.getSlot(focusedSlot) != null) {
                    simpleActiveSlot = focusedSlot;
                    handlePress(simpleActiveSlot);
                }
            }
        } else if (simpleActiveSlot >= 0) {
            handleRelease(simpleActiveSlot);
            simpleActiveSlot = -1;
        }
    }

    /**
     * In simple mode, while the main binding is held, a positive dwheel moves focus back one slot
     * and a negative one moves it forward. The event is then canceled so the scroll is not passed
     * on.
     */
    @SubscribeEvent
    public void onMouseEvent(MouseEvent event) {
        if (event.dwheel == 0) return;
        if (!CrowClientConfig.jutsuModoSimples) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;

        if (!isBoundKeyDown(keySlot[MAIN_KEY].func_151463_i())) return;

        cycleFocus(event.dwheel > 0 ? -1 : 1);
        event.setCanceled(true);
    }

    /**
     * Corrects focus before returning it, so callers get an equipped slot whenever one exists.
     */
    public static int getFocusedSlot() {
        ensureFocusEquipped();
        return focusedSlot;
    }

    /**
     * Steps from focusedSlot in direction dir to the nearest non-null slot, wrapping around.
     * Example with 4 slots, focus 0 and dir -1: ((0 - 1) % 4 + 4) % 4 = 3, so slot 3 is tried
     * first; the added n keeps Java's negative remainder in range. The current slot is checked
     * last, and if every slot is null, focus is left unchanged.
     */
    private static void cycleFocus(int dir) {
        String[] slots = ClientJutsuStorage.getSlots();
        int n = slots.length;
        for (int step = 1; step <= n; step++) {
            int idx = ((focusedSlot + dir * step) % n + n) % n;
            if (slots[idx] != null) {
                focusedSlot = idx;
                return;
            }
        }
    }

    /**
     * Keeps focusedSlot if it is in range and equipped; otherwise moves it to the lowest equipped
     * index. With no equipped slot, it is left as it was.
     */
    private static void ensureFocusEquipped() {
        String[] slots = ClientJutsuStorage.getSlots();
        if (focusedSlot >= 0 && focusedSlot < slots.length && slots[focusedSlot] != null) return;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) { focusedSlot = i; return; }
        }
    }

    /**
     * Opens GuiJutsu when keyGui.func_151468_f() returns true, under the same field_71439_g and
     * field_71462_r checks as the tick handler.
     */
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;
        if (keyGui.func_151468_f()) {
            mc.func_147108_a(new GuiJutsu());
        }
    }

    /**
     * CAST and HOLDRELEASE send PacketJutsuStartCast, and CHANNEL sends PacketJutsuActivate and
     * marks the slot channeling locally. INSTANT, and any other type, sends PacketJutsuActivate
     * only.
     */
    private void handlePress(int slot) {
        // A slot on cooldown sends nothing, but callers have already latched it, so its release
        // still runs later.
        if (ClientJutsuStorage.getCooldownTicks(slot) > 0) return;

        JutsuCastType castType = getSlotCastType(slot);
        switch (castType) {
            case CAST:
            case HOLDRELEASE:
                JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuStartCast(slot));
                break;
            case CHANNEL:
                JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuActivate(slot));
                // Marked here so that a later handleRelease finds this slot as the channeling one
                // and sends PacketJutsuChannelStop.
                ClientJutsuStorage.setChanneling(slot);
                break;
            case INSTANT:
            default:
                JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuActivate(slot));
                break;
        }
    }

    /**
     * The cast type is looked up again at release time. INSTANT and unlisted types send nothing on
     * release.
     */
    private void handleRelease(int slot) {
        JutsuCastType castType = getSlotCastType(slot);

        // Cancels only while this slot is still the casting slot in ClientJutsuStorage; once
        // casting has been cleared, release sends nothing.
        if (castType == JutsuCastType.CAST) {
            if (ClientJutsuStorage.getCastingSlot() == slot) {
                JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuCancelCast(slot));
                ClientJutsuStorage.clearCasting();
            }
        }

        // Sends PacketJutsuCancelCast and then PacketJutsuHoldRelease every time, in that order,
        // then clears any local casting or hold-ready mark held by this slot.
        if (castType == JutsuCastType.HOLDRELEASE) {
            JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuCancelCast(slot));
            JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuHoldRelease(slot));
            if (ClientJutsuStorage.getCastingSlot() == slot) ClientJutsuStorage.clearCasting();
            if (ClientJutsuStorage.isHoldReady() && ClientJutsuStorage.getHoldReadySlot() == slot) {
                ClientJutsuStorage.clearHoldReady();
            }
        }

        if (castType == JutsuCastType.CHANNEL) {
            if (ClientJutsuStorage.getChannelingSlot() == slot) {
                JutsuNetworkHandler.CHANNEL.sendToServer(new PacketJutsuChannelStop(slot));
                ClientJutsuStorage.clearChanneling();
            }
        }
    }

    /**
     * Reads the code straight from LWJGL, so both keys and mouse buttons work. Example: code -99
     * gives button 1, while codes past the mouse button count, or at or above 256, count as not
     * down.
     */
    private static boolean isBoundKeyDown(int code) {
        if (code == Keyboard.KEY_NONE) return false;
        // Mouse buttons are bound as negative codes offset by 100
        if (code < 0) {
            int btn = code + 100;
            return btn >= 0 && btn < Mouse.getButtonCount() && Mouse.isButtonDown(btn);
        }
        if (code >= 256) return false;
        return Keyboard.isKeyDown(code);
    }

    /**
     * Looks up the slot's jutsu id through JutsuConfigLoader; an empty slot or an id with no
     * definition is treated as INSTANT.
     */
    private JutsuCastType getSlotCastType(int slotIndex) {
        String jutsuId = ClientJutsuStorage.getSlot(slotIndex);
        if (jutsuId == null) return JutsuCastType.INSTANT;
        JutsuDef def = JutsuConfigLoader.getById(jutsuId);
        if (def == null) return JutsuCastType.INSTANT;
        return def.getCastType();
    }
}
