/*
 * Draws custom OBJ model parts and a sheathed item on living entities, choosing what to draw from
 * NBT on the stack in equipment slot 1. onRenderWorldLast runs after the world is drawn, walks
 * each EntityLivingBase within RENDER_RANGE and draws only parts with alpha below 1.
 * onRenderLivingPost runs after each RenderCustomNpc render and draws parts with alpha of 1 or
 * more, plus the item named by "SheathItemID". Both paths get part ids from getPartsFromNBT, look
 * each id up in ModelRegistry and take the biped model from the renderer by reflection through
 * getMainModel. Each GL matrix push is matched by a pop before the loop moves on or the method
 * returns, so later rendering is not shifted.
 */
package com.PelreRia.network;

import com.PelreRia.events.ClientEvents;
import com.PelreRia.events.ItemRenderConfig;
import com.PelreRia.items.CrowItem;
import com.PelreRia.modelsParts.ModelCustomObjPart;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GenericEntityRenderHandler {

	/**
	 * Compared against func_70068_e's result as a square, so the cutoff is 48 * 48 = 2304 and no
	 * square root is taken.
	 */
	private static final double RENDER_RANGE = 48.0;

	// Variables estáticas para ajuste fino dinámico en render de items
	public static float offsetX = 0.4f, offsetY = 0.7f, offsetZ = -0.5f;
	/**
	 * Read only by renderItemOnNpc's branch for a null ItemRenderConfig transform; the rotations
	 * are degrees passed to glRotatef about X, Y and Z in that order.
	 */
	public static float rotationX = 240f, rotationY = -45f, rotationZ = 180f;
	/**
	 * Applied before the offsets in that branch, so the offsets are in scaled units: offsetY 0.7
	 * at scale 0.5 moves 0.35.
	 */
	public static float scalef = 0.5f;

	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71441_e == null)
			return;

		float partialTicks = event.partialTicks;
		// The static RenderManager position is subtracted from each interpolated entity position
		// below, making the coordinates relative to the render origin.
		double camX = RenderManager.field_78725_b;
		double camY = RenderManager.field_78726_c;
		double camZ = RenderManager.field_78723_d;

		for (Object o : mc.field_71441_e.field_72996_f) {
			if (!(o instanceof EntityLivingBase))
				continue;
			EntityLivingBase entity = (EntityLivingBase) o;

			if (entity.func_82150_aj())
				continue;

			// Squared comparison: an entity at distance 50 gives 2500, which is above 2304, so it
			// is skipped.
			if (mc.field_71439_g.func_70068_e(entity) > RENDER_RANGE * RENDER_RANGE)
				continue;

			// An empty array means nothing to draw, so the entity is skipped before any GL state
			// is touched.
			int[] parts = getPartsFromNBT(entity);

			if (parts.length == 0)
				continue;

			// Position blended between the previous and current tick; Y is also raised by 0.9 of
			// field_70131_O.
			double x = interpolate(entity.field_70142_S, entity.field_70165_t, partialTicks) - camX;
			double y = interpolate(entity.field_70137_T, entity.field_70163_u, partialTicks) - camY
					+ entity.field_70131_O * 0.9;
			double z = interpolate(entity.field_70136_U, entity.field_70161_v, partialTicks) - camZ;

			GL11.glPushMatrix();
			GL11.glTranslated(x, y, z);

			float yaw = interpolate(entity.field_70760_ar, entity.field_70761_aq, partialTicks);
			// The yaw is subtracted from 180, so a yaw of 90 gives a 90 degree turn about Y.
			GL11.glRotatef(180F - yaw, 0F, 1F, 0F);

			// A renderer that is not a RenderLiving is skipped, after popping the matrix pushed
			// above to keep the GL stack balanced.
			Render renderer = RenderManager.field_78727_a.func_78713_a(entity);
			if (!(renderer instanceof RenderLiving)) {
				GL11.glPopMatrix();
				continue;
			}

			RenderLiving renderLiving = (RenderLiving) renderer;

			// getMainModel returns null for every renderer except RenderCustomNpc, so only those
			// entities get parts here.
			ModelBiped model = getMainModel(renderLiving);
			if (model == null) {
				GL11.glPopMatrix();
				continue;
			}

			ModelBiped biped = model instanceof ModelBiped ? (ModelBiped) model : null;

			for (int id : parts) {
				List<ModelCustomObjPart> modelList = ModelRegistry.get(id);
				if (modelList == null)
					continue;

				for (ModelCustomObjPart part : modelList) {
					// Only translucent parts are drawn here; parts with alpha of 1 or more are
					// drawn by onRenderLivingPost, so each part falls to one of the two handlers.
					if (part == null || part.alpha >= 1.0f)
						continue;

					GL11.glPushMatrix();

					// A name that applyRefinedTransform does not recognise makes it return without
					// any transform, and modelOffset is not applied either. An offset array
					// shorter than 3 leaves a "none" part at the entity origin.
					if (biped != null && !"none".equals(part.bodyPart)) {
						applyRefinedTransform(biped, part.bodyPart, entity.field_70125_A, entity.func_70093_af());
					} else if (part.modelOffset.length >= 3) {
						GL11.glTranslatef(part.modelOffset[0], part.modelOffset[1], part.modelOffset[2]);
					}

					// Rendered at 0.0625 here, while onRenderLivingPost passes 1.
					part.func_78785_a(0.0625F);
					GL11.glPopMatrix();
				}
			}

			GL11.glPopMatrix();
		}
	}

	@SubscribeEvent
	public void onRenderLivingPost(RenderLivingEvent.Post event) {
		// Solo trabaja si el renderer es RenderCustomNpc (sin importar la clase en
		// compilación)
		if (!event.renderer.getClass().getName().equals("noppes.npcs.client.renderer.RenderCustomNpc"))
			return;

		EntityLivingBase entity = event.entity;
		if (entity == null)
			return;

		// Leaves only when there are no parts and no sheath id; -1 is the absence value from
		// getSheathItemIdFromBoots.
		int[] parts = getPartsFromNBT(entity);
		int sheathId = getSheathItemIdFromBoots(entity);
		if (parts.length == 0 && sheathId == -1)
			return;

		RenderLiving renderLiving = (RenderLiving) (Object) event.renderer; // Cast a RenderLiving genérico
		// Without the biped model neither the parts nor the sheath item are drawn.
		ModelBiped biped = getMainModel(renderLiving);

		if (biped == null)
			return;

		// The partial tick comes from the shared static in ClientEvents. The positions use a
		// different set of previous-position fields than onRenderWorldLast and have no height
		// offset.
		float partialTicks = ClientEvents.partialRenderTick;
		double x = interpolate(entity.field_70169_q, entity.field_70165_t, partialTicks) - RenderManager.field_78725_b;
		double y = interpolate(entity.field_70167_r, entity.field_70163_u, partialTicks) - RenderManager.field_78726_c;
		double z = interpolate(entity.field_70166_s, entity.field_70161_v, partialTicks) - RenderManager.field_78723_d;

		float yaw = interpolate(entity.field_70760_ar, entity.field_70761_aq, partialTicks);

		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180F - yaw, 0F, 1F, 0F);

		for (int id : parts) {
			List<ModelCustomObjPart> modelList = ModelRegistry.get(id);
			if (modelList == null)
				continue;

			for (ModelCustomObjPart model : modelList) {
				if (model == null || model.alpha < 1.0f)
					continue;

				GL11.glPushMatrix();
				// Half turns about X and then Y together equal a half turn about Z, which flips
				// the signs of X and Y; the -1.4 shift then acts on the flipped Y.
				GL11.glRotatef(180f, 1f, 0f, 0f);
				GL11.glRotatef(180f, 0f, 1f, 0f);
				GL11.glTranslatef(0f, -1.4F, 0f);

				if (!"none".equals(model.bodyPart)) {
					// getBodyPartRenderer returns null for unknown names; in that case neither a
					// part transform nor modelOffset is applied.
					ModelRenderer part = getBodyPartRenderer(biped, model.bodyPart);
					if (part != null)
						part.func_78794_c(0.0625f);
				} else if (model.modelOffset.length >= 3) {
					GL11.glTranslatef(model.modelOffset[0], model.modelOffset[1], model.modelOffset[2]);
				}

				model.func_78785_a(1);
				GL11.glPopMatrix();
			}
		}

		GL11.glPopMatrix();

		// Only positive ids are drawn, so 0 and -1 both skip. renderItemOnNpc rebuilds the
		// transform from the same x, y, z and yaw because the matrix above has already been
		// popped.
		if (sheathId > 0) {
			renderItemOnNpc(entity, biped, sheathId, x, y, z, yaw);
		}
	}

	/**
	 * Reads the field "originalBipedMain", declared on RenderCustomNpc's superclass, by reflection
	 * on every call. Any other renderer class gives null. A missing field or a value that is not a
	 * ModelBiped prints the stack trace and gives null.
	 */
	private ModelBiped getMainModel(RenderLiving renderer) {
		try {
			if (!renderer.getClass().getName().equals("noppes.npcs.client.renderer.RenderCustomNpc"))
				return null;
			// Buscar el campo "originalBipedMain" en la superclase de RenderCustomNpc
			Field field = renderer.getClass().getSuperclass().getDeclaredField("originalBipedMain");
			field.setAccessible(true);
			return (ModelBiped) field.get(renderer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds a new stack from the numeric id and draws it only when its item is a CrowItem that
	 * has an ItemRenderConfig transform, looked up by the name from func_77977_a. The item is
	 * anchored to biped.field_78115_e with the same positioning the opaque parts use.
	 */
	private void renderItemOnNpc(EntityLivingBase entity, ModelBiped biped, int itemId, double x, double y, double z,
			float yaw) {
		Minecraft mc = Minecraft.func_71410_x();

		ItemStack hotbarItem = new ItemStack(Item.func_150899_d(itemId));
		if (hotbarItem == null)
			return;
		if (!(hotbarItem.func_77973_b() instanceof CrowItem))
			return;

		String itemName = hotbarItem.func_77977_a();

		ItemRenderConfig.Transform t = ItemRenderConfig.getTransformForItemName(itemName);
		if (t == null) {
			// No config for the name means nothing is drawn for this item.
			return; // Salir si no hay config específica
		}

		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180F - yaw, 0F, 1F, 0F);
		GL11.glRotatef(180f, 1f, 0f, 0f);
		GL11.glRotatef(180f, 0f, 1f, 0f);
		GL11.glTranslatef(0f, -1.4F, 0f);

		biped.field_78115_e.func_78794_c(0.0625f);

		if (t == null) {
			GL11.glScalef(scalef, scalef, scalef);
			GL11.glTranslatef(offsetX, offsetY, offsetZ);
			GL11.glRotatef(rotationX, 1, 0, 0);
			GL11.glRotatef(rotationY, 0, 1, 0);
			GL11.glRotatef(rotationZ, 0, 0, 1);
		} else {
			// Scale comes before the translation, so offsets are in scaled units: t.scale 0.5 with
			// offsetX 0.4 moves 0.2.
			GL11.glScalef(t.scale, t.scale, t.scale);
			GL11.glTranslatef(t.offsetX, t.offsetY, t.offsetZ);
			GL11.glRotatef(t.rotX, 1, 0, 0);
			GL11.glRotatef(t.rotY, 0, 1, 0);
			GL11.glRotatef(t.rotZ, 0, 0, 1);
		}

		// Colour is reset to opaque white so a colour left by earlier GL calls does not tint the
		// item.
		GL11.glColor4f(1f, 1f, 1f, 1f);

		ItemRenderer itemRenderer = mc.field_71460_t.field_78516_c;

		itemRenderer.func_78443_a(entity, hotbarItem, 0);

		GL11.glPopMatrix();
	}

	/**
	 * Maps the six biped part names to the model's renderers; "none" and any other string give
	 * null.
	 */
	private ModelRenderer getBodyPartRenderer(ModelBiped biped, String partName) {
		switch (partName) {
		case "bipedHead":
			return biped.field_78116_c;
		case "bipedBody":
			return biped.field_78115_e;
		case "bipedRightArm":
			return biped.field_78112_f;
		case "bipedLeftArm":
			return biped.field_78113_g;
		case "bipedRightLeg":
			return biped.field_78123_h;
		case "bipedLeftLeg":
			return biped.field_78124_i;
		case "none":
			return null;
		default:
			return null;
		}
	}

	/**
	 * Reads the "ModelParts" compound: "count", then keys "part0" up to "part" + (count - 1). For
	 * example, count 3 reads part0, part1 and part2. A negative count throws when the array is
	 * created; the exception is caught, its stack trace printed and an empty array returned. Every
	 * path without data also gives an empty array, never null.
	 */
	private int[] getPartsFromNBT(EntityLivingBase entity) {
		if (entity == null)
			return new int[0];
		try {
			ItemStack boots = entity.func_71124_b(1);

			if (boots != null && boots.func_77942_o()) {
				NBTTagCompound tag = boots.func_77978_p();

				if (tag.func_74764_b("ModelParts")) {
					NBTTagCompound modelTag = tag.func_74775_l("ModelParts");
					int count = modelTag.func_74762_e("count");
					int[] parts = new int[count];
					for (int i = 0; i < count; i++) {
						parts[i] = modelTag.func_74762_e("part" + i);
					}

					return parts;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new int[0];
	}

	/**
	 * Returns the stored "SheathItemID" int, or -1 when the stack, its tag or the key is absent,
	 * or when reading throws.
	 */
	private int getSheathItemIdFromBoots(EntityLivingBase entity) {
		if (entity == null)
			return -1;
		try {
			ItemStack boots = entity.func_71124_b(1);

			if (boots == null || !boots.func_77942_o())
				return -1;

			NBTTagCompound tag = boots.func_77978_p();

			if (!tag.func_74764_b("SheathItemID"))
				return -1;

			return tag.func_74762_e("SheathItemID");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Linear blend between ticks: prev 10, current 12 and partialTicks 0.25 give 10.5.
	 */
	private double interpolate(double prev, double current, float partialTicks) {
		return prev + (current - prev) * partialTicks;
	}

	private float interpolate(float prev, float current, float partialTicks) {
		return prev + (current - prev) * partialTicks;
	}

	/**
	 * Rebuilds a limb's placement by hand. It first applies the body's translation divided by 16
	 * and its rotations in Z, Y, -X order, then the part's translation and Z rotation. An unknown
	 * partName changes no GL state.
	 */
	private void applyRefinedTransform(ModelBiped biped, String partName, float pitch, boolean sneaking) {
		if (biped == null)
			return;

		ModelRenderer part = null;
		switch (partName) {
		case "bipedHead":
			part = biped.field_78116_c;
			break;
		case "bipedBody":
			part = biped.field_78115_e;
			break;
		case "bipedRightArm":
			part = biped.field_78112_f;
			break;
		case "bipedLeftArm":
			part = biped.field_78113_g;
			break;
		case "bipedRightLeg":
			part = biped.field_78123_h;
			break;
		case "bipedLeftLeg":
			part = biped.field_78124_i;
			break;
		}

		if (part == null)
			return;

		// Body base
		GL11.glTranslatef(biped.field_78115_e.field_78800_c / 16f, biped.field_78115_e.field_78797_d / 16f,
				biped.field_78115_e.field_78798_e / 16f);
		// Model angles are radians and are turned into degrees for glRotatef: 0.5 gives about
		// 28.65.
		GL11.glRotatef(biped.field_78115_e.field_78808_h * 180f / (float) Math.PI, 0f, 0f, 1f);
		GL11.glRotatef(biped.field_78115_e.field_78796_g * 180f / (float) Math.PI, 0f, 1f, 0f);
		GL11.glRotatef(-biped.field_78115_e.field_78795_f * 180f / (float) Math.PI, 1f, 0f, 0f);

		// Transformación de la parte
		GL11.glTranslatef(part.field_78800_c / 16f, part.field_78797_d / 16f, part.field_78798_e / 16f);
		GL11.glRotatef(part.field_78808_h * 180f / (float) Math.PI, 0f, 0f, 1f);

		// For the right arm only, the X and Y rotations are negated; every other part uses them as
		// stored.
		if ("bipedRightArm".equals(partName)) {
			GL11.glRotatef(-part.field_78795_f * 180f / (float) Math.PI, 1f, 0f, 0f);
			GL11.glRotatef(-part.field_78796_g * 180f / (float) Math.PI, 0f, 1f, 0f);
		} else {
			GL11.glRotatef(part.field_78795_f * 180f / (float) Math.PI, 1f, 0f, 0f);
			GL11.glRotatef(part.field_78796_g * 180f / (float) Math.PI, 0f, 1f, 0f);
		}

		// While sneaking, the part is shifted by a further -0.125 on Y.
		if (sneaking)
			GL11.glTranslatef(0f, -0.125f, 0f);
	}

}
