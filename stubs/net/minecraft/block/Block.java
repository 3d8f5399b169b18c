// Stand-in for Minecraft 1.7.10's net.minecraft.block.Block (with the Forge additions the mods use)
// (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** soundTypeStone */
    public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
    /** blockRegistry */
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    private final Material material;
    private float hardness;
    private float resistance;
    private String unlocalizedName;
    private Block.SoundType stepSound = field_149769_e;
    private CreativeTabs creativeTab;
    private IIcon blockIcon;
    private double minX, minY, minZ;
    private double maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;

    protected Block(Material material) {
        this.material = material;
    }

    /** Forge: whether the player can harvest this block (any tool here). */
    public boolean canHarvestBlock(EntityPlayer player, int meta) {
        // Unlike Forge, which checks the tool, any player can always harvest.
        return true;
    }

    /** Forge: the tile entity for a block whose hasTileEntity(meta) is true; none by default. */
    public TileEntity createTileEntity(World world, int metadata) {
        return null;
    }

    /** dropBlockAsItem: on the server, spawns the stack as an EntityItem in the middle of the block. */
    protected void func_149642_a(World worldIn, int x, int y, int z, ItemStack itemIn) {
        // Unlike the game, the item lands exactly at the centre with no random scatter, and the
        // doTileDrops rule is not checked.
        if (!worldIn.field_72995_K && itemIn != null) {
            worldIn.func_72838_d(new EntityItem(worldIn, x + 0.5D, y + 0.5D, z + 0.5D, itemIn));
        }
    }

    /** getRenderType */
    public int func_149645_b() {
        return 0;
    }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    /** registerIcons */
    public void func_149651_a(IIconRegister reg) {
        // Unlike the game, the icon is named after the unlocalized name, and none is registered
        // when that is unset.
        if (unlocalizedName != null) {
            this.blockIcon = reg.func_94245_a(unlocalizedName);
        }
    }

    /** isOpaqueCube */
    public boolean func_149662_c() {
        return true;
    }

    /** setUnlocalizedName */
    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** getCollisionBoundingBoxFromPool: the block bounds moved to the block's position. */
    public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    /** setStepSound */
    public Block func_149672_a(Block.SoundType sound) {
        this.stepSound = sound;
        return this;
    }

    /** getIcon (world position) */
    public IIcon func_149673_e(IBlockAccess worldIn, int x, int y, int z, int side) {
        return func_149691_a(side, 0);
    }

    /** setBlockBounds */
    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** renderAsNormalBlock */
    public boolean func_149686_d() {
        return true;
    }

    /** getMaterial */
    public Material func_149688_o() {
        return material;
    }

    /** onBlockPlacedBy */
    public void func_149689_a(World worldIn, int x, int y, int z, EntityLivingBase placer, ItemStack itemIn) {
    }

    /** getIcon (side, metadata) */
    public IIcon func_149691_a(int side, int meta) {
        return blockIcon;
    }

    /** setHardness */
    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        if (this.resistance < hardness * 5.0F) {
            this.resistance = hardness * 5.0F;
        }
        return this;
    }

    /** getBlockHardness */
    public float func_149712_f(World worldIn, int x, int y, int z) {
        return hardness;
    }

    /** setBlockBoundsBasedOnState */
    public void func_149719_a(IBlockAccess worldIn, int x, int y, int z) {
    }

    /** onBlockActivated */
    public boolean func_149727_a(World worldIn, int x, int y, int z, EntityPlayer player, int side, float subX, float subY, float subZ) {
        return false;
    }

    /** getUnlocalizedName: "tile." + the name given to setUnlocalizedName. */
    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /** canPlaceBlockAt: the block there must be replaceable. */
    public boolean func_149742_c(World worldIn, int x, int y, int z) {
        Block there = worldIn.func_147439_a(x, y, z);
        return there == null || there.func_149688_o() == null || there.func_149688_o().func_76222_j();
    }

    /** addCollisionBoxesToList */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_149743_a(World worldIn, int x, int y, int z, AxisAlignedBB mask, List list, Entity collider) {
        AxisAlignedBB box = func_149668_a(worldIn, x, y, z);
        if (box != null && mask.func_72326_a(box)) {
            list.add(box);
        }
    }

    /** breakBlock: Forge removes the tile entity of blocks that have one. */
    public void func_149749_a(World worldIn, int x, int y, int z, Block blockBroken, int meta) {
        if (hasTileEntity(meta)) {
            worldIn.func_147475_p(x, y, z);
        }
    }

    /** setResistance */
    public Block func_149752_b(float resistance) {
        this.resistance = resistance * 3.0F;
        return this;
    }

    /** Forge: the drops of this block: one of its registered item, if any. */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        String name = field_149771_c.func_148750_c(this);
        if (name != null) {
            Object item = Item.field_150901_e.func_82594_a(name);
            if (item instanceof Item) {
                drops.add(new ItemStack((Item) item, 1, 0));
            }
        }
        return drops;
    }

    /** harvestBlock: drops what getDrops gives. */
    public void func_149636_a(World worldIn, EntityPlayer player, int x, int y, int z, int meta) {
        // Unlike the game, no stats or exhaustion are added, silk touch is ignored and fortune is
        // always 0.
        for (ItemStack drop : getDrops(worldIn, x, y, z, meta, 0)) {
            func_149642_a(worldIn, x, y, z, drop);
        }
    }

    /** Forge: whether this block has a tile entity for the given metadata. */
    public boolean hasTileEntity(int metadata) {
        return false;
    }

    /** Forge: whether this block is air. */
    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return material == Material.field_151579_a;
    }

    /** Block.SoundType: the step sound of a block. */
    public static class SoundType {
        private final String name;
        private final float volume;
        private final float frequency;

        public SoundType(String name, float volume, float frequency) {
            this.name = name;
            this.volume = volume;
            this.frequency = frequency;
        }
    }
}
