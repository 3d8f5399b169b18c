// Stand-in for Minecraft 1.7.10's net.minecraft.util.MovingObjectPosition (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    /** typeOfHit */
    public MovingObjectPosition.MovingObjectType field_72313_a;
    /** blockX */
    public int field_72311_b;
    /** blockY */
    public int field_72312_c;
    /** blockZ */
    public int field_72309_d;
    /** sideHit */
    public int field_72310_e;
    /** hitVec */
    public Vec3 field_72307_f;
    /** entityHit */
    public Entity field_72308_g;

    /** A block hit at (x, y, z) on the given side. */
    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
        this.field_72313_a = MovingObjectPosition.MovingObjectType.BLOCK;
        this.field_72311_b = x;
        this.field_72312_c = y;
        this.field_72309_d = z;
        this.field_72310_e = side;
        this.field_72307_f = Vec3.func_72443_a(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
    }

    /** An entity hit at the given point. */
    public MovingObjectPosition(Entity entity, Vec3 hitVec) {
        this.field_72313_a = MovingObjectPosition.MovingObjectType.ENTITY;
        this.field_72308_g = entity;
        this.field_72307_f = hitVec;
    }

    public String toString() {
        return "HitResult{type=" + field_72313_a + ", x=" + field_72311_b + ", y=" + field_72312_c + ", z=" + field_72309_d
                + ", f=" + field_72310_e + ", pos=" + field_72307_f + ", entity=" + field_72308_g + "}";
    }

    public static enum MovingObjectType {
        BLOCK,
        ENTITY;
    }
}
