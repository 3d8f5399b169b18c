// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemStack (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    /** stackSize */
    public int field_77994_a;
    private Item item;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(itemForBlock(block), size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    /** The registered ItemBlock of the block; a fresh unregistered ItemBlock if the block has none. */
    private static Item itemForBlock(Block block) {
        if (block == null) return null;
        for (Object o : Item.field_150901_e) {
            if (o instanceof ItemBlock && ((ItemBlock) o).field_150939_a == block) {
                return (Item) o;
            }
        }
        // The game gives a null item here; this stub makes a new unregistered ItemBlock instead.
        return new ItemBlock(block);
    }

    /** setStackDisplayName: stored as display/Name in the stack's tag. */
    public ItemStack func_151001_c(String name) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.func_74764_b("display")) {
            stackTagCompound.func_74782_a("display", new NBTTagCompound());
        }
        stackTagCompound.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    /** damageItem: wears the item by amount (not for creative players); a broken stack shrinks by one. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        if (item == null || item.maxDamage <= 0) {
            return;
        }
        // Unlike the game, there is no Unbreaking roll, so every point of amount counts.
        itemDamage += amount;
        if (itemDamage > item.maxDamage) {
            field_77994_a--;
            if (field_77994_a < 0) {
                field_77994_a = 0;
            }
            itemDamage = 0;
        }
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** getItemDamage (host use) */
    public int func_77960_j() {
        return itemDamage;
    }

    /** getUnlocalizedName */
    public String func_77977_a() {
        return item == null ? "item.null" : item.func_77658_a();
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.stackTagCompound = tag;
    }

    public String toString() {
        return field_77994_a + "x" + func_77977_a() + "@" + itemDamage;
    }
}
