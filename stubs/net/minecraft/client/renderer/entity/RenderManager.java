// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RenderManager (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
    /** renderPosX */
    public static double field_78725_b;
    /** renderPosY */
    public static double field_78726_c;
    /** renderPosZ */
    public static double field_78723_d;
    /** instance */
    public static RenderManager field_78727_a = new RenderManager();

    /** entityRenderMap (host-visible): entity class -> renderer. */
    public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();
    /** playerViewY */
    public float field_78735_i;
    /** playerViewX */
    public float field_78732_j;

    /** getEntityRenderObject: the renderer registered for the entity's class or its nearest superclass; null if none. */
    public Render func_78713_a(Entity entity) {
        // A null entity gives null here. The game would throw.
        if (entity == null) {
            return null;
        }
        Class<?> c = entity.getClass();
        while (c != null && Entity.class.isAssignableFrom(c)) {
            Render r = field_78729_o.get(c);
            if (r != null) {
                return r;
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
