// Stand-in for Minecraft 1.7.10's net.minecraft.world.Explosion (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x, y, z;
    private final float size;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    /** Damages and pushes the entities (living ones take damage) within twice the size, nearer ones more; with
     *  breakBlocks, removes the blocks within the size. */
    @SuppressWarnings("rawtypes")
    void explode(boolean breakBlocks) {
        double radius = size * 2.0D;
        AxisAlignedBB area = AxisAlignedBB.func_72330_a(x - radius - 1.0D, y - radius - 1.0D, z - radius - 1.0D,
                x + radius + 1.0D, y + radius + 1.0D, z + radius + 1.0D);
        List found = world.func_72872_a(Entity.class, area);
        // A non-living or null exploder gives the generic source here, unlike the game, which uses
        // an "explosion" source.
        DamageSource source = exploder instanceof EntityLivingBase ? new EntityDamageSource("explosion.player", exploder) : DamageSource.field_76377_j;
        for (Object o : new ArrayList<Object>(found)) {
            Entity e = (Entity) o;
            if (e == exploder || e.field_70128_L) continue;
            double dx = e.field_70165_t - x;
            double dy = e.field_70163_u + e.func_70047_e() - y;
            double dz = e.field_70161_v - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double scaled = Math.sqrt((e.field_70165_t - x) * (e.field_70165_t - x) + (e.field_70163_u - y) * (e.field_70163_u - y)
                    + (e.field_70161_v - z) * (e.field_70161_v - z)) / radius;
            if (scaled > 1.0D || dist == 0.0D) continue;
            // Blocks between blast and entity are ignored here, unlike the game, which scales
            // impact by the exposed share.
            double impact = 1.0D - scaled;
            float damage = (float) (int) ((impact * impact + impact) / 2.0D * 8.0D * radius + 1.0D);
            // Only living entities take damage here; the game damages every entity hit.
            if (e instanceof EntityLivingBase) e.func_70097_a(source, damage);
            e.field_70159_w += dx / dist * impact;
            e.field_70181_x += dy / dist * impact;
            e.field_70179_y += dz / dist * impact;
        }
        if (breakBlocks) {
            int r = (int) Math.ceil(size);
            for (int bx = -r; bx <= r; bx++)
                for (int by = -r; by <= r; by++)
                    for (int bz = -r; bz <= r; bz++) {
                        // The game's rays are weakened by each block's explosion resistance; here
                        // every non-air block in the sphere goes.
                        if (bx * bx + by * by + bz * bz > size * size) continue;
                        int px = floor(x) + bx, py = floor(y) + by, pz = floor(z) + bz;
                        Block block = world.func_147439_a(px, py, pz);
                        if (block != null && block.func_149688_o() != Material.field_151579_a) world.func_147468_f(px, py, pz);
                    }
        }
    }

    private static int floor(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }
}
