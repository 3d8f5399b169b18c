/*
 * Draws an item as an OBJ model when it is dropped, held in third person or held in first person.
 * The constructor builds the model and texture locations from one file name and loads the model
 * once through AssetManager. renderItem binds the texture, applies a fixed scale, rotations and
 * translation for each view, and renders the whole model. The first-person translation comes from
 * offSetFistP.
 */
package com.PelreRia.items;

import com.PelreRia.mob.AssetManager;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class CrowItemOutroRenderer implements IItemRenderer {

	private static final String MODEL_PATH = "crow:outros/models/items/";
	private static final String TEXTURE_PATH = "crow:outros/models/items/";

	private String fileName;
	private ResourceLocation modelLocation;
	private ResourceLocation textureLocation;
	private IModelCustom model;
	/**
	 * This field is public and read on each first-person render, so writing an element moves the
	 * model from the next frame on; it defaults to {-50, 60, 4.5}.
	 */
	public float[] offSetFistP;
	
	public CrowItemOutroRenderer(String fileName) {
		this.fileName = fileName;
		// Both assets share one folder: fileName "abc" gives crow:outros/models/items/abc.obj and
		// abcTEX.png beside it.
		this.modelLocation = new ResourceLocation(MODEL_PATH + fileName + ".obj");
		this.textureLocation = new ResourceLocation(TEXTURE_PATH + fileName + "TEX.png");
		this.model = AssetManager.getObjModelByPath(modelLocation.toString());
		this.offSetFistP = new float[] {-50,60,4.5F};
	}

	public void setTex(String par1) {
		this.textureLocation = new ResourceLocation(par1);
	}

	public void setModel(String par1) {
		this.modelLocation = new ResourceLocation(par1);
	}

	/**
	 * IItemRenderer Methods
	 */
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Other types, such as inventory, return false and keep the item's normal rendering.
		switch (type) {
			case ENTITY:
				return true;
			case EQUIPPED:
				return true;
			case EQUIPPED_FIRST_PERSON:
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		if(type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			GL11.glPushMatrix();
			Minecraft.func_71410_x().field_71446_o.func_110577_a(textureLocation);
			// The scale is issued before the translate, so the offsets are in model units: an x of
			// -50 shifts the model by -50 × 0.025 = -1.25.
			GL11.glScalef(0.025F, 0.025F, 0.025F);
			GL11.glRotated(200, 0, 0, 1);
			GL11.glRotated(180, 1, 0, 0);
			GL11.glRotated(0, 0, 1, 0);
			GL11.glTranslatef(offSetFistP[0],offSetFistP[1],offSetFistP[2]);
			model.renderAll();
			GL11.glPopMatrix();
		} else if(type == ItemRenderType.ENTITY || type == ItemRenderType.EQUIPPED) {
			GL11.glPushMatrix();
			Minecraft.func_71410_x().field_71446_o.func_110577_a(textureLocation);
			GL11.glScalef(0.02F, 0.02F, 0.02F);
			GL11.glRotated(220, 0, 0, 1);
			GL11.glRotated(180, 1, 0, 0);
			GL11.glRotated(0, 0, 1, 0);
			GL11.glTranslatef(-32.5F, 40F, 0F);
			model.renderAll();
			GL11.glPopMatrix();
		}
	}
}
