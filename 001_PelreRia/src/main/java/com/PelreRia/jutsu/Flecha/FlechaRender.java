package com.PelreRia.jutsu.Flecha;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class FlechaRender extends Render {
	
	/**
	 * Constructor for the arrow render class.
	 */
	public FlechaRender() {
		super();
		field_76989_e = 0.0F;
		modelo = new FlechaModel(field_76989_e);
	}
	
	/**
	 * Renders an arrow; once it has stopped moving it keeps the last stored rotation.
	 */	
	public void proj(FlechaEntity entity, double par2, double par4, double par6, float par8, float f) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) par2, (float) par4 + 0.0F, (float) par6);
		// Below 0.01 on every axis the arrow counts as stopped and reuses the last angle, so a
		// stuck arrow keeps its flight direction.
		if(Math.abs(entity.field_70159_w) < 0.01 && Math.abs(entity.field_70181_x) < 0.01 && Math.abs(entity.field_70179_y) < 0.01){

            GL11.glRotatef(entity.prevY, 0, 1, 0);
			GL11.glRotatef(entity.prevP, 1, 0, 0);
        }else{

			// The yaw is blended between ticks by partial tick f and turned 180 degrees to match
			// the model's forward axis; the result is stored on the entity for the stopped case.
			entity.prevY = (float) (entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * f) - 180F;
			entity.prevP = (float) (entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * f) + 0F;
			GL11.glRotatef(entity.prevY, 0, 1, 0);
			GL11.glRotatef(entity.prevP, 1, 0, 0);
        }

		// These two half turns flip the model upright to match its file orientation.
		GL11.glRotatef(180, 1, 0, 0);
		GL11.glRotatef(180, 0, 1, 0);
		
		// Binds texture to renderer
		func_110777_b(entity);
		
		// Drawn at 1.8 times the model size, which is independent of the 0.2 hitbox.
		GL11.glScalef(1.8F, 1.8F, 1.8F);
		
		
		// Render model
		modelo.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 1F/16F);
			
		GL11.glPopMatrix();
	}
	
	/**
	 * Units have a specific texture they will be rendered with.
	 * This method tells the renderer that texture.
	 * @param par1Entity - Instance of the arrow. 
	 * @return Resource Location that specifies the arrow texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity par1Entity) {
        return crowTextures;
	}

	private static final ResourceLocation crowTextures = new ResourceLocation("crow:outros/models/jutsus/Flecha.png");

	protected ModelBase modelo;

	
	@Override
	public void func_76986_a(Entity entity, double par2, double par4, double par6, float par8,float f) {
			proj((FlechaEntity)entity, par2, par4, par6, par8, f);	
	}
}
