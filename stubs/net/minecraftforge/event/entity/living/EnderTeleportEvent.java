// Stand-in for Forge 1.7.10's net.minecraftforge.event.entity.living.EnderTeleportEvent (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class EnderTeleportEvent extends LivingEvent {
    public double targetX;
    public double targetY;
    public double targetZ;

    /**
     * Drops attackDamage, which Forge keeps as a field.
     */
    public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage) {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }
}
