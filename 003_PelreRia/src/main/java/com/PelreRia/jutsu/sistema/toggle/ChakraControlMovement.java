package com.PelreRia.jutsu.sistema.toggle;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Shared movement rules for the Chakra Control toggle.
 *
 *   - WALL-CLIMB: while pushing into a wall you move UP; holding Shift makes you slide DOWN.
 *     Horizontal motion is damped while on the wall.
 *
 *   - CEILING-CLING: if a solid block is just above your head, vertical motion is cancelled
 *     so you hang under the ceiling. Holding Shift lets you drop down.
 *
 *   - WATER-WALK: standing on the water surface; holding Shift lets you sink.
 */
public final class ChakraControlMovement {

    public static final String EFFECT = "CHAKRA_CONTROL";

    /**
     * Values are per-tick motion; at 20 ticks per second 0.18 is about 3.6 blocks per second
     * before vanilla drag.
     */
    private static final double CLIMB_UP_SPEED   =  0.18D; // per-tick upward motion while wall-climbing
    private static final double CLIMB_DOWN_SPEED = -0.18D; // per-tick downward motion while sliding down
    private static final double CLIMB_DRAG       =  0.40D; // horizontal damp while glued to a wall
    private static final double HEAD_MARGIN      =  0.05D; // how far above the head box we look for ceilings (blocks)

    private static final double WATER_WALK_LIFT         = 0.15D; // base upward speed when the feet are below the surface
    private static final double WATER_WALK_SETTLE_EPS   = 0.05D; // considered "settled" within this of the surface
    private static final double WATER_WALK_DIVE_SCALE   = 0.10D; // extra upward speed per block the feet are below the surface

    private ChakraControlMovement() {}

    /** Apply all Chakra Control motion rules to {@code player}. */
    public static void apply(EntityPlayer player) {
        if (player == null) return;
        World world = player.field_70170_p;
        if (world == null) return;

        // Order matters: ceiling-cling runs after wall-climb and overwrites its upward speed
        // whenever a solid block is above the head, and water-walk may then overwrite both.
        applyWallClimb(player);
        applyCeilingCling(player, world);
        applyWaterWalk(player, world);

        // No fall damage while the toggle is active.
        player.field_70143_R = 0.0F;
    }

    // ---------------------------- wall-climb ----------------------------

    private static void applyWallClimb(EntityPlayer player) {
        // Only true on ticks where horizontal movement was blocked by a block, so the climb stops
        // as soon as the player stops pushing into the wall.
        if (!player.field_70123_F) return;
        // Shift-held slides down, otherwise climb up.
        player.field_70181_x = player.func_70093_af() ? CLIMB_DOWN_SPEED : CLIMB_UP_SPEED;
        // Multiplied each tick, so horizontal speed decays geometrically: 1.0 becomes 0.4, then
        // 0.16 after two ticks.
        player.field_70159_w *= CLIMB_DRAG;
        player.field_70179_y *= CLIMB_DRAG;
    }

    // ---------------------------- ceiling-cling ----------------------------

    private static void applyCeilingCling(EntityPlayer player, World world) {
        // Only cling if there's a solid block right above our head.
        final int bx = MathHelper.func_76128_c(player.field_70165_t);
        final int bz = MathHelper.func_76128_c(player.field_70161_v);
        // Looks at the block containing a point 0.05 above the top of the bounding box; with a
        // head at 65.98 that is block 66.
        final int byHead = MathHelper.func_76128_c(player.field_70121_D.field_72337_e + HEAD_MARGIN);

        final Block blockAbove = world.func_147439_a(bx, byHead, bz);
        // Only materials that are both solid and block movement count, so water, air and plants
        // never hold the player.
        if (!isSolid(blockAbove)) return;

        if (player.func_70093_af()) {
            // Holding Shift while clinging lets the player drop down.
            player.field_70181_x = CLIMB_DOWN_SPEED;
        } else {
            // Cling: cancel all vertical motion so the body stays under the ceiling.
            player.field_70181_x = 0.0D;
        }
        // Also reset here so a shift-drop from the ceiling lands without damage even if apply's
        // final reset is removed.
        player.field_70143_R = 0.0F;
    }

    // ---------------------------- water-walk ----------------------------

    /**
     * Walk on the water's surface without sinking. The water column is sampled at the player's
     * foot block (or the block below it); the surface is found by walking up the column.
     * Feet below the surface are pushed up, feet at the surface stand on it, and feet above the
     * surface are left to vanilla.
     */
    private static void applyWaterWalk(EntityPlayer player, World world) {
        // Returning early leaves vanilla gravity and buoyancy in control, which is what lets the
        // player sink.
        if (player.func_70093_af()) return; // holding Shift sinks you in

        int bx = MathHelper.func_76128_c(player.field_70165_t);
        int bz = MathHelper.func_76128_c(player.field_70161_v);
        int byFeet = MathHelper.func_76128_c(player.field_70121_D.field_72338_b);

        // Wet check: water at the foot's own block, or in the block just below it.
        boolean inWater = isWater(world.func_147439_a(bx, byFeet, bz))
                       || isWater(world.func_147439_a(bx, byFeet - 1, bz));
        // The one-block-below check catches feet standing just above the water, e.g. feet at 64.0
        // over water in block 63.
        if (!inWater) return;

        // Find the top water block of the column.
        int y = isWater(world.func_147439_a(bx, byFeet, bz)) ? byFeet : (byFeet - 1);
        while (isWater(world.func_147439_a(bx, y + 1, bz))) y++;
        // The surface is the top face of the highest water block; water in blocks 62 and 63 gives
        // a surface of 64.0.
        double surfaceY = y + 1.0;
        double diff = surfaceY - player.field_70121_D.field_72338_b;

        if (diff > WATER_WALK_SETTLE_EPS) {
            // Feet below the surface -> push back up, faster the deeper they are (capped).
            player.field_70181_x = Math.min(0.3D, WATER_WALK_LIFT + diff * WATER_WALK_DIVE_SCALE);
            player.field_70143_R = 0.0F;
        } else if (diff > -WATER_WALK_SETTLE_EPS) {
            // At the surface -> stand on it.
            if (player.field_70181_x < 0) player.field_70181_x = 0;
            // Marking the player as on ground lets them jump and walk on the surface as if on a
            // block.
            player.field_70122_E = true;
            player.field_70143_R = 0.0F;
        }
    }

    private static boolean isWater(Block b) {
        return b != null && b.func_149688_o() == Material.field_151586_h;
    }

    private static boolean isSolid(Block b) {
        if (b == null) return false;
        Material m = b.func_149688_o();
        return m.func_76220_a() && m.func_76230_c();
    }
}
