/*
 * Base for summoned puppet mobs. Ownership, commanding state and pair slot live in synced entity
 * data, while action damage and the summon id are plain fields. With an owner id of zero or more
 * it is a puppet: each tick it hands its movement to PuppetController, ignores damage, is put out
 * when burning and is left out of saves. Otherwise it behaves as an ordinary animal.
 */
package com.PelreRia.jutsu.marionete;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityPuppetBase extends EntityAnimal implements IPuppet {

    /**
     * Data watcher slots 20 to 22 hold the owner entity id, the commanding flag and the pair
     * index; they must not clash with slots used by superclasses or subclasses.
     */
    protected static final int DW_OWNER = 20;

    protected static final int DW_COMMANDING = 21;

    protected static final int DW_PAIR = 22;

    /**
     * Not in the data watcher, so the value is not sent to clients; PuppetManager's startControl
     * and stopControl set it on the server.
     */
    private float actionDamage = 0f;

    private String summonJutsuId = null;

    public EntityPuppetBase(World world) {
        super(world);
        // Makes the entity immune to fire damage.
        this.field_70178_ae = true;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The owner starts at -1 and both bytes at 0, so a new entity is a free mob that is not
        // commanding and sits in pair slot 0.
        this.field_70180_af.func_75682_a(DW_OWNER, Integer.valueOf(-1));
        this.field_70180_af.func_75682_a(DW_COMMANDING,  Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(DW_PAIR,  Byte.valueOf((byte) 0));
    }

    @Override public int getOwnerId() {
        return this.field_70180_af.func_75679_c(DW_OWNER);
    }

    @Override public void setOwnerId(int id) {
        this.field_70180_af.func_75692_b(DW_OWNER, Integer.valueOf(id));
    }

    @Override public boolean isCommanding() {
        return this.field_70180_af.func_75683_a(DW_COMMANDING) != 0;
    }

    @Override public void setCommanding(boolean v) {
        this.field_70180_af.func_75692_b(DW_COMMANDING, Byte.valueOf((byte) (v ? 1 : 0)));
    }

    @Override public int getPairIndex() {
        return this.field_70180_af.func_75683_a(DW_PAIR);
    }

    @Override public void setPairIndex(int index) {
        // The index is cast to a byte, so values above 127 wrap to negatives; PuppetManager
        // assigns slots only from 0 upward, one per entity in a set.
        this.field_70180_af.func_75692_b(DW_PAIR, Byte.valueOf((byte) index));
    }

    @Override public float getActionDamage() {
        return actionDamage;
    }

    @Override public void setActionDamage(float d) {
        actionDamage = d;
    }

    /**
     * Returning true sends a commanded puppet into PuppetController's orbit mode instead of flying
     * to the aim point.
     */
    @Override public boolean isOrbiter() {
        return false;
    }

    @Override public String getSummonJutsuId() {
        return summonJutsuId;
    }

    @Override public void setSummonJutsuId(String id) {
        summonJutsuId = id;
    }

    // An owner id of -1 means the entity is a free mob, not a summoned puppet.
    public boolean isPuppet() {
        return getOwnerId() >= 0;
    }

    @Override
    public boolean func_70650_aV() {
        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Max health 2 and movement speed 0.5.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        // Breeding yields no offspring.
        return null;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (isPuppet()) {
            // A burning puppet is put out each tick on both sides, before the controller moves it.
            if (this.func_70027_ad()) {
                this.func_70066_B();
            }

            PuppetController.tick(this);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource src, float amount) {
        // Puppets ignore all damage, while free mobs take it normally.
        if (isPuppet()) return false;
        return super.func_70097_a(src, amount);
    }

    @Override
    public boolean func_70039_c(NBTTagCompound compound) {
        // Returning false keeps puppets out of chunk saves, so they are not written to disk with
        // the chunk.
        if (isPuppet()) return false;
        return super.func_70039_c(compound);
    }

}
