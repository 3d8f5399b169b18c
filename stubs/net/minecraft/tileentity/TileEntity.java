// Stand-in for Minecraft 1.7.10's net.minecraft.tileentity.TileEntity (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<?>> nameToClass = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> classToName = new HashMap<Class<?>, String>();

    /** worldObj */
    protected World field_145850_b;
    /** xCoord */
    public int field_145851_c;
    /** yCoord */
    public int field_145848_d;
    /** zCoord */
    public int field_145849_e;

    public TileEntity() {
    }

    /** addMapping (host use, called by GameRegistry.registerTileEntity): the id saved for the class. */
    public static void func_145826_a(Class<?> cls, String id) {
        if (nameToClass.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        nameToClass.put(id, cls);
        classToName.put(cls, id);
    }

    /** setWorldObj (host use: the world sets it when the tile entity is placed) */
    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    /** updateEntity (host use: called by the world every tick) */
    public void func_145845_h() {
    }

    /** getBlockMetadata: of the block at this tile entity's position. */
    public int func_145832_p() {
        // Not cached as in the game; without a world this gives 0 instead of failing.
        return field_145850_b == null ? 0 : field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
    }

    /** getMaxRenderDistanceSquared */
    public double func_145833_n() {
        return 4096.0D;
    }

    /** readFromNBT: the position. */
    public void func_145839_a(NBTTagCompound compound) {
        this.field_145851_c = compound.func_74762_e("x");
        this.field_145848_d = compound.func_74762_e("y");
        this.field_145849_e = compound.func_74762_e("z");
    }

    /** writeToNBT: the id (as registered, else the class name) and the position. */
    public void func_145841_b(NBTTagCompound compound) {
        String id = classToName.get(getClass());
        // The game throws for an unregistered class; this stub saves its class name as the id.
        compound.func_74778_a("id", id != null ? id : getClass().getName());
        compound.func_74768_a("x", field_145851_c);
        compound.func_74768_a("y", field_145848_d);
        compound.func_74768_a("z", field_145849_e);
    }

    /** getDescriptionPacket: none by default. */
    public Packet func_145844_m() {
        return null;
    }

    /** markDirty: nothing is saved in this stand-in. */
    public void func_70296_d() {
    }

    /** Forge: the box used to decide whether to render; the block's cube. */
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e,
                field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
    }

    /** Forge: a description packet from the server arrived. */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
    }
}
