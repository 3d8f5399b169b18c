/*
 * Client-only renderer that draws magn1 as an OBJ model fetched once from AssetManager, with
 * shadow size zero and one fixed texture bound before each draw.
 */
package com.PelreRia.jutsu;

import com.PelreRia.mob.AssetManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class magn1Render extends Render {
	private static final ResourceLocation crowTextures = new ResourceLocation("crow:models/magn1.png");
	protected IModelCustom modelo;

	public magn1Render() {
		this.field_76989_e = 0.0F;
		modelo = AssetManager.getObjModel("magn1", "crow:models/magn1.obj");
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Push and pop keep this translation and rotation from reaching later draws.
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Yaw is interpolated by partialTicks and turned 180 degrees: previous 10, current 30,
		// partial 0.5 gives 20 - 180 = -160.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
		func_110777_b(entity);
		modelo.renderAll();
		GL11.glPopMatrix();
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return crowTextures;
	}
}
