// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.Material (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.block.material;

/**
 * Only air, rock and water exist here, unlike the game's many materials.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, true, false); // air
    public static final Material field_151576_e = new Material(true, false, true); // rock
    public static final Material field_151586_h = new Material(false, true, false); // water

    private final boolean solid;
    private final boolean replaceable;
    private final boolean blocksMovement;

    private Material(boolean solid, boolean replaceable, boolean blocksMovement) {
        this.solid = solid;
        this.replaceable = replaceable;
        this.blocksMovement = blocksMovement;
    }

    /** isSolid */
    public boolean func_76220_a() {
        return solid;
    }

    /** isReplaceable */
    public boolean func_76222_j() {
        return replaceable;
    }

    /** blocksMovement */
    public boolean func_76230_c() {
        return blocksMovement;
    }
}
