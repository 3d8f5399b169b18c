// Stand-in for Forge 1.7.10's net.minecraftforge.event.entity.living.LivingHurtEvent (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingHurtEvent extends LivingEvent {
    public final DamageSource source;
    // Real API field (not in the spec): the damage amount, which handlers may change.
    public float ammount;

    public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount) {
        super(entity);
        this.source = source;
        this.ammount = ammount;
    }
}
