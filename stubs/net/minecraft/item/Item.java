// Stand-in for Minecraft 1.7.10's net.minecraft.item.Item (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.item;

import java.lang.reflect.Field;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
    /** itemRegistry */
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

    /** itemIcon */
    protected IIcon field_77791_bV;

    int maxStackSize = 64;
    int maxDamage;
    boolean hasSubtypes;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;

    public Item() {
    }

    /** getIdFromItem: the item's registry id; 0 for null, -1 when not registered. */
    public static int func_150891_b(Item item) {
        return item == null ? 0 : field_150901_e.func_148757_b(item);
    }

    /** getItemById */
    public static Item func_150899_d(int id) {
        return (Item) field_150901_e.func_148754_a(id);
    }

    /** onPlayerStoppedUsing */
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer player, int timeLeft) {
    }

    /** getMaxItemUseDuration */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** setHasSubtypes */
    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    /** getCreativeTab */
    public CreativeTabs func_77640_w() {
        return tabToDisplayOn;
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** setMaxDamage (durability) */
    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    /** getUnlocalizedName: "item." + the name given to setUnlocalizedName. */
    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    /** onItemUse: nothing by default. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** onItemRightClick */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer player) {
        return itemStackIn;
    }

    /** registerIcons */
    public void func_94581_a(IIconRegister register) {
        if (unlocalizedName != null) {
            // Registers the unlocalized name as the icon; the game uses the name from
            // setTextureName.
            this.field_77791_bV = register.func_94245_a(unlocalizedName);
        }
    }

    /** Forge: the icon for a render pass. */
    public IIcon getIcon(ItemStack stack, int pass) {
        return field_77791_bV;
    }

    public String toString() {
        String name = field_150901_e.func_148750_c(this);
        return getClass().getSimpleName() + "[" + (name != null ? name : func_77658_a()) + "]";
    }

    /** Item.ToolMaterial: the vanilla tool materials (harvest level, uses, efficiency, damage, enchantability). */
    public static enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F, 15),
        STONE(1, 131, 4.0F, 1.0F, 5),
        IRON(2, 250, 6.0F, 2.0F, 14),
        EMERALD(3, 1561, 8.0F, 3.0F, 10),
        GOLD(0, 32, 12.0F, 0.0F, 22);

        int harvestLevel;
        int maxUses;
        float efficiency;
        float damageVsEntity;
        int enchantability;

        private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            set(harvestLevel, maxUses, efficiency, damageVsEntity, enchantability);
        }

        private void set(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damageVsEntity = damageVsEntity;
            this.enchantability = enchantability;
        }

        /**
         * Host: a new material with the given name and stats, for Forge's EnumHelper.addToolMaterial. Java cannot
         * make enum constants at run time, so it is allocated through sun.misc.Unsafe (name and ordinal set the same
         * way); it is not part of values().
         */
        public static ToolMaterial addMaterial(String name, int harvestLevel, int maxUses, float efficiency,
                float damage, int enchantability) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                ToolMaterial m = (ToolMaterial) unsafeClass.getMethod("allocateInstance", Class.class)
                        .invoke(unsafe, ToolMaterial.class);
                long nameOffset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class)
                        .invoke(unsafe, Enum.class.getDeclaredField("name"));
                long ordinalOffset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class)
                        .invoke(unsafe, Enum.class.getDeclaredField("ordinal"));
                unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, m, nameOffset, name);
                // Unlike EnumHelper, the constant is not added to values(), so every added
                // material gets the same ordinal.
                unsafeClass.getMethod("putInt", Object.class, long.class, int.class)
                        .invoke(unsafe, m, ordinalOffset, values().length);
                m.set(harvestLevel, maxUses, efficiency, damage, enchantability);
                return m;
            } catch (Exception e) {
                throw new RuntimeException("cannot create tool material " + name, e);
            }
        }
    }
}
