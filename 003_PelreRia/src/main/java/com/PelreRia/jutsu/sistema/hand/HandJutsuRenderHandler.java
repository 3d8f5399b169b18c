package com.PelreRia.jutsu.sistema.hand;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

/**
 * Sistema generico de render de efeitos de Jutsu de Mao.
 *
 * Como adicionar um novo efeito:
 *
 * 1. Crie o renderer implementando HandEffectRenderer:
 *      public class MeuEfeitoRenderer implements HandEffectRenderer {
 *          public void render(IHandJutsu jutsu, float partialTicks) { ... }
 *      }
 *
 * 2. Na ClientProxy (ou em qualquer init), registre:
 *      HandJutsuRenderHandler.registerRenderer(MeuEfeitoJutsu.class, new MeuEfeitoRenderer());
 *
 * O handler chama render() automaticamente a cada frame enquanto o jutsu
 * estiver ativo na mao do jogador. O estado visual (tempo de animacao, etc.)
 * deve ser mantido dentro do proprio renderer via partialTicks.
 */
@SideOnly(Side.CLIENT)
public class HandJutsuRenderHandler {

    /** Interface que cada renderer de efeito deve implementar. */
    public interface HandEffectRenderer {
        /**
         * Renderiza o efeito no ponto de transformacao atual da mao.
         * @param jutsu      o jutsu ativo (permite read de dados extras do proprio jutsu)
         * @param partialTicks tick parcial para interpolacao suave
         */
        void render(IHandJutsu jutsu, float partialTicks);

        /**
         * Chamado 1x por tick do cliente para atualizar estado interno (tempo, frames,
         * particulas).
         */
        void tickAnim();
    }

    // Mapa de registro: classe do jutsu -> renderer correspondente
    private static final Map<Class<?>, HandEffectRenderer> renderers = new HashMap<Class<?>, HandEffectRenderer>();

    /**
     * Registra um renderer para um tipo de jutsu de mao.
     * Chame isso na ClientProxy apos instanciar seus renderizadores.
     *
     * @param jutsuClass classe do jutsu (deve implementar IHandJutsu)
     * @param renderer   implementacao do efeito
     */
    public static void registerRenderer(Class<? extends IHandJutsu> jutsuClass, HandEffectRenderer renderer) {
        // Lookups use the exact runtime class, so a subclass of a registered jutsu gets no
        // renderer unless it is registered too.
        renderers.put(jutsuClass, renderer);
    }

    // ----------------------------------------------------------------
    // Tick de animacao — chama HandEffectRenderer.tickAnim() para cada jutsu de mao carregado
    // ----------------------------------------------------------------

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Skips while there is no world or while the game is paused, so animations freeze with the
        // game.
        if (mc.field_71441_e == null || mc.func_147113_T()) return;

        // Iterates over a copy of the loaded-entity list so that entities added or removed during
        // tickAnim cannot break the loop.
        for (Object obj : new ArrayList<Object>(mc.field_71441_e.field_72996_f)) {
            if (!(obj instanceof IHandJutsu)) continue;
            HandEffectRenderer r = renderers.get(obj.getClass());
            // tickAnim runs once per loaded jutsu entity, so a renderer shared by two live jutsus
            // advances twice per tick.
            if (r != null) r.tickAnim();
        }
    }

    // ----------------------------------------------------------------
    // Frame ID — garante que cada player so e renderizado uma vez por frame.
    // ----------------------------------------------------------------

    private static int frameId = 0;

    /**
     * Weak keys let players that have unloaded drop out without being removed by hand.
     */
    private final Map<EntityPlayer, Integer> renderedThisFrame = new WeakHashMap<EntityPlayer, Integer>();

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        // Counts frames at the start of each render tick; both render paths compare against this
        // value to draw at most once per frame.
        if (event.phase == TickEvent.Phase.START) frameId++;
    }

    // ----------------------------------------------------------------
    // Terceira pessoa — Specials.Post disparado para TODOS os players (incluindo proprio)
    // ----------------------------------------------------------------

    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Specials.Post event) {
        Minecraft mc = Minecraft.func_71410_x();

        // Primeira pessoa: RenderHandEvent cobre
        if (event.entityPlayer == mc.field_71439_g && mc.field_71474_y.field_74320_O == 0) return;

        // Ja renderizado neste frame?
        Integer lastFrame = renderedThisFrame.get(event.entityPlayer);
        // Specials.Post can fire more than once for the same player in a frame; drawing a second
        // time would stack the effect.
        if (lastFrame != null && lastFrame == frameId) return;

        IHandJutsu jutsu = findFor(event.entityPlayer);
        if (jutsu == null) return;

        HandEffectRenderer r = renderers.get(jutsu.getClass());
        if (r == null) return;

        // The frame is only marked after a jutsu and renderer are found, so a player with nothing
        // to draw is checked again on a later call.
        renderedThisFrame.put(event.entityPlayer, frameId);

        GL11.glPushMatrix();
        // Moves to the model's right arm pivot at 1/16 scale, so the effect follows the arm's pose
        // and swing.
        event.renderer.field_77109_a.field_78112_f.func_78794_c(0.0625f);
        GL11.glTranslatef(-0.15f, 0.65f, 0.0f);
        GL11.glScalef(1.5f, 1.5f, 1.5f);
        r.render(jutsu, event.partialRenderTick);
        GL11.glPopMatrix();
    }

    // ----------------------------------------------------------------
    // Primeira pessoa — RenderHandEvent cobre o braco, chamado UMA vez por frame normal.
    // ----------------------------------------------------------------

    private int lastFirstPersonFrame = -1;

    @SubscribeEvent
    public void onRenderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only in first person (view mode 0); the other views are handled by onRenderPlayer.
        if (mc.field_71474_y.field_74320_O != 0) return;
        // Protege contra chamada dupla na mesma frame (pode ocorrer em alguns fluxos de render)
        if (frameId == lastFirstPersonFrame) return;
        lastFirstPersonFrame = frameId;

        EntityPlayer player = mc.field_71439_g;
        IHandJutsu jutsu = findFor(player);
        if (jutsu == null) return;

        HandEffectRenderer r = renderers.get(jutsu.getClass());
        if (r == null) return;

        float partialTicks = event.partialTicks;

        // Pitch and yaw are interpolated between the previous and current tick with partialTicks
        // so the effect moves smoothly between ticks.
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        float yaw   = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
        // Swing offsets follow the shape of the vanilla first-person arm swing; at swingProgress 0
        // they are all 0, so an idle hand has no offset.
        float swingProgress = player.func_70678_g(partialTicks);
        float swingSqrt = MathHelper.func_76129_c(swingProgress);
        float swingX    = -0.4F * MathHelper.func_76126_a(swingSqrt * (float) Math.PI);
        float swingY    =  0.2F * MathHelper.func_76126_a(swingSqrt * (float) Math.PI * 2.0F);
        float swingZ    = -0.2F * MathHelper.func_76126_a(swingProgress * (float) Math.PI);
        float swingRotY =  MathHelper.func_76126_a(swingSqrt * (float) Math.PI) * 45.0F;
        float swingRotX =  MathHelper.func_76126_a(swingProgress * (float) Math.PI) * -20.0F;

        GL11.glPushMatrix();

        // Sets its own 70-degree projection, so the effect keeps a fixed FOV with a 0.05 near
        // plane that stops it being clipped near the camera; the old projection is restored after
        // render.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        org.lwjgl.util.glu.Project.gluPerspective(70.0F, (float) mc.field_71443_c / (float) mc.field_71440_d, 0.05F, 256.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);

        // Rotacao da camera e balanco do braco em primeira pessoa
        GL11.glRotatef(-(yaw + 180.0F), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-pitch,          1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(swingX, swingY, swingZ);
        GL11.glRotatef(swingRotY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(swingRotX, 1.0F, 0.0F, 0.0F);
        // Offset da mao direita
        GL11.glTranslatef(0.5f, -0.2f, -0.6f);
        GL11.glScalef(1.5f, 1.5f, 1.5f);

        r.render(jutsu, partialTicks);

        // Pops the projection before the modelview so each matrix mode gets back its own saved
        // matrix.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);

        GL11.glPopMatrix();
    }

    // ----------------------------------------------------------------
    // Utilitario
    // ----------------------------------------------------------------

    private IHandJutsu findFor(EntityPlayer player) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return null;
        // Linear scan of every loaded entity on every call; returns the first unused jutsu shot by
        // this player, or null.
        for (Object obj : mc.field_71441_e.field_72996_f) {
            if (obj instanceof IHandJutsu) {
                IHandJutsu j = (IHandJutsu) obj;
                if (j.getShooter() == player && !j.isUsed()) return j;
            }
        }
        return null;
    }
}
