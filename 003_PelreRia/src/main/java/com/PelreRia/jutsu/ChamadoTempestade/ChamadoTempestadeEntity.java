/*
 * Implements a one-shot lightning strike: on its first server tick, the entity aims where its
 * shooter is looking and strikes that spot. It ray-traces up to 40 blocks from near the shooter's
 * head and takes the hit point, or the ray's end if nothing is hit. It spawns a lightning bolt
 * there, damages every living entity except the shooter inside a cube around the point, and
 * removes itself. The damage value is the only state saved to or read from NBT.
 */
package com.PelreRia.jutsu.ChamadoTempestade;

import com.PelreRia.jutsu.EntityJutsuBase;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ChamadoTempestadeEntity extends EntityJutsuBase {

    private static final double AIM_RANGE = 40.0;
    private static final double BLAST_RADIUS = 3.5;

    private float damage;

    public ChamadoTempestadeEntity(World world) {
        super(world);
        func_70105_a(0.2f, 0.2f);
        field_70145_X = true;
    }

    public ChamadoTempestadeEntity(World world, EntityLivingBase shooter, float damage) {
        super(world);
        shootingEntity = shooter;
        this.damage = damage;
        func_70105_a(0.2f, 0.2f);
        field_70145_X = true;
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Only the server places lightning and applies damage; client copies return early.
        if (field_70170_p.field_72995_K) return;

        if (!(shootingEntity instanceof EntityLivingBase)) {
            func_70106_y();
            return;
        }

        EntityLivingBase shooter = (EntityLivingBase) shootingEntity;
        // A fixed 1.4 above the feet is used as the ray's start height.
        double eyeY = shooter.field_70163_u + 1.4;

        Vec3 from = Vec3.func_72443_a(shooter.field_70165_t, eyeY, shooter.field_70161_v);
        Vec3 look = shooter.func_70040_Z();
        Vec3 to = Vec3.func_72443_a(
                shooter.field_70165_t + look.field_72450_a * AIM_RANGE,
                eyeY + look.field_72448_b * AIM_RANGE,
                shooter.field_70161_v + look.field_72449_c * AIM_RANGE);

        MovingObjectPosition mop = field_70170_p.func_72933_a(from, to);
        double tx, ty, tz;
        // With no block in range, the strike lands at the full 40-block endpoint, even in midair.
        if (mop != null && mop.field_72307_f != null) {
            tx = mop.field_72307_f.field_72450_a;
            ty = mop.field_72307_f.field_72448_b;
            tz = mop.field_72307_f.field_72449_c;
        } else {
            tx = to.field_72450_a;
            ty = to.field_72448_b;
            tz = to.field_72449_c;
        }

        field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, tx, ty, tz));

        // Uses a cube extending 3.5 blocks each way (7 wide) around the strike point.
        AxisAlignedBB area = AxisAlignedBB.func_72330_a(
                tx - BLAST_RADIUS, ty - BLAST_RADIUS, tz - BLAST_RADIUS,
                tx + BLAST_RADIUS, ty + BLAST_RADIUS, tz + BLAST_RADIUS);

        // Player shooters get a player damage source; any other shooter gets a static
        // `DamageSource` constant.
        DamageSource src = shooter instanceof EntityPlayer
                ? DamageSource.func_76365_a((EntityPlayer) shooter)
                : DamageSource.field_76377_j;

        @SuppressWarnings("unchecked")
        List<EntityLivingBase> targets = field_70170_p.func_72872_a(EntityLivingBase.class, area);
        for (EntityLivingBase target : targets) {
            if (target == shooter) continue;
            target.func_70097_a(src, damage);
        }

        // The entity lives for a single server update, so each cast strikes exactly once.
        func_70106_y(); 
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        // Saving and loading must use the same "damage" key, or a reloaded entity would deal 0
        // damage.
        nbt.func_74776_a("damage", damage);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        damage = nbt.func_74760_g("damage");
    }
}
