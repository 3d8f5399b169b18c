// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLivingBase (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private static final int POISON = 19, WITHER = 20, REGENERATION = 10, JUMP_BOOST = 8;

    private final Map<IAttribute, AttributeInstance> attributes = new LinkedHashMap<IAttribute, AttributeInstance>();
    private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();
    private float health;
    private float lastDamage;
    private float prevSwingProgress;
    private int swingProgressInt;

    /** isJumping (read/written by mods through reflection) */
    protected boolean field_70703_bu;
    /** moveForward */
    public float field_70701_bs;
    /** moveStrafing */
    public float field_70702_br;
    /** attackTime */
    public int field_70724_aR;
    /** swingProgress */
    public float field_70733_aJ;
    /** prevRotationYawHead */
    public float field_70758_at;
    /** rotationYawHead */
    public float field_70759_as;
    /** prevRenderYawOffset */
    public float field_70760_ar;
    /** renderYawOffset */
    public float field_70761_aq;
    /** isSwingInProgress */
    public boolean field_82175_bq;

    public EntityLivingBase(World world) {
        super(world);
        this.func_110147_ax();
        this.health = getMaxHealth();
        this.field_70155_l = 1.0D;
        this.field_70138_W = 0.5F;
    }

    /** entityInit */
    protected void func_70088_a() {
    }

    /** applyEntityAttributes: registers maxHealth and movementSpeed. */
    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
    }

    private void registerAttribute(IAttribute attribute) {
        if (!attributes.containsKey(attribute)) attributes.put(attribute, new AttributeInstance((RangedAttribute) attribute));
    }

    /** getEntityAttribute: null when the attribute is not registered for this entity. */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    /** getHealth */
    public final float func_110143_aJ() {
        return health;
    }

    private float getMaxHealth() {
        IAttributeInstance max = func_110148_a(SharedMonsterAttributes.field_111267_a);
        return max == null ? 20.0F : (float) max.func_111126_e();
    }

    private void setHealth(float value) {
        this.health = Math.max(0.0F, Math.min(getMaxHealth(), value));
    }

    /** getHeldItem */
    public abstract ItemStack func_70694_bm();

    /** getEquipmentInSlot (0 held, 1-4 armour) */
    public abstract ItemStack func_71124_b(int slot);

    // ---- potions ----

    /** addPotionEffect: a stronger or longer effect of the same potion replaces the active one. */
    public void func_70690_d(PotionEffect effect) {
        if (effect == null) return;
        PotionEffect old = activePotions.get(effect.func_76456_a());
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b())) {
            activePotions.put(effect.func_76456_a(), effect);
        }
    }

    /** isPotionActive */
    public boolean func_70644_a(Potion potion) {
        return potion != null && activePotions.containsKey(potion.field_76415_H);
    }

    /** getActivePotionEffect */
    public PotionEffect func_70660_b(Potion potion) {
        return potion == null ? null : activePotions.get(potion.field_76415_H);
    }

    /** removePotionEffect */
    public void func_82170_o(int potionId) {
        activePotions.remove(potionId);
    }

    /** Counts every effect down by one tick, applies poison/wither/regeneration, removes the finished ones. */
    private void updatePotionEffects() {
        boolean remote = field_70170_p != null && field_70170_p.field_72995_K;
        for (Integer id : new ArrayList<Integer>(activePotions.keySet())) {
            PotionEffect effect = activePotions.get(id);
            if (effect == null) continue;
            int duration = effect.func_76459_b();
            int amplifier = effect.func_76458_c();
            if (!remote && !field_70128_L) {
                // Poison, wither and regeneration tick on the game's intervals, but all the damage
                // here comes from a single source, unlike the game, which uses its own source for
                // each. The game's other potions do nothing in this stub except jump boost.
                if (id == POISON && ready(25, amplifier, duration) && health > 1.0F) func_70097_a(DamageSource.field_76377_j, 1.0F);
                if (id == WITHER && ready(40, amplifier, duration)) func_70097_a(DamageSource.field_76377_j, 1.0F);
                if (id == REGENERATION && ready(50, amplifier, duration) && health < getMaxHealth()) setHealth(health + 1.0F);
            }
            if (activePotions.get(id) != effect) continue;
            if (duration - 1 > 0) activePotions.put(id, new PotionEffect(id, duration - 1, amplifier));
            else activePotions.remove(id);
        }
    }

    private static boolean ready(int interval, int amplifier, int duration) {
        int k = interval >> amplifier;
        return k <= 0 || duration % k == 0;
    }

    // ---- damage ----

    /** attackEntityFrom: server side only; hurt-resistance frames, LivingHurtEvent, knockback, death at zero health. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p != null && field_70170_p.field_72995_K) return false;
        if (field_70128_L || health <= 0.0F) return false;
        boolean freshHit;
        if (field_70172_ad > 10) {
            if (amount <= lastDamage) return false;
            damageEntity(source, amount - lastDamage);
            lastDamage = amount;
            freshHit = false;
        } else {
            lastDamage = amount;
            field_70172_ad = 20;
            damageEntity(source, amount);
            freshHit = true;
        }
        // Unlike the game, a hit here records no attacker or revenge target and plays no sound.
        // The push also ignores knockback resistance, which the game checks before knocking an
        // entity back.
        if (freshHit) {
            this.field_70133_I = true;
            Entity attacker = source == null ? null : source.func_76346_g();
            if (attacker != null) {
                double dx = attacker.field_70165_t - field_70165_t;
                double dz = attacker.field_70161_v - field_70161_v;
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                knockBack(dx, dz);
            }
        }
        if (health <= 0.0F) onDeath(source);
        return true;
    }

    private void damageEntity(DamageSource source, float amount) {
        // Unlike the game, which takes armour, resistance and absorption off the amount after
        // LivingHurtEvent, this stub puts the event's amount straight into health.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        amount = event.ammount;
        if (amount <= 0.0F) return;
        setHealth(health - amount);
    }

    private void knockBack(double dx, double dz) {
        double dist = Math.sqrt(dx * dx + dz * dz);
        double strength = 0.4D;
        field_70159_w /= 2.0D;
        field_70181_x /= 2.0D;
        field_70179_y /= 2.0D;
        field_70159_w -= dx / dist * strength;
        field_70181_x += strength;
        field_70179_y -= dz / dist * strength;
        if (field_70181_x > 0.4D) field_70181_x = 0.4D;
    }

    /** onDeath: the entity dies at once. */
    private void onDeath(DamageSource source) {
        // Unlike the game, which posts LivingDeathEvent, drops loot and keeps a dying entity for
        // its death animation, this stub removes the entity at once.
        if (field_70128_L) return;
        func_70106_y();
    }

    void landed(float distance) {
        PotionEffect jump = activePotions.get(JUMP_BOOST);
        float bonus = jump == null ? 0.0F : jump.func_76458_c() + 1;
        int damage = (int) Math.ceil(distance - 3.0F - bonus);
        if (damage > 0) func_70097_a(DamageSource.field_76377_j, damage);
    }

    void fellOutOfWorld() {
        func_70097_a(DamageSource.field_76377_j, 4.0F);
    }

    // ---- ticking ----

    /** onUpdate: the base update, then hurt time, potion effects, and onLivingUpdate. */
    public void func_70071_h_() {
        super.func_70071_h_();
        prevSwingProgress = field_70733_aJ;
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
        if (field_70172_ad > 0) field_70172_ad--;
        if (field_70724_aR > 0) field_70724_aR--;
        func_82168_bl();
        updatePotionEffects();
        if (health <= 0.0F && !field_70128_L && !(field_70170_p != null && field_70170_p.field_72995_K)) onDeath(DamageSource.field_76377_j);
        func_70636_d();
    }

    /** onLivingUpdate: AI (when enabled), jumping and movement by motion with gravity and friction. The client player moves
     *  by its input; the server player takes the client's position (the host's position packets). */
    public void func_70636_d() {
        if (Math.abs(field_70159_w) < 0.005D) field_70159_w = 0.0D;
        if (Math.abs(field_70181_x) < 0.005D) field_70181_x = 0.0D;
        if (Math.abs(field_70179_y) < 0.005D) field_70179_y = 0.0D;
        boolean remote = field_70170_p != null && field_70170_p.field_72995_K;
        if (!remote && !(this instanceof EntityPlayer) && func_70650_aV()) func_70619_bc();
        if ((this instanceof EntityPlayer && !remote) || field_70154_o != null) return;
        if (field_70703_bu) {
            if (func_70090_H()) {
                field_70181_x += 0.04D;
            } else if (field_70122_E) {
                PotionEffect jump = activePotions.get(JUMP_BOOST);
                field_70181_x = 0.42D + (jump == null ? 0.0D : (jump.func_76458_c() + 1) * 0.1D);
            }
        }
        field_70702_br *= 0.98F;
        field_70701_bs *= 0.98F;
        travel(field_70702_br, field_70701_bs);
    }

    private void travel(float strafe, float forward) {
        if (func_70090_H()) {
            accelerate(strafe, forward, 0.02F);
            func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.8D;
            field_70181_x *= 0.8D;
            field_70179_y *= 0.8D;
            field_70181_x -= 0.02D;
            return;
        }
        // Ground friction is fixed at 0.546 (0.6 × 0.91, the game's value on ordinary blocks)
        // instead of coming from the block underfoot. Ladders and lava get no special handling,
        // unlike the game.
        float friction = field_70122_E ? 0.546F : 0.91F;
        IAttributeInstance speedAttr = func_110148_a(SharedMonsterAttributes.field_111263_d);
        float speed = speedAttr == null ? 0.1F : (float) speedAttr.func_111126_e();
        accelerate(strafe, forward, field_70122_E ? speed * (0.16277136F / (friction * friction * friction)) : 0.02F);
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x -= 0.08D;
        field_70181_x *= 0.98D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    private void accelerate(float strafe, float forward, float speed) {
        float length = strafe * strafe + forward * forward;
        if (length < 1.0E-4F) return;
        length = (float) Math.sqrt(length);
        if (length < 1.0F) length = 1.0F;
        length = speed / length;
        strafe *= length;
        forward *= length;
        double yaw = field_70177_z * Math.PI / 180.0D;
        double sin = Math.sin(yaw), cos = Math.cos(yaw);
        field_70159_w += strafe * cos - forward * sin;
        field_70179_y += forward * cos + strafe * sin;
    }

    /** swingItem: starts a swing of the arm, unless one is in its first half. */
    public void func_71038_i() {
        if (!field_82175_bq || swingProgressInt >= 3 || swingProgressInt < 0) {
            swingProgressInt = -1;
            field_82175_bq = true;
        }
    }

    /** updateArmSwingProgress: a swing lasts 6 ticks. */
    protected void func_82168_bl() {
        // A swing always lasts 6 ticks here. The game shortens it under haste and lengthens it
        // under mining fatigue.
        if (field_82175_bq && ++swingProgressInt >= 6) {
            swingProgressInt = 0;
            field_82175_bq = false;
        } else if (!field_82175_bq) {
            swingProgressInt = 0;
        }
        field_70733_aJ = swingProgressInt / 6.0F;
    }

    /** updateAITasks */
    protected void func_70619_bc() {
    }

    /** isAIEnabled */
    protected boolean func_70650_aV() {
        return false;
    }

    // ---- looking, position ----

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    /** getLookVec */
    public Vec3 func_70040_Z() {
        return func_70676_i(1.0F);
    }

    /** getLook: the view direction, between last tick's and this tick's rotation. */
    public Vec3 func_70676_i(float partialTicks) {
        if (partialTicks == 1.0F) return lookVector(field_70177_z, field_70125_A);
        float yaw = field_70126_B + (field_70177_z - field_70126_B) * partialTicks;
        float pitch = field_70127_C + (field_70125_A - field_70127_C) * partialTicks;
        return lookVector(yaw, pitch);
    }

    /** getSwingProgress */
    public float func_70678_g(float partialTicks) {
        float diff = field_70733_aJ - prevSwingProgress;
        if (diff < 0.0F) diff += 1.0F;
        return prevSwingProgress + diff * partialTicks;
    }

    /** getEyeHeight */
    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /** canBeCollidedWith */
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    // ---- NBT ----

    /** writeEntityToNBT: health, attributes, active potion effects (and the position). */
    public void func_70014_b(NBTTagCompound tag) {
        // Attributes and effects are saved in this stub's own layout: one compound of attribute
        // names to values, and effects keyed by their id. This is not the tag lists the game
        // writes, so the tags do not match the game's saves.
        if (!tag.func_74764_b("PosX")) writeBase(tag);
        tag.func_74776_a("Health", health);
        tag.func_74768_a("HurtTime", field_70172_ad);
        NBTTagCompound attrs = new NBTTagCompound();
        for (AttributeInstance a : attributes.values()) attrs.func_74780_a(a.attribute.name, a.func_111126_e());
        tag.func_74782_a("Attributes", attrs);
        NBTTagCompound effects = new NBTTagCompound();
        for (PotionEffect e : activePotions.values()) {
            NBTTagCompound one = new NBTTagCompound();
            one.func_74768_a("Id", e.func_76456_a());
            one.func_74768_a("Amplifier", e.func_76458_c());
            one.func_74768_a("Duration", e.func_76459_b());
            effects.func_74782_a(String.valueOf(e.func_76456_a()), one);
        }
        tag.func_74782_a("ActiveEffects", effects);
    }

    /** readEntityFromNBT: attributes, health, potion effects (and the position when saved). */
    public void func_70037_a(NBTTagCompound tag) {
        if (tag.func_74764_b("PosX")) readBase(tag);
        NBTTagCompound attrs = tag.func_74775_l("Attributes");
        for (AttributeInstance a : attributes.values()) {
            if (attrs.func_74764_b(a.attribute.name)) a.func_111128_a(attrs.func_74769_h(a.attribute.name));
        }
        if (tag.func_74764_b("Health")) setHealth(tag.func_74760_g("Health"));
        field_70172_ad = tag.func_74762_e("HurtTime");
        if (tag.func_74764_b("ActiveEffects")) {
            activePotions.clear();
            NBTTagCompound effects = tag.func_74775_l("ActiveEffects");
            for (int id = 0; id < 256; id++) {
                String key = String.valueOf(id);
                if (!effects.func_74764_b(key)) continue;
                NBTTagCompound one = effects.func_74775_l(key);
                activePotions.put(id, new PotionEffect(one.func_74762_e("Id"), one.func_74762_e("Duration"), one.func_74762_e("Amplifier")));
            }
        }
    }
}
