package com.PelreRia.items;

import com.PelreRia.jutsu.Flecha.FlechaEntity;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.config.JutsuDef;
import com.PelreRia.jutsu.sistema.util.JRMCoreHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Arco do jutsu Flecha.
 *
 * Comportamento:
 *  - Na mao: clique direito inicia o carregamento se o jogador puder
 *    pagar o custo de chakra.
 *  - Ao soltar ({@link #func_77615_a}): se carregou ao menos {@link #MIN_DRAW}
 *    ticks, dispara uma {@link FlechaEntity} com dano e custo de chakra
 *    definidos pelo JutsuConfigLoader.
 */
public class CrowItemBowKidormaru extends ItemBow {

    /** ID do jutsu Flecha. */
    private static final String JUTSU_ID = "Flecha";

    /** Tempo minimo de carga em ticks para efetivar o tiro. */
    private static final int MIN_DRAW = 20;

    private final String textureName;

    /**
     * @param material ToolMaterial nao utilizado.
     * @param textureName Nome do asset e do item.
     */
    public CrowItemBowKidormaru(Item.ToolMaterial material, String textureName) {
        super();
        this.textureName = textureName;
        this.func_77656_e(300);
        this.func_77655_b(textureName);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("crow:" + textureName);
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        // Without enough chakra the draw never starts, so release is never reached.
        if (hasChakra(player)) {
            player.func_71008_a(itemStack, this.func_77626_a(itemStack));
        }
        return itemStack;
    }

    @Override
    public void func_77615_a(ItemStack itemStack, World world, EntityPlayer player, int timeLeft) {
        // timeLeft counts down from the full use duration, so this is the number of ticks the bow
        // was held; releasing before MIN_DRAW ticks cancels the shot with no cost and no wear.
        int timeUsed = this.func_77626_a(itemStack) - timeLeft;
        if (timeUsed < MIN_DRAW) {
            return;
        }
        // Only the server spawns the arrow and takes chakra, so the client side stops here and the
        // shot never happens twice.
        if (world.field_72995_K) {
            return;
        }

        JutsuDef def = JutsuConfigLoader.getById(JUTSU_ID);
        if (def == null) {
            return;
        }

        // One stats snapshot feeds both the cost and the damage, so the two always come from the
        // same values.
        int[] snapshot = JRMCoreHelper.getStats(player);
        int chakraCost = def.resolveCustoChakra(snapshot);
        float dano = def.resolveDano(snapshot);

        // Verifica se o player tem chakra suficiente antes de disparar.
        if (!JRMCoreHelper.canAfford(player, chakraCost, 0)) {
            return;
        }

        world.func_72838_d(new FlechaEntity(world, player, dano));
        // Chakra is taken only after the arrow is spawned, and only on the server.
        JRMCoreHelper.deductKi(player, chakraCost);

        // Creative players shoot without wearing the bow; otherwise each shot costs 1 of the 300
        // durability.
        if (!player.field_71075_bZ.field_75098_d) {
            itemStack.func_77972_a(1, player);
        }
    }

    /**
     * @return true se o jogador pode pagar o custo de chakra (ou se o jutsu nao esta configurado).
     */
    private boolean hasChakra(EntityPlayer player) {
        JutsuDef def = JutsuConfigLoader.getById(JUTSU_ID);
        // With no config found, drawing is allowed, but func_77615_a still stops at its own null
        // check, so no arrow is fired.
        if (def == null) return true; // sem cfg, sem restricao
        int chakraCost = def.resolveCustoChakra(JRMCoreHelper.getStats(player));
        return JRMCoreHelper.canAfford(player, chakraCost, 0);
    }
}
