// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    /** Forge's sub-tag of the entity data that is kept when the player respawns. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    private final GameProfile gameProfile;
    private ItemStack itemInUse;
    private int itemInUseCount;

    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** capabilities */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    /** Server players stand where the host puts them (the client player's position); they count as on the ground. */
    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.func_70105_a(0.6F, 1.8F);
        this.field_70122_E = true;
    }

    /** applyEntityAttributes: players walk at speed 0.1. */
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
    }

    /** getGameProfile */
    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    /** getUniqueID: the profile's id. */
    public UUID func_110124_au() {
        return gameProfile != null && gameProfile.getId() != null ? gameProfile.getId() : super.func_110124_au();
    }

    /** getCommandSenderName: the player's name. */
    public String func_70005_c_() {
        return gameProfile == null ? "Player" : gameProfile.getName();
    }

    /** getFormattedCommandSenderName */
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    /** getEntityWorld */
    public World func_130014_f_() {
        return field_70170_p;
    }

    /** addChatMessage */
    public void func_145747_a(IChatComponent message) {
        System.out.println("[chat -> " + func_70005_c_() + "] " + (message == null ? "null" : message.func_150260_c()));
    }

    /** canCommandSenderUseCommand: level-0 commands always; others only for operators of the running server. */
    public boolean func_70003_b(int permissionLevel, String command) {
        // The game compares the level with the operator's permission level; here any listed
        // operator passes every level.
        if (permissionLevel <= 0) return true;
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null || server.func_71203_ab() == null) return false;
        for (String op : server.func_71203_ab().ops) {
            if (op.equalsIgnoreCase(func_70005_c_())) return true;
        }
        return false;
    }

    /** getCommandSenderPosition */
    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(floor(field_70165_t), floor(field_70163_u + 0.5D), floor(field_70161_v));
    }

    private static int floor(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }

    /** getEyeHeight (feet at posY) */
    public float func_70047_e() {
        return func_70093_af() ? 1.54F : 1.62F;
    }

    /** getHeldItem: the selected hotbar slot. */
    public ItemStack func_70694_bm() {
        return field_71071_by.currentStack();
    }

    /** getEquipmentInSlot: 0 = held item (no armour in the stand-in). */
    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? func_70694_bm() : null;
    }

    /** setItemInUse */
    public void func_71008_a(ItemStack stack, int duration) {
        // Ignores a stack that is not held; the game starts using any stack given.
        if (stack == null || stack != func_70694_bm()) return;
        this.itemInUse = stack;
        this.itemInUseCount = duration;
    }

    /** stopUsingItem: releases the item in use (its onPlayerStoppedUsing gets the ticks left). */
    public void func_71034_by() {
        if (itemInUse != null) itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
        itemInUse = null;
        itemInUseCount = 0;
    }

    /** getItemInUseDuration: ticks since the item began to be used. */
    public int func_71057_bx() {
        return itemInUse == null ? 0 : itemInUse.func_77973_b().func_77626_a(itemInUse) - itemInUseCount;
    }

    /** attackTargetEntityWithCurrentItem: a hit of 1 (the fist) plus the held tool's damage. */
    public void func_71059_n(net.minecraft.entity.Entity target) {
        ItemStack held = func_70694_bm();
        // No critical hits, enchantment bonus or knockback, unlike the game.
        float damage = 1.0F + (held != null && held.func_77973_b() instanceof ItemTool ? ((ItemTool) held.func_77973_b()).damageVsEntity() : 0.0F);
        target.func_70097_a(DamageSource.func_76365_a(this), damage);
    }

    /** attackEntityFrom: players in creative mode take no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        // The game checks disableDamage and still lets damage that can harm in creative through;
        // this blocks all damage in creative mode.
        if (field_71075_bZ != null && field_71075_bZ.field_75098_d) return false;
        return super.func_70097_a(source, amount);
    }

    /** onUpdate: also counts down the item in use (dropped when no longer held); a sneaking rider gets off on the server (updateRidden). */
    public void func_70071_h_() {
        if (field_70154_o != null && func_70093_af() && !field_70170_p.field_72995_K) {
            func_70078_a(null);
            func_70095_a(false);
        }
        if (itemInUse != null) {
            if (itemInUse != func_70694_bm()) {
                itemInUse = null;
                itemInUseCount = 0;
            } else if (--itemInUseCount <= 0) {
                // The item's onEaten is not called when the count runs out, unlike the game.
                itemInUse = null;
                itemInUseCount = 0;
            }
        }
        super.func_70071_h_();
    }
}
