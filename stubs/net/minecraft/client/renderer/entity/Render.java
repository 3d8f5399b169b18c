// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.Render (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    /** shadowSize */
    protected float field_76989_e;
    private ResourceLocation lastBound;

    public Render() {
    }

    /** doRender */
    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    /** getEntityTexture */
    protected abstract ResourceLocation func_110775_a(Entity entity);

    /** bindEntityTexture */
    protected void func_110777_b(Entity entity) {
        this.func_110776_a(this.func_110775_a(entity));
    }

    /** bindTexture: remembers the location (and passes it to the client's texture manager, which draws nothing). */
    protected void func_110776_a(ResourceLocation location) {
        this.lastBound = location;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71446_o != null) {
            mc.field_71446_o.func_110577_a(location);
        }
    }

    /** Host: the location most recently bound by this renderer, or null. */
    public ResourceLocation lastBoundTexture() {
        return lastBound;
    }
}
