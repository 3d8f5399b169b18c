// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLiving (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    /** Held item (0) and armour (1-4). */
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World world) {
        super(world);
    }

    /** applyEntityAttributes */
    protected void func_110147_ax() {
        super.func_110147_ax();
    }

    /** onUpdate */
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    /** updateAITasks (no AI tasks in the stand-in) */
    protected void func_70619_bc() {
    }

    /** isAIEnabled */
    protected boolean func_70650_aV() {
        return false;
    }

    /** getHeldItem */
    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    /** getEquipmentInSlot */
    public ItemStack func_71124_b(int slot) {
        // Out-of-range slots give null here, unlike the game, which indexes the array and throws.
        return slot >= 0 && slot < equipment.length ? equipment[slot] : null;
    }

    /** faceEntity: turns towards the entity, by at most the given angles. */
    public void func_70625_a(Entity target, float maxYawStep, float maxPitchStep) {
        double dx = target.field_70165_t - field_70165_t;
        double dz = target.field_70161_v - field_70161_v;
        double dy;
        if (target instanceof EntityLivingBase) {
            dy = target.field_70163_u + target.func_70047_e() - (field_70163_u + func_70047_e());
        } else {
            dy = (target.field_70121_D.field_72338_b + target.field_70121_D.field_72337_e) / 2.0D - (field_70163_u + func_70047_e());
        }
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, horizontal) * 180.0D / Math.PI);
        field_70125_A = turn(field_70125_A, pitch, maxPitchStep);
        field_70177_z = turn(field_70177_z, yaw, maxYawStep);
    }

    private static float turn(float current, float wanted, float maxStep) {
        float diff = wanted - current;
        while (diff < -180.0F) diff += 360.0F;
        while (diff >= 180.0F) diff -= 360.0F;
        if (diff > maxStep) diff = maxStep;
        if (diff < -maxStep) diff = -maxStep;
        return current + diff;
    }
}
