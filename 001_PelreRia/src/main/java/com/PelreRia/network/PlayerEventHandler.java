package com.PelreRia.network;

import com.PelreRia.config.CrowClientConfig;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.modelsParts.ModelCustomObjPart;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

/**
 * Sends a player's parts at login on the server; on the client, its client-only methods draw extra
 * model parts on other players and on the local player in third person.
 */
public class PlayerEventHandler {

    // ===== EVENTOS DE LOGIN =====

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // This only fires on the server side, so the cast holds.
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;
            // Getting the parts here loads them from NBT into the cache on the first call after
            // login.
            int[] parts = ServerModelPartsStorage.getModelParts(player);
            PacketHelper.sendModelPartsToNearbyPlayers(parts, player, mainRegistry.modInstance);
        }
    }

    // ===== RENDERIZAÇÃO 3D (Modelos transparentes) =====

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        // The local player is null before a world is joined, so nothing is drawn then.
        EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
        if (localPlayer == null) return;

        float partialTicks = event.partialTicks;
        // A raw list of loaded players; entries are type-checked before use.
        List<EntityPlayer> players = Minecraft.func_71410_x().field_71441_e.field_73010_i;

        for (Object obj : players) {
            if (!(obj instanceof EntityPlayer)) continue;
            EntityPlayer player = (EntityPlayer) obj;

            // Pular se for o jogador local e estiver em primeira pessoa
            if (player.func_110124_au().equals(localPlayer.func_110124_au()) && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                continue;

            // Verificar distância
            if (!player.func_110124_au().equals(localPlayer.func_110124_au())) {
                // Squared distance avoids a square root; with the default renderDistance of 32, a
                // player 40 blocks away gives 1600 > 1024 and is skipped.
                int range = CrowClientConfig.renderDistance;
                if (localPlayer.func_70068_e(player) > (range * range)) // Distância ao quadrado
                    continue;
            }

            // An empty array means no parts, so the player is skipped before any matrix push.
            int[] parts = ClientModelPartsStorage.getModelParts(player);
            if (parts.length == 0) continue;

            // Posição interpolada do jogador (universal)
            double renderX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
            // Linear interpolation between the last and current tick positions keeps motion smooth
            // between ticks.
            double renderZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            // The origin sits at eye height so offsets are measured from the head.
            double renderY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            float eyeHeight = player.func_70047_e();

            // Ajuste para agachar
            if (player.func_70093_af()) {
                // Lowers the origin while sneaking so parts follow the crouched head.
                eyeHeight -= 0.08f;
            }
            renderY += eyeHeight;

            GL11.glPushMatrix();
            // Moves to the player relative to the camera, because world drawing here is
            // camera-relative.
            GL11.glTranslated(renderX - RenderManager.field_78725_b, renderY - RenderManager.field_78726_c, renderZ - RenderManager.field_78723_d);

            // Rotação do corpo
            float rotationYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            // Turns the model to the interpolated body yaw; 180 minus yaw matches the player
            // model's facing.
            GL11.glRotatef(180.0f - rotationYaw, 0.0f, 1.0f, 0.0f);

            // Obter o renderizador para ModelBiped
            RenderPlayer renderPlayer = (RenderPlayer) RenderManager.field_78727_a.func_78713_a(player);
            ModelBiped bipedModel = renderPlayer.field_77109_a;
            float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;

            // Calcular deslocamento do agachamento manualmente (sem setRotationAngles)
            float sneakOffset = player.func_70093_af() ? 0.125f : 0.0f;

            // Renderizar modelos conforme seus offsets
            for (int id : parts) {
                // Each id may map to several model pieces, drawn in list order.
                List<ModelCustomObjPart> modelList = ModelRegistry.get(id);
                for (ModelCustomObjPart model : modelList) {
                    // This pass only draws translucent pieces; opaque ones are drawn in the
                    // specials event.
                    if (model == null || model.alpha >= 1.0f) continue;

                    // Each piece gets its own matrix so its offset does not carry over to the next
                    // piece.
                    GL11.glPushMatrix();

                    if (!"none".equals(model.bodyPart)) {
                        // Follows the named limb of the biped model, so the piece moves with that
                        // limb.
                        applyRefinedTransform(bipedModel, model.bodyPart, pitch, player.func_70093_af());
                    } else {
                        GL11.glTranslatef(0.0f, sneakOffset, 0.0f);  // Aplicar leve descida se agachado
                        // Offsets with fewer than three values are ignored rather than read past
                        // the end.
                        if (model.modelOffset.length >= 3) {
                            GL11.glTranslatef(model.modelOffset[0], model.modelOffset[1], model.modelOffset[2]);
                        }
                    }

                    // 0.0625 is 1/16, the usual pixel-to-block scale for model units.
                    model.func_78785_a(0.0625f);
                    GL11.glPopMatrix();
                }
            }

            // Pairs with the push before the translate; unbalanced pushes would skew later world
            // drawing.
            GL11.glPopMatrix();
        }
    }

    // ===== RENDERIZAÇÃO JUNTO AO JOGADOR (Modelos opacos) =====

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onRenderPlayerSpecials(RenderPlayerEvent.Specials.Post event) {
        // Runs inside player rendering, so the matrix already holds the player's position.
        EntityPlayer player = event.entityPlayer;
        int[] parts = ClientModelPartsStorage.getModelParts(player);
        if (parts.length == 0) return;

        ModelBiped biped = event.renderer.field_77109_a;

        for (int id : parts) {
            List<ModelCustomObjPart> modelList = ModelRegistry.get(id);
            for (ModelCustomObjPart model : modelList) {
                // Opaque pieces only; translucent ones are drawn after the world in the world-last
                // pass.
                if (model == null || model.alpha < 1.0f) continue; // Só renderiza opacos aqui

                GL11.glPushMatrix();

                // Aplicar posição/rotação base do corpo
                if ("none".equals(model.bodyPart)) {
                    // Player rendering has already turned the matrix by the body yaw, so the
                    // offset turns with the body.
                    if (model.modelOffset.length >= 3) {
                        GL11.glTranslatef(model.modelOffset[0], model.modelOffset[1], model.modelOffset[2]);
                    }
                } else {
                    // Aplicar transformações da parte do corpo específica
                    ModelRenderer part = getBodyPartRenderer(biped, model.bodyPart);
                    // An unknown part name gives null and the piece is then drawn without limb
                    // placement.
                    if (part != null) {
                        // Applies the limb's pivot and rotation, so the piece is drawn in that
                        // limb's space.
                        part.func_78794_c(0.0625f);
                    }
                }

                // Renderizar o modelo
                model.func_78785_a(1.0f);

                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Maps a model part name to the biped's limb; "none" and unknown names both give null.
     */
    @SideOnly(Side.CLIENT)
    private ModelRenderer getBodyPartRenderer(ModelBiped biped, String partName) {
        switch (partName) {
            case "bipedHead": return biped.field_78116_c;
            case "bipedBody": return biped.field_78115_e;
            case "bipedRightArm": return biped.field_78112_f;
            case "bipedLeftArm": return biped.field_78113_g;
            case "bipedRightLeg": return biped.field_78123_h;
            case "bipedLeftLeg": return biped.field_78124_i;
            case "none": return null;
            default: return null;
        }
    }

    /**
     * Rebuilds the limb transform by hand with the body transform first, then the limb's pivot and
     * rotations.
     */
    @SideOnly(Side.CLIENT)
    private void applyRefinedTransform(ModelBiped biped, String partName, float pitch, boolean isSneaking) {
        ModelRenderer part = null;

        switch (partName) {
            case "bipedHead": part = biped.field_78116_c; break;
            case "bipedBody": part = biped.field_78115_e; break;
            case "bipedRightArm": part = biped.field_78112_f; break;
            case "bipedLeftArm": part = biped.field_78113_g; break;
            case "bipedRightLeg": part = biped.field_78123_h; break;
            case "bipedLeftLeg": part = biped.field_78124_i; break;
            default: return; // Para "none" ou nomes inválidos, não aplicar transformações
        }
        // The limb fields may be unset on a model, so a null limb leaves the matrix untouched.
        if (part == null) return;

        // Aplicar rotações do corpo primeiro
        GL11.glTranslatef(biped.field_78115_e.field_78800_c / 16.0f, biped.field_78115_e.field_78797_d / 16.0f, biped.field_78115_e.field_78798_e / 16.0f);
        GL11.glRotatef(biped.field_78115_e.field_78808_h * 180.0f / (float) Math.PI, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(biped.field_78115_e.field_78796_g * 180.0f / (float) Math.PI, 0.0F, 1.0F, 0.0F);
        // This axis uses 320 instead of 180, so a body pitch of 0.5 rad gives about 51 degrees,
        // not about 29.
        GL11.glRotatef(-biped.field_78115_e.field_78795_f * 320.0f / (float) Math.PI, 1.0F, 0.0F, 0.0F);

        // Aplicar transformações básicas da parte
        GL11.glTranslatef(part.field_78800_c / 16.0f, part.field_78797_d / 16.0f, part.field_78798_e / 16.0f);

        // Rotação Z da parte
        GL11.glRotatef(part.field_78808_h * 180.0f / (float) Math.PI, 0.0F, 0.0F, 1.0F);

        // The right arm has its X and Y angles negated while the other limbs use them as stored.
        if ("bipedRightArm".equals(partName)) {
            // Inverter a rotação no eixo X (levantar braço para cima)
            GL11.glRotatef(-part.field_78795_f * 180.0f / (float) Math.PI, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-part.field_78796_g * 180.0f / (float) Math.PI, 0.0F, 1.0F, 0.0F);
        } else {
            // Para outros membros, manter a rotação normal
            GL11.glRotatef(part.field_78795_f * 180.0f / (float) Math.PI, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(part.field_78796_g * 180.0f / (float) Math.PI, 0.0F, 1.0F, 0.0F);
        }
    }

}
