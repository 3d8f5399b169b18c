// Stand-in for Minecraft 1.7.10's net.minecraft.entity.Entity (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity {
    /** Source of entity ids (one counter for the whole program). */
    private static int nextEntityID;

    private int entityId;
    private UUID entityUniqueID;
    private NBTTagCompound customEntityData;
    private int fire;
    private boolean invisible;
    private boolean sneaking;
    private boolean sprinting;

    /** boundingBox */
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    /** onGround */
    public boolean field_70122_E;
    /** isCollidedHorizontally */
    public boolean field_70123_F;
    /** rotationPitch */
    public float field_70125_A;
    /** prevRotationYaw */
    public float field_70126_B;
    /** prevRotationPitch */
    public float field_70127_C;
    /** isDead */
    public boolean field_70128_L;
    /** width */
    public float field_70130_N = 0.6F;
    /** height */
    public float field_70131_O = 1.8F;
    /** velocityChanged */
    public boolean field_70133_I;
    /** lastTickPosZ */
    public double field_70136_U;
    /** lastTickPosY */
    public double field_70137_T;
    /** stepHeight */
    public float field_70138_W;
    /** lastTickPosX */
    public double field_70142_S;
    /** fallDistance */
    public float field_70143_R;
    /** noClip */
    public boolean field_70145_X;
    /** rand */
    protected Random field_70146_Z;
    /** riddenByEntity */
    public Entity field_70153_n;
    /** ridingEntity */
    public Entity field_70154_o;
    /** renderDistanceWeight */
    public double field_70155_l = 1.0D;
    /** motionX */
    public double field_70159_w;
    /** posZ */
    public double field_70161_v;
    /** posY */
    public double field_70163_u;
    /** posX */
    public double field_70165_t;
    /** prevPosZ */
    public double field_70166_s;
    /** prevPosY */
    public double field_70167_r;
    /** prevPosX */
    public double field_70169_q;
    /** worldObj */
    public World field_70170_p;
    /** hurtResistantTime */
    public int field_70172_ad;
    /** ticksExisted */
    public int field_70173_aa;
    /** rotationYaw */
    public float field_70177_z;
    /** isImmuneToFire */
    protected boolean field_70178_ae;
    /** motionZ */
    public double field_70179_y;
    /** dataWatcher */
    protected DataWatcher field_70180_af;
    /** motionY */
    public double field_70181_x;
    /** dimension */
    public int field_71093_bK;

    public Entity(World world) {
        this.entityId = nextEntityID++;
        this.entityUniqueID = UUID.randomUUID();
        this.field_70146_Z = new Random();
        this.field_70170_p = world;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        // Ids 0 and 1 stay unregistered here. The game registers its flags byte and air there
        // before entityInit, so in this stub sneaking, sprinting, invisibility and burning are
        // plain fields that are not synced.
        this.field_70180_af = new DataWatcher(this);
        this.func_70088_a();
    }

    // ---- abstract trio ----

    /** entityInit */
    protected abstract void func_70088_a();

    /** readEntityFromNBT */
    protected abstract void func_70037_a(NBTTagCompound tagCompund);

    /** writeEntityToNBT */
    protected abstract void func_70014_b(NBTTagCompound tagCompound);

    // ---- identity ----

    /** getEntityId */
    public int func_145782_y() {
        return entityId;
    }

    /** setEntityId: the client copy takes the id the server sent (the join and spawn packets). */
    public void func_145769_d(int id) {
        this.entityId = id;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return entityUniqueID;
    }

    /** getCommandSenderName: the registered entity name (EntityList), else "generic". */
    public String func_70005_c_() {
        // Returns the raw EntityList name; the game translates it as entity.<name>.name.
        String name = EntityList.nameOf(this);
        return name == null ? "generic" : name;
    }

    /** getFormattedCommandSenderName */
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    /** getEntityData (Forge): a per-entity compound saved with the entity as "ForgeData". */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    // ---- position, size, rotation ----

    /** setSize */
    protected void func_70105_a(float width, float height) {
        // Rebuilds the box centred on the current position. The game instead keeps the box's
        // minimum corner and extends it by the new width and height.
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** setRotation */
    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    /** setPosition: moves the entity and rebuilds its box around it (feet at y). */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = field_70130_N / 2.0D;
        // The box starts exactly at y with no yOffset or ySize, unlike the game.
        setBox(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = this.field_70169_q = x;
        this.field_70137_T = this.field_70167_r = y;
        this.field_70136_U = this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    /** setPositionAndRotation2 (client interpolation target; applied at once). */
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int rotationIncrements) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    /** setVelocity */
    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    /** addVelocity */
    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    /** getDistanceToEntity */
    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70068_e(other));
    }

    /** getDistanceSqToEntity */
    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getEyeHeight */
    public float func_70047_e() {
        // The game's base Entity returns 0 here; only its living entities use 0.85 of the height.
        return field_70131_O * 0.85F;
    }

    /** getLookVec: unit vector of rotationYaw/rotationPitch. */
    public Vec3 func_70040_Z() {
        // The game's base Entity returns null here; living entities override it with their look
        // vector.
        return lookVector(field_70177_z, field_70125_A);
    }

    static Vec3 lookVector(float yaw, float pitch) {
        double yawRad = -yaw * (Math.PI / 180.0D) - Math.PI;
        double pitchRad = -pitch * (Math.PI / 180.0D);
        double horizontal = -Math.cos(pitchRad);
        return Vec3.func_72443_a(Math.sin(yawRad) * horizontal, Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    /** getMountedYOffset: where a rider sits, above posY. */
    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    /** getBoundingBox: a solid box other entities collide with (none by default). */
    public AxisAlignedBB func_70046_E() {
        return null;
    }

    /** getCollisionBox: box this entity collides with when pushed by the other (none by default). */
    public AxisAlignedBB func_70114_g(Entity other) {
        return null;
    }

    /** getCollisionBorderSize */
    public float func_70111_Y() {
        return 0.1F;
    }

    /** canBeCollidedWith */
    public boolean func_70067_L() {
        return false;
    }

    /** canTriggerWalking */
    protected boolean func_70041_e_() {
        return true;
    }

    /** canAttackWithItem */
    public boolean func_70075_an() {
        return true;
    }

    /** onCollideWithPlayer */
    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
    }

    /** isInRangeToRenderDist */
    public boolean func_70112_a(double distanceSq) {
        double size = ((field_70121_D.field_72336_d - field_70121_D.field_72340_a) + (field_70121_D.field_72337_e - field_70121_D.field_72338_b)
                + (field_70121_D.field_72334_f - field_70121_D.field_72339_c)) / 3.0D;
        size *= 64.0D * field_70155_l;
        return distanceSq < size * size;
    }

    // ---- state flags ----

    /** setDead */
    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /** setFire (seconds) */
    public void func_70015_d(int seconds) {
        // No Fire Protection reduction is applied here; the game shortens the burn time for such
        // armour.
        int ticks = seconds * 20;
        if (fire < ticks) fire = ticks;
    }

    /** extinguish */
    public void func_70066_B() {
        fire = 0;
    }

    /** isBurning */
    public boolean func_70027_ad() {
        // Ignores the synced burning flag the game checks on the client, so here a client copy
        // burns only if fire was set on it locally.
        return !field_70178_ae && fire > 0;
    }

    /** isSprinting */
    public boolean func_70051_ag() {
        return sprinting;
    }

    /** isSneaking */
    public boolean func_70093_af() {
        return sneaking;
    }

    /** setSneaking */
    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** isInvisible */
    public boolean func_82150_aj() {
        return invisible;
    }

    /** setInvisible */
    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    /** isRiding */
    public boolean func_70115_ae() {
        return field_70154_o != null;
    }

    /** isInWater: a water block inside the box (shrunk by 0.4 vertically). */
    public boolean func_70090_H() {
        if (field_70170_p == null) return false;
        AxisAlignedBB b = field_70121_D;
        int x0 = floor(b.field_72340_a + 0.001D), x1 = floor(b.field_72336_d - 0.001D);
        double yLow = b.field_72338_b + 0.4D, yHigh = Math.max(yLow, b.field_72337_e - 0.4D);
        int y0 = floor(yLow), y1 = floor(yHigh);
        int z0 = floor(b.field_72339_c + 0.001D), z1 = floor(b.field_72334_f - 0.001D);
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) {
                    Block block = field_70170_p.func_147439_a(x, y, z);
                    if (block != null && block.func_149688_o() == Material.field_151586_h) return true;
                }
        return false;
    }

    // ---- damage ----

    /** attackEntityFrom: plain entities take no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        this.field_70133_I = true;
        return false;
    }

    // ---- riding ----

    /** mountEntity: rides the given entity, or gets off with null. */
    public void func_70078_a(Entity mount) {
        if (mount == null) {
            if (field_70154_o != null) {
                Entity old = field_70154_o;
                field_70154_o = null;
                if (old.field_70153_n == this) old.field_70153_n = null;
                func_70012_b(old.field_70165_t, old.field_70121_D.field_72338_b + old.field_70131_O, old.field_70161_v, field_70177_z, field_70125_A);
            }
            return;
        }
        if (mount == this || mount == field_70154_o) return;
        for (Entity m = mount.field_70154_o; m != null; m = m.field_70154_o) {
            if (m == this) return;
        }
        if (field_70154_o != null && field_70154_o.field_70153_n == this) field_70154_o.field_70153_n = null;
        if (mount.field_70153_n != null && mount.field_70153_n != this) mount.field_70153_n.field_70154_o = null;
        field_70154_o = mount;
        mount.field_70153_n = this;
        func_70107_b(mount.field_70165_t, mount.field_70163_u + mount.func_70042_X(), mount.field_70161_v);
    }

    // ---- ticking ----

    /** onUpdate: the base per-tick update (previous position/rotation, fire, water, falling out of the world). */
    public void func_70071_h_() {
        if (field_70154_o != null && field_70154_o.field_70128_L) field_70154_o = null;
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        boolean remote = field_70170_p != null && field_70170_p.field_72995_K;
        // No lava, portal or water-current handling here, unlike the game's onEntityUpdate.
        if (func_70090_H()) {
            field_70143_R = 0.0F;
            fire = 0;
        }
        if (fire > 0) {
            if (field_70178_ae) {
                fire = Math.max(0, fire - 4);
            } else {
                if (!remote && fire % 20 == 0) func_70097_a(DamageSource.field_76377_j, 1.0F);
                fire--;
            }
        }
        if (field_70163_u < -64.0D) fellOutOfWorld();
    }

    /** What happens below y=-64: plain entities vanish (livings take damage, see EntityLivingBase). */
    void fellOutOfWorld() {
        func_70106_y();
    }

    /** Called when the entity lands after falling the given distance. */
    void landed(float distance) {
    }

    /** moveEntity: moves by the offset, stopped by block collision boxes, solid entity boxes (getBoundingBox /
     *  getCollisionBox) and the world's flat ground (World.groundLevel) for entities standing on or above it. Landing ends
     *  the fall (livings take fall damage beyond 3 blocks). */
    public void func_70091_d(double dx, double dy, double dz) {
        if (field_70145_X) {
            offsetBox(dx, dy, dz);
            syncPosFromBox();
            return;
        }
        // The game's moveEntity also slows entities in webs and keeps sneaking players from
        // stepping off edges; neither happens here.
        double ox = dx, oy = dy, oz = dz;
        double[] start = boxArray();
        List<double[]> boxes = collisionBoxes(expandTowards(start, dx, dy, dz));
        double[] box = start.clone();
        dy = clipY(boxes, box, dy);
        offset(box, 0, dy, 0);
        dx = clipX(boxes, box, dx);
        offset(box, dx, 0, 0);
        dz = clipZ(boxes, box, dz);
        offset(box, 0, 0, dz);

        boolean landing = field_70122_E || (oy != dy && oy < 0.0D);
        if (field_70138_W > 0.0F && landing && (ox != dx || oz != dz)) {
            // try stepping up onto the obstacle
            double sx = ox, sy = field_70138_W, sz = oz;
            double[] stepBox = start.clone();
            List<double[]> stepBoxes = collisionBoxes(expandTowards(start, ox, sy, oz));
            sy = clipY(stepBoxes, stepBox, sy);
            offset(stepBox, 0, sy, 0);
            sx = clipX(stepBoxes, stepBox, sx);
            offset(stepBox, sx, 0, 0);
            sz = clipZ(stepBoxes, stepBox, sz);
            offset(stepBox, 0, 0, sz);
            double down = clipY(stepBoxes, stepBox, -sy);
            offset(stepBox, 0, down, 0);
            if (sx * sx + sz * sz > dx * dx + dz * dz) {
                box = stepBox;
                dx = sx;
                dz = sz;
                dy = sy + down;
            }
        }
        setBox(box[0], box[1], box[2], box[3], box[4], box[5]);
        syncPosFromBox();

        field_70123_F = ox != dx || oz != dz;
        field_70122_E = oy != dy && oy < 0.0D;
        if (ox != dx) field_70159_w = 0.0D;
        if (oy != dy) field_70181_x = 0.0D;
        if (oz != dz) field_70179_y = 0.0D;

        if (field_70122_E) {
            if (field_70143_R > 0.0F) landed(field_70143_R);
            field_70143_R = 0.0F;
        } else if (dy < 0.0D) {
            field_70143_R -= (float) dy;
        }
        func_145775_I();
    }

    /** doBlockCollisions: blocks touched by the entity (no block reacts in the stand-in). */
    protected void func_145775_I() {
    }

    // ---- NBT ----

    /** writeToNBTOptional: saves id, position, motion, rotation and the entity's own data; false (nothing written) when dead,
     *  ridden, or not registered in EntityList. */
    public boolean func_70039_c(NBTTagCompound tag) {
        String name = EntityList.nameOf(this);
        if (field_70128_L || name == null || field_70153_n != null) return false;
        tag.func_74778_a("id", name);
        writeBase(tag);
        func_70014_b(tag);
        return true;
    }

    void writeBase(NBTTagCompound tag) {
        // The tag layout differs from the game's. The game stores position, motion and rotation as
        // the lists Pos, Motion and Rotation, and Fire and Air as shorts, and it writes no
        // Invisible. Only readBase here reads these keys.
        tag.func_74780_a("PosX", field_70165_t);
        tag.func_74780_a("PosY", field_70163_u);
        tag.func_74780_a("PosZ", field_70161_v);
        tag.func_74780_a("MotionX", field_70159_w);
        tag.func_74780_a("MotionY", field_70181_x);
        tag.func_74780_a("MotionZ", field_70179_y);
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74768_a("Fire", fire);
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74768_a("Dimension", field_71093_bK);
        tag.func_74757_a("Invisible", invisible);
        tag.func_74772_a("UUIDMost", func_110124_au().getMostSignificantBits());
        tag.func_74772_a("UUIDLeast", func_110124_au().getLeastSignificantBits());
        if (customEntityData != null) tag.func_74782_a("ForgeData", customEntityData);
    }

    void readBase(NBTTagCompound tag) {
        field_70159_w = tag.func_74769_h("MotionX");
        field_70181_x = tag.func_74769_h("MotionY");
        field_70179_y = tag.func_74769_h("MotionZ");
        field_70177_z = field_70126_B = tag.func_74760_g("Yaw");
        field_70125_A = field_70127_C = tag.func_74760_g("Pitch");
        field_70143_R = tag.func_74760_g("FallDistance");
        fire = tag.func_74762_e("Fire");
        field_70122_E = tag.func_74767_n("OnGround");
        field_71093_bK = tag.func_74762_e("Dimension");
        invisible = tag.func_74767_n("Invisible");
        if (tag.func_74764_b("UUIDMost")) entityUniqueID = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
        if (tag.func_74764_b("ForgeData")) customEntityData = tag.func_74775_l("ForgeData");
        func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), field_70177_z, field_70125_A);
    }

    // ---- helpers ----

    static int floor(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }

    private void setBox(double x0, double y0, double z0, double x1, double y1, double z1) {
        AxisAlignedBB b = field_70121_D;
        b.field_72340_a = x0;
        b.field_72338_b = y0;
        b.field_72339_c = z0;
        b.field_72336_d = x1;
        b.field_72337_e = y1;
        b.field_72334_f = z1;
    }

    private void offsetBox(double dx, double dy, double dz) {
        AxisAlignedBB b = field_70121_D;
        setBox(b.field_72340_a + dx, b.field_72338_b + dy, b.field_72339_c + dz, b.field_72336_d + dx, b.field_72337_e + dy, b.field_72334_f + dz);
    }

    private void syncPosFromBox() {
        AxisAlignedBB b = field_70121_D;
        field_70165_t = (b.field_72340_a + b.field_72336_d) / 2.0D;
        field_70163_u = b.field_72338_b;
        field_70161_v = (b.field_72339_c + b.field_72334_f) / 2.0D;
    }

    private double[] boxArray() {
        AxisAlignedBB b = field_70121_D;
        return new double[] { b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f };
    }

    static double[] toArray(AxisAlignedBB b) {
        return new double[] { b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f };
    }

    private static double[] expandTowards(double[] b, double dx, double dy, double dz) {
        double[] r = b.clone();
        if (dx < 0) r[0] += dx; else r[3] += dx;
        if (dy < 0) r[1] += dy; else r[4] += dy;
        if (dz < 0) r[2] += dz; else r[5] += dz;
        return r;
    }

    private static void offset(double[] b, double dx, double dy, double dz) {
        b[0] += dx; b[3] += dx;
        b[1] += dy; b[4] += dy;
        b[2] += dz; b[5] += dz;
    }

    private static boolean overlap(double aMin, double aMax, double bMin, double bMax) {
        return aMax > bMin && aMin < bMax;
    }

    private static double clipY(List<double[]> boxes, double[] box, double dy) {
        for (double[] o : boxes) {
            if (!overlap(box[0], box[3], o[0], o[3]) || !overlap(box[2], box[5], o[2], o[5])) continue;
            if (dy > 0.0D && o[1] >= box[4]) dy = Math.min(dy, o[1] - box[4]);
            else if (dy < 0.0D && o[4] <= box[1]) dy = Math.max(dy, o[4] - box[1]);
        }
        return dy;
    }

    private static double clipX(List<double[]> boxes, double[] box, double dx) {
        for (double[] o : boxes) {
            if (!overlap(box[1], box[4], o[1], o[4]) || !overlap(box[2], box[5], o[2], o[5])) continue;
            if (dx > 0.0D && o[0] >= box[3]) dx = Math.min(dx, o[0] - box[3]);
            else if (dx < 0.0D && o[3] <= box[0]) dx = Math.max(dx, o[3] - box[0]);
        }
        return dx;
    }

    private static double clipZ(List<double[]> boxes, double[] box, double dz) {
        for (double[] o : boxes) {
            if (!overlap(box[0], box[3], o[0], o[3]) || !overlap(box[1], box[4], o[1], o[4])) continue;
            if (dz > 0.0D && o[2] >= box[5]) dz = Math.min(dz, o[2] - box[5]);
            else if (dz < 0.0D && o[5] <= box[2]) dz = Math.max(dz, o[5] - box[2]);
        }
        return dz;
    }

    /** Block collision boxes, solid entity boxes and the ground plane inside the region. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private List<double[]> collisionBoxes(double[] region) {
        List<double[]> result = new ArrayList<double[]>();
        World world = field_70170_p;
        if (world == null) return result;
        double ground = world.groundLevel;
        // The flat ground plane exists only in this stub. It is added only for an entity whose box
        // bottom is at or above World.groundLevel, so an entity already below it falls freely.
        if (region[1] < ground && field_70121_D.field_72338_b >= ground - 1.0E-7D) {
            result.add(new double[] { region[0] - 1.0D, region[1] - 1.0D, region[2] - 1.0D, region[3] + 1.0D, ground, region[5] + 1.0D });
        }
        AxisAlignedBB mask = AxisAlignedBB.func_72330_a(region[0], region[1], region[2], region[3], region[4], region[5]);
        List list = new ArrayList();
        int x0 = floor(region[0]), x1 = floor(region[3] + 1.0D);
        int y0 = Math.max(0, floor(region[1] - 1.0D)), y1 = Math.min(255, floor(region[4] + 1.0D));
        int z0 = floor(region[2]), z1 = floor(region[5] + 1.0D);
        for (int x = x0; x < x1; x++)
            for (int z = z0; z < z1; z++)
                for (int y = y0; y < y1; y++) {
                    Block block = world.func_147439_a(x, y, z);
                    // Skips blocks whose material does not block movement. The game asks every
                    // block for its boxes, so such a block with its own collision boxes collides
                    // there but not here.
                    if (block == null || block.func_149688_o() == null || block.func_149688_o() == Material.field_151579_a
                            || !block.func_149688_o().func_76230_c()) continue;
                    block.func_149743_a(world, x, y, z, mask, list, this);
                }
        for (Object o : new ArrayList<Object>(world.field_72996_f)) {
            Entity e = (Entity) o;
            if (e == this || e.field_70128_L || e == field_70154_o || e == field_70153_n) continue;
            AxisAlignedBB solid = e.func_70046_E();
            if (solid != null) list.add(solid);
            solid = func_70114_g(e);
            if (solid != null) list.add(solid);
        }
        for (Object o : list) {
            if (o == null) continue;
            double[] b = toArray((AxisAlignedBB) o);
            if (b[3] > region[0] && b[0] < region[3] && b[4] > region[1] && b[1] < region[4] && b[5] > region[2] && b[2] < region[5]) result.add(b);
        }
        return result;
    }

    public boolean equals(Object o) {
        return o instanceof Entity && ((Entity) o).entityId == entityId;
    }

    public int hashCode() {
        return entityId;
    }

    public String toString() {
        return String.format("%s['%s'/%d, l='%s', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), func_70005_c_(), entityId,
                field_70170_p == null ? "~NULL~" : field_70170_p.getClass().getSimpleName(), field_70165_t, field_70163_u, field_70161_v);
    }
}
