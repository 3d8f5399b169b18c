// Stand-in for Minecraft 1.7.10's net.minecraft.client.entity.EntityPlayerSP (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MovementInput;
import net.minecraft.util.MovementInputFromOptions;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    /** movementInput */
    public MovementInput field_71158_b;

    public EntityPlayerSP(World world, GameProfile profile) {
        super(world, profile);
        Minecraft mc = Minecraft.func_71410_x();
        this.field_71158_b = mc != null && mc.field_71474_y != null
            ? new MovementInputFromOptions(mc.field_71474_y) : new MovementInput();
    }

    /** onLivingUpdate: reads the movement input into the player's movement state, then the usual update. */
    @Override
    public void func_70636_d() {
        if (field_71158_b != null) {
            field_71158_b.func_78898_a();
            this.field_70702_br = field_71158_b.field_78902_a;
            this.field_70701_bs = field_71158_b.field_78900_b;
            this.field_70703_bu = field_71158_b.field_78901_c;
        }
        super.func_70636_d();
    }

    /** addChatMessage: prints the message on the client console. */
    @Override
    public void func_145747_a(IChatComponent message) {
        // The game shows the message in the chat overlay. This stub never does.
        System.out.println("[client chat] " + (message == null ? "null" : message.func_150260_c()));
    }
}
