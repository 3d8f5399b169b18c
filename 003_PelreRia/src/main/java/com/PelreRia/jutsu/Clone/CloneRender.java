/*
 * Draws each clone on the client as a biped with its owner's skin, then draws the owner's custom
 * model parts attached to the biped's bones. Animation state is kept per entity ID, updated once
 * per entity tick from the change in position, and interpolated by partial tick each frame, so
 * walk swing and facing come from observed motion rather than the entity's own yaw. The skin is
 * chosen by matching ownerName against loaded players, with the default skin when none matches.
 */
package com.PelreRia.jutsu.Clone;

import com.PelreRia.modelsParts.ModelCustomObjPart;
import com.PelreRia.network.ModelRegistry;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renders the Shadow Clone as a biped with the owner's skin and the
 * owner's custom model parts attached to its bones.
 */
@SideOnly(Side.CLIENT)
public class CloneRender extends Render {

    private static final ResourceLocation FALLBACK_SKIN =
            new ResourceLocation("textures/entity/steve.png");

    private final ModelBiped model = new ModelBiped(0.0F);
    /**
     * Keyed by entity ID; an entry is removed when its clone is rendered after being flagged dead.
     */
    private final Map<Integer, AnimState> states = new HashMap<>();

    private static class AnimState {
        float yaw, prevYaw;
        float limbSwing, prevLimb, limbAmt;
        /**
         * MAX_VALUE marks that no position has been sampled yet.
         */
        double prevX = Double.MAX_VALUE, prevZ;
        int    lastTick = -1;
    }

    public CloneRender() {
        this.field_76989_e = 0.3F;
        model.field_78091_s = false;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        CloneEntity clone = (CloneEntity) entity;
        AnimState   state = getOrCreate(clone);
        updateState(state, clone);

        // Interpolation example: prevYaw 10, yaw 30 and partialTick 0.5 give 20.
        float bodyYaw = state.prevYaw + (state.yaw - state.prevYaw) * partialTick;
        float limb    = state.prevLimb + (state.limbSwing - state.prevLimb) * partialTick;
        float limbAmt = state.limbAmt;

        GL11.glPushMatrix();

        // Culling is off and blending is on, so translucent parts and back faces show.
        GL11.glDisable(GL11.GL_CULL_FACE);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glTranslated(x, y, z);
        GL11.glRotatef(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        GL11.glTranslatef(0.0F, -1.5078125F, 0.0F);

        func_110777_b(entity);
        model.func_78088_a(entity, limb, limbAmt, entity.field_70173_aa, 0, 0, 0.0625F);

        // Parts are drawn inside the same matrix, so they follow the clone's position, turn and
        // flip.
        renderModelParts(clone);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();

        // Dropping the state here keeps the map from keeping entries for clones that are gone.
        if (clone.field_70128_L) states.remove(clone.func_145782_y());
    }

    private AnimState getOrCreate(CloneEntity clone) {
        return states.computeIfAbsent(clone.func_145782_y(), k -> new AnimState());
    }

    private void updateState(AnimState state, CloneEntity clone) {
        // Several frames within one tick reuse the state, so swing and yaw advance once per tick.
        if (state.lastTick == clone.field_70173_aa) return;
        state.lastTick = clone.field_70173_aa;
        double cx = clone.field_70165_t, cz = clone.field_70161_v;
        // On the first sample only the position and the entity's yaw are stored, with no swing.
        if (state.prevX == Double.MAX_VALUE) {
            state.prevX = cx; state.prevZ = cz;
            state.yaw = state.prevYaw = clone.field_70177_z;
            return;
        }
        double dx = cx - state.prevX, dz = cz - state.prevZ;
        float speed = (float) Math.sqrt(dx * dx + dz * dz);
        state.prevLimb = state.limbSwing;
        // Moving 0.1 per tick gives a target of 0.65, and limbAmt closes 40% of the gap each tick
        // (0 to 0.26). Any speed at or above about 0.154, including the clone's 0.28, gives a
        // target of 1.
        float targetAmt = Math.min(speed * 6.5F, 1.0F);
        state.limbAmt += (targetAmt - state.limbAmt) * 0.4F;
        state.limbSwing += state.limbAmt;
        state.prevYaw = state.yaw;
        // Below 0.003 blocks per tick the heading is kept, so small jitter does not turn the
        // model.
        if (speed > 0.003F) {
            float targetYaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            while (targetYaw - state.yaw >  180.0F) targetYaw -= 360.0F;
            while (targetYaw - state.yaw < -180.0F) targetYaw += 360.0F;
            // The loops above keep targetYaw within 180° of the current yaw so interpolation turns
            // the short way: a yaw of 170 with a raw target of -170 gives 190.
            state.yaw = targetYaw;
        }
        state.prevX = cx; state.prevZ = cz;
    }

    private void renderModelParts(CloneEntity clone) {
        if (clone.modelParts == null || clone.modelParts.length == 0) return;
        for (int modelId : clone.modelParts) {
            List<ModelCustomObjPart> parts = ModelRegistry.get(modelId);
            for (ModelCustomObjPart part : parts) {
                if (part == null) continue;
                GL11.glPushMatrix();
                // "none" draws the part in the body's frame without a bone transform.
                if (!"none".equals(part.bodyPart)) {
                    ModelRenderer bone = getBone(part.bodyPart);
                    if (bone != null) bone.func_78794_c(0.0625F);
                }
                // Translucent parts are drawn at 1/16 scale and opaque ones at 1.0.
                part.func_78785_a(part.alpha < 1.0F ? 0.0625F : 1.0F);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Unknown names return null, and the part is then drawn without a bone transform.
     */
    private ModelRenderer getBone(String bodyPart) {
        switch (bodyPart) {
            case "bipedHead":     return model.field_78116_c;
            case "bipedBody":     return model.field_78115_e;
            case "bipedRightArm": return model.field_78112_f;
            case "bipedLeftArm":  return model.field_78113_g;
            case "bipedRightLeg": return model.field_78123_h;
            case "bipedLeftLeg":  return model.field_78124_i;
            default: return null;
        }
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        CloneEntity clone = (CloneEntity) entity;
        if (!clone.ownerName.isEmpty()) {
            try {
                // Scans loaded players by profile name; any exception, such as having no world,
                // falls through to the default skin.
                for (Object o : Minecraft.func_71410_x().field_71441_e.field_73010_i) {
                    if (o instanceof AbstractClientPlayer) {
                        AbstractClientPlayer player = (AbstractClientPlayer) o;
                        if (clone.ownerName.equals(player.func_146103_bH().getName())) {
                            return player.func_110306_p();
                        }
                    }
                }
            } catch (Exception ignored) {}
        }
        return FALLBACK_SKIN;
    }
}
