// Stand-in for Minecraft 1.7.10's net.minecraft.world.World (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * One world: entities, a sparse block map (air wherever nothing was set; blocks at y 0..255) with metadata and tile
 * entities. Moving entities stand on a flat ground at groundLevel (see Entity.moveEntity). Everything happens on the
 * calling thread.
 */
public abstract class World implements IBlockAccess {
    /** What getBlock answers where no block was set. */
    private static final Block AIR = new Block(Material.field_151579_a) {
    };

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final List<Entity> weatherEffects = new ArrayList<Entity>();
    private long worldTime;

    /** isRemote */
    public boolean field_72995_K;
    /** loadedEntityList */
    @SuppressWarnings("rawtypes")
    public List field_72996_f = new ArrayList();
    /** playerEntities */
    @SuppressWarnings("rawtypes")
    public List field_73010_i = new ArrayList();
    /** rand */
    public Random field_73012_v = new Random();
    /** mapStorage: the world's saved data */
    public net.minecraft.world.storage.MapStorage field_72988_C = new net.minecraft.world.storage.MapStorage();
    /** Host: height of the world's flat ground; entities on or above it stand on it when they move (getBlock still answers
     *  air there unless a block was set). The launcher's player stands at y=64. */
    public double groundLevel = 64.0D;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    private static int floor(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }

    // ---- blocks ----

    /** getBlock: the block there (an air block where none was set). */
    public Block func_147439_a(int x, int y, int z) {
        Block b = blocks.get(key(x, y, z));
        return b == null ? AIR : b;
    }

    /** getBlockMetadata */
    public int func_72805_g(int x, int y, int z) {
        Integer m = metadata.get(key(x, y, z));
        return m == null ? 0 : m.intValue();
    }

    /** getHeight */
    public int func_72800_K() {
        return 256;
    }

    /** setBlock: places the block (null = air); the replaced block's breakBlock runs, its tile entity goes, and a block
     *  with a tile entity gets a new one. False outside y 0..255 or when nothing changes. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // flags is ignored, so there are no neighbour updates and no onBlockAdded, both of which
        // the game gives. Only y is checked here; the game also returns false for x or z outside
        // ±30,000,000.
        if (y < 0 || y >= 256) return false;
        if (block == null) block = AIR;
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) return false;
        long k = key(x, y, z);
        boolean air = block == AIR || block.func_149688_o() == Material.field_151579_a;
        if (air) {
            blocks.remove(k);
            metadata.remove(k);
        } else {
            blocks.put(k, block);
            metadata.put(k, meta);
        }
        if (old != block && old != AIR) old.func_149749_a(this, x, y, z, old, oldMeta);
        if (tileEntities.containsKey(k) && (old != block || !block.hasTileEntity(meta))) func_147475_p(x, y, z);
        if (!air && block.hasTileEntity(meta) && !tileEntities.containsKey(k)) {
            TileEntity te = block.createTileEntity(this, meta);
            if (te != null) placeTileEntity(x, y, z, te);
        }
        return true;
    }

    /** setBlockToAir */
    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, AIR, 0, 3);
    }

    /** setBlockMetadataWithNotify: false where there is no block or the metadata is unchanged. */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        long k = key(x, y, z);
        if (!blocks.containsKey(k) || func_72805_g(x, y, z) == meta) return false;
        metadata.put(k, meta);
        return true;
    }

    /** markBlockForUpdate (nothing to resend in the stand-in) */
    public void func_147471_g(int x, int y, int z) {
    }

    // ---- tile entities ----

    /** getTileEntity: the tile entity there (made on demand for a block that has one), else null. */
    public TileEntity func_147438_o(int x, int y, int z) {
        long k = key(x, y, z);
        TileEntity te = tileEntities.get(k);
        if (te == null && blocks.containsKey(k)) {
            Block block = blocks.get(k);
            int meta = func_72805_g(x, y, z);
            if (block.hasTileEntity(meta)) {
                te = block.createTileEntity(this, meta);
                if (te != null) placeTileEntity(x, y, z, te);
            }
        }
        return te;
    }

    /** removeTileEntity */
    public void func_147475_p(int x, int y, int z) {
        tileEntities.remove(key(x, y, z));
    }

    private void placeTileEntity(int x, int y, int z, TileEntity te) {
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        tileEntities.put(key(x, y, z), te);
    }

    // ---- entities ----

    /** spawnEntityInWorld: adds the entity (players also to playerEntities). */
    @SuppressWarnings("unchecked")
    public boolean func_72838_d(Entity entity) {
        if (entity == null) return false;
        entity.field_70170_p = this;
        // Adding the same entity twice keeps one entry; the game would list it twice.
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) field_73010_i.add(entity);
        return true;
    }

    /** addWeatherEffect: lightning bolts; ticked with the world, not listed among its entities. */
    public boolean func_72942_c(Entity entity) {
        entity.field_70170_p = this;
        weatherEffects.add(entity);
        return true;
    }

    /** getEntityByID */
    public Entity func_73045_a(int id) {
        for (Object o : field_72996_f) {
            if (((Entity) o).func_145782_y() == id) return (Entity) o;
        }
        for (Entity e : weatherEffects) {
            if (e.func_145782_y() == id) return e;
        }
        return null;
    }

    /** getEntitiesWithinAABB: the entities of that class whose box overlaps the given one. */
    @SuppressWarnings("rawtypes")
    public List func_72872_a(Class cls, AxisAlignedBB box) {
        List<Entity> result = new ArrayList<Entity>();
        for (Object o : field_72996_f) {
            Entity e = (Entity) o;
            if (!cls.isInstance(e)) continue;
            AxisAlignedBB b = e.field_70121_D;
            if (b.field_72336_d > box.field_72340_a && b.field_72340_a < box.field_72336_d
                    && b.field_72337_e > box.field_72338_b && b.field_72338_b < box.field_72337_e
                    && b.field_72334_f > box.field_72339_c && b.field_72339_c < box.field_72334_f) {
                result.add(e);
            }
        }
        return result;
    }

    /** spawnParticle (nothing is drawn) */
    public void func_72869_a(String particleName, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    /** newExplosion: on the server damages and pushes nearby living entities (and breaks blocks when smoking). */
    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, strength);
        if (!field_72995_K) explosion.explode(smoking);
        return explosion;
    }

    // ---- ray trace ----

    private boolean stopsRay(int x, int y, int z) {
        // Any block other than air or water stops the ray as a full cube. The game tests each
        // block's own bounds and lets lava through as well.
        Block b = blocks.get(key(x, y, z));
        if (b == null) return false;
        Material m = b.func_149688_o();
        return m != Material.field_151579_a && m != Material.field_151586_h;
    }

    /** rayTraceBlocks: the first block (not air, not water) on the segment from start to end, or null. */
    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) {
        if (start == null || end == null) return null;
        double x0 = start.field_72450_a, y0 = start.field_72448_b, z0 = start.field_72449_c;
        double dx = end.field_72450_a - x0, dy = end.field_72448_b - y0, dz = end.field_72449_c - z0;
        if (Double.isNaN(x0 + y0 + z0 + dx + dy + dz)) return null;
        int bx = floor(x0), by = floor(y0), bz = floor(z0);
        if (stopsRay(bx, by, bz)) {
            int side;
            if (Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) >= Math.abs(dz)) side = dx > 0 ? 4 : 5;
            else if (Math.abs(dy) >= Math.abs(dz)) side = dy > 0 ? 0 : 1;
            else side = dz > 0 ? 2 : 3;
            return new MovingObjectPosition(bx, by, bz, side, start);
        }
        int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
        double inf = Double.POSITIVE_INFINITY;
        double tMaxX = dx != 0 ? ((stepX > 0 ? bx + 1 : bx) - x0) / dx : inf;
        double tMaxY = dy != 0 ? ((stepY > 0 ? by + 1 : by) - y0) / dy : inf;
        double tMaxZ = dz != 0 ? ((stepZ > 0 ? bz + 1 : bz) - z0) / dz : inf;
        double tDeltaX = dx != 0 ? Math.abs(1.0D / dx) : inf;
        double tDeltaY = dy != 0 ? Math.abs(1.0D / dy) : inf;
        double tDeltaZ = dz != 0 ? Math.abs(1.0D / dz) : inf;
        // Gives up after 100,000 block steps; the game stops after about 200 and returns null.
        for (int guard = 0; guard < 100000; guard++) {
            double t;
            int side;
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
                t = tMaxX;
                bx += stepX;
                tMaxX += tDeltaX;
                side = stepX > 0 ? 4 : 5;
            } else if (tMaxY <= tMaxZ) {
                t = tMaxY;
                by += stepY;
                tMaxY += tDeltaY;
                side = stepY > 0 ? 0 : 1;
            } else {
                t = tMaxZ;
                bz += stepZ;
                tMaxZ += tDeltaZ;
                side = stepZ > 0 ? 2 : 3;
            }
            if (t > 1.0D) return null;
            if (stopsRay(bx, by, bz)) {
                return new MovingObjectPosition(bx, by, bz, side, Vec3.func_72443_a(x0 + dx * t, y0 + dy * t, z0 + dz * t));
            }
        }
        return null;
    }

    // ---- ticking (host) ----

    /** Host: one world tick. Weather effects, then every entity not riding, then riders (placed on their mounts);
     *  each ticked entity first gets lastTickPos = pos and ticksExisted + 1. Dead entities are removed (players stay).
     *  Then every tile entity's updateEntity. */
    public void tickWorld() {
        worldTime++;
        for (Entity e : new ArrayList<Entity>(weatherEffects)) {
            tickOne(e);
            if (e.field_70128_L) weatherEffects.remove(e);
        }
        List<Entity> snapshot = new ArrayList<Entity>();
        for (Object o : field_72996_f) snapshot.add((Entity) o);
        for (Entity e : snapshot) {
            if (e.field_70128_L || e.field_70154_o != null) continue;
            tickOne(e);
        }
        for (Entity e : snapshot) {
            if (e.field_70128_L || e.field_70154_o == null) continue;
            Entity mount = e.field_70154_o;
            if (mount.field_70128_L || mount.field_70153_n != e || !field_72996_f.contains(mount)) {
                if (mount.field_70153_n == e) mount.field_70153_n = null;
                e.field_70154_o = null;
                tickOne(e);
                continue;
            }
            e.field_70159_w = 0.0D;
            e.field_70181_x = 0.0D;
            e.field_70179_y = 0.0D;
            tickOne(e);
            if (e.field_70154_o == mount) e.func_70107_b(mount.field_70165_t, mount.field_70163_u + mount.func_70042_X(), mount.field_70161_v);
        }
        for (Iterator<?> it = field_72996_f.iterator(); it.hasNext();) {
            Entity e = (Entity) it.next();
            if (!e.field_70128_L || e instanceof EntityPlayer) continue;
            it.remove();
            if (e.field_70153_n != null && e.field_70153_n.field_70154_o == e) e.field_70153_n.field_70154_o = null;
            e.field_70153_n = null;
            if (e.field_70154_o != null && e.field_70154_o.field_70153_n == e) e.field_70154_o.field_70153_n = null;
            e.field_70154_o = null;
        }
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) te.func_145845_h();
    }

    private static void tickOne(Entity e) {
        e.field_70142_S = e.field_70165_t;
        e.field_70137_T = e.field_70163_u;
        e.field_70136_U = e.field_70161_v;
        e.field_70173_aa++;
        e.func_70071_h_();
    }
}
