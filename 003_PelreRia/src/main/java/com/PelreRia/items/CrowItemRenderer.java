/*
 * Draws items as OBJ models when they are dropped or held, and gives CrowItemBowKidormaru bows
 * their own pose. For a bow it renders only some named groups of the model, chosen from the
 * holding player's state. The constructor builds both asset locations from one file name and loads
 * the model through AssetManager, and setModel and setTex replace them later. renderItem picks a
 * transform by view and by item, and the "crowItem36" file gets its own first-person height.
 */
package com.PelreRia.items;

import com.PelreRia.mob.AssetManager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class CrowItemRenderer implements IItemRenderer {

	private static final String MODEL_PATH = "crow:outros/models/items/";
	private static final String TEXTURE_PATH = "crow:outros/models/items/";

	private String fileName;
	private ResourceLocation modelLocation;
	private ResourceLocation textureLocation;
	private IModelCustom model;

	public CrowItemRenderer(String fileName) {
		this.fileName = fileName;
		this.modelLocation = new ResourceLocation(MODEL_PATH + fileName + ".obj");
		this.textureLocation = new ResourceLocation(TEXTURE_PATH + fileName + "TEX.png");
		this.model = AssetManager.getObjModelByPath(modelLocation.toString());
	}

	public void setTex(String par1) {
		this.textureLocation = new ResourceLocation(par1);
	}

	public void setModel(String par1) {
		this.modelLocation = new ResourceLocation(par1);
		// par1 serves both as the ResourceLocation and as the AssetManager path, so it takes the
		// constructor's form, e.g. crow:outros/models/items/abc.obj.
		this.model = AssetManager.getObjModelByPath(par1);
	}

	/**
	 * IItemRenderer Methods
	 */
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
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
		// Returning false skips Forge's render helpers, so only the GL calls in renderItem
		// position the model.
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		if(type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			if (!isBowKidomaru(item)) {
				// Only the "crowItem36" model sits higher in first person: y is 60 instead of 35,
				// which is 1.5 against 0.875 after the 0.025 scale.
				if("crowItem36".equals(fileName)) {
					GL11.glPushMatrix();
					Minecraft.func_71410_x().field_71446_o.func_110577_a(this.textureLocation);
					GL11.glScalef(0.025F, 0.025F, 0.025F);
					GL11.glRotated(200, 0, 0, 1);
					GL11.glRotated(180, 1, 0, 0);
					GL11.glRotated(0, 0, 1, 0);
					GL11.glTranslatef(-50F, 60F, 4.5F);
					this.model.renderAll();
					GL11.glPopMatrix();
				} else {
					GL11.glPushMatrix();
					Minecraft.func_71410_x().field_71446_o.func_110577_a(this.textureLocation);
					GL11.glScalef(0.025F, 0.025F, 0.025F);
					GL11.glRotated(200, 0, 0, 1);
					GL11.glRotated(180, 1, 0, 0);
					GL11.glRotated(0, 0, 1, 0);
					GL11.glTranslatef(-50F, 35F, 4.5F);
					this.model.renderAll();
					GL11.glPopMatrix();
				}
			} else {
				GL11.glPushMatrix();
				Minecraft.func_71410_x().field_71446_o.func_110577_a(this.textureLocation);
				GL11.glScalef(0.025F, 0.025F, 0.025F);
				GL11.glRotated(220, 0, 0, 1);
				GL11.glRotated(180, 1, 0, 0);
				GL11.glRotated(0, 0, 1, 0);
				// The first-person bow turns 220 degrees about Z instead of 200, with offsets
				// (-32.5, 45, 3.6) in model units.
				GL11.glTranslatef(-32.5F, 45F, 3.6F);

				CrowItemBowKidormaru item2 = getCrowItemBowKidormaru(item);
				if (item2 != null) {
					// For equipped views data[1] is the entity holding the item; when it is not a
					// player, this first-person branch draws no groups.
					if (data[1] instanceof EntityPlayer) {
						EntityPlayer Player = (EntityPlayer) data[1];
						// 20 equals MIN_DRAW in the bow, so "arrow" and "cordaArmada" appear once
						// the player's value passes it; at exactly 20 "cordaSolta" still shows.
						if (Player.func_71057_bx() > 20) {
							this.model.renderOnly("bow", "cordaArmada", "arrow");
						} else {
							this.model.renderOnly("bow", "cordaSolta");
						}
					}
				}
				GL11.glPopMatrix();
			}
		} else if(type == ItemRenderType.ENTITY || type == ItemRenderType.EQUIPPED) {
			if (!isBowKidomaru(item)) {
				GL11.glPushMatrix();
				Minecraft.func_71410_x().field_71446_o.func_110577_a(this.textureLocation);
				GL11.glScalef(0.02F, 0.02F, 0.02F);
				GL11.glRotated(220, 0, 0, 1);
				GL11.glRotated(180, 1, 0, 0);
				GL11.glRotated(0, 0, 1, 0);
				GL11.glTranslatef(-32.5F, 40F, 0F);
				this.model.renderAll();
				GL11.glPopMatrix();
			} else {
				// Dropped and third-person bows use the 0.025 scale instead of the 0.02 used for
				// other items, and turn only about Y by 100 degrees.
				GL11.glPushMatrix();
				Minecraft.func_71410_x().field_71446_o.func_110577_a(this.textureLocation);
				GL11.glScalef(0.025F, 0.025F, 0.025F);
				GL11.glRotated(0, 0, 0, 1);
				GL11.glRotated(0, 1, 0, 0);
				GL11.glRotated(100, 0, 1, 0);
				GL11.glTranslatef(0F, 40F, 23.6F);

				CrowItemBowKidormaru item2 = getCrowItemBowKidormaru(item);
				if (item2 != null) {
					if (data[1] instanceof EntityPlayer) {
						EntityPlayer Player = (EntityPlayer) data[1];
						if (Player.func_71057_bx() > 20) {
							this.model.renderOnly("bow", "cordaArmada", "arrow");
						} else {
							this.model.renderOnly("bow", "cordaSolta");
						}
					} else {
						this.model.renderOnly("bow", "cordaSolta");
					}
				} else {
					this.model.renderOnly("bow", "cordaSolta");
				}
				GL11.glPopMatrix();
			}
		}
	}

	private boolean isBowKidomaru(ItemStack itemStack) {
		return itemStack.func_77973_b() instanceof CrowItemBowKidormaru;
	}

	/**
	 * Returns the stack's item cast to the bow type, or null for any other item.
	 */
	public CrowItemBowKidormaru getCrowItemBowKidormaru(ItemStack itemStack) {
		return itemStack.func_77973_b() instanceof CrowItemBowKidormaru ? (CrowItemBowKidormaru) itemStack.func_77973_b()
				: null;
	}
}
