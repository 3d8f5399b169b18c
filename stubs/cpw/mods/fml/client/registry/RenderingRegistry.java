// Stand-in for Forge 1.7.10's cpw.mods.fml.client.registry.RenderingRegistry (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, Render> renderers = new LinkedHashMap<Class<? extends Entity>, Render>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        renderers.put(entityClass, renderer);
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
    }

    /** Host: the renderer registered for exactly this class, or null. */
    public static Render getRenderer(Class<? extends Entity> entityClass) {
        return renderers.get(entityClass);
    }
}
