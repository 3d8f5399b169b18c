// Stand-in for Minecraft 1.7.10's net.minecraft.entity.effect.EntityLightningBolt (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
    /** Ticks the bolt stays before it is gone. */
    private int lifeTicks = 2;
    private boolean struck;

    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    /** onUpdate: on its first tick strikes every entity within 3 blocks (5 damage, 8 seconds of fire), then fades. */
    @SuppressWarnings("rawtypes")
    public void func_70071_h_() {
        super.func_70071_h_();
        // Unlike the game, no fire is placed, and entities are hit once rather than through
        // onStruckByLightning.
        if (!struck && field_70170_p != null && !field_70170_p.field_72995_K) {
            struck = true;
            AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_70165_t - 3.0D, field_70163_u - 3.0D, field_70161_v - 3.0D,
                    field_70165_t + 3.0D, field_70163_u + 6.0D + 3.0D, field_70161_v + 3.0D);
            List hit = field_70170_p.func_72872_a(Entity.class, area);
            for (Object o : hit) {
                Entity e = (Entity) o;
                if (e == this) continue;
                e.func_70097_a(DamageSource.field_76377_j, 5.0F);
                e.func_70015_d(8);
            }
        }
        if (--lifeTicks < 0) func_70106_y();
    }
}
