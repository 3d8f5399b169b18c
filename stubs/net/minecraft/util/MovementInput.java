// Stand-in for Minecraft 1.7.10's net.minecraft.util.MovementInput (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public class MovementInput {
    /** moveStrafe */
    public float field_78902_a;
    /** moveForward */
    public float field_78900_b;
    /** jump */
    public boolean field_78901_c;
    /** sneak */
    public boolean field_78899_d;

    /** updatePlayerMoveState */
    public void func_78898_a() {
    }
}
