package com.PelreRia.mob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraftforge.client.model.obj.GroupObject;
import net.minecraftforge.client.model.obj.WavefrontObject;

/**
 * Animated Wavefront OBJ mob model: each OBJ group is drawn around its own pivot (setPartCenter,
 * keyed by the lower-case group name) after animatePart has set its rotation, offset and alpha.
 * 002's models animate with an EntityLiving, 001's and 003's with an Entity; both forms are here.
 */
public class ModelCustomObj extends ModelBase {
	public WavefrontObject model;
	public ArrayList<GroupObject> parts;
	public boolean glow = false;
	public float modelScale = 1F;
	public float modelAlpha = 1F;
	public float trophyScale = 1F;
	public float[] trophyOffset = new float[] {0F, 0F, 0F};

	/**
	 * Keys are lower-case so setPartCenter and the draw loop match group names in any case.
	 */
	private Map<String, float[]> partCenters = new HashMap<String, float[]>();
	private float partAlpha = 1F;

	public ModelCustomObj() {
	}

	/**
	 * A later call for the same name, in any case, replaces the pivot.
	 */
	public void setPartCenter(String partName, float x, float y, float z) {
		partCenters.put(partName.toLowerCase(), new float[] {x, y, z});
	}

	@Override
	public void func_78088_a(Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
		if (parts == null) return;
		for (GroupObject part : parts) {
			String name = part.name.toLowerCase();
			if (!isPartVisible(name, entity)) continue;
			// A group with no pivot turns about the model origin.
			float[] center = partCenters.containsKey(name) ? partCenters.get(name) : new float[] {0F, 0F, 0F};
			// Reset for every part, so an alpha set while animating one part never carries into
			// the next.
			partAlpha = modelAlpha;
			GL11.glPushMatrix();
			baseTransform();
			GL11.glScalef(modelScale, modelScale, modelScale);
			// Pivot in scaled model units: move to it, animate, move back, so rotations turn the
			// part in place.
			GL11.glTranslatef(center[0], center[1], center[2]);
			animatePart(name, entity, time, distance, loop, lookY, lookX, scale);
			GL11.glTranslatef(-center[0], -center[1], -center[2]);
			// Alpha 0 or less skips drawing, but the matrix push is still popped below.
			if (partAlpha > 0F) {
				if (partAlpha < 1F) {
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				}
				if (glow) GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glColor4f(1F, 1F, 1F, partAlpha);
				model.renderPart(part.name);
				// Back to opaque white so later drawing is not tinted by this part.
				GL11.glColor4f(1F, 1F, 1F, 1F);
				if (glow) GL11.glEnable(GL11.GL_LIGHTING);
				if (partAlpha < 1F) GL11.glDisable(GL11.GL_BLEND);
			}
			GL11.glPopMatrix();
		}
	}

	/** OBJ mobs stand upright with y up; the entity renderer draws upside down, 1.5 blocks up. */
	protected void baseTransform() {
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glTranslatef(0F, -1.5F, 0F);
	}

	/** A part that answers false is not drawn at all. */
	protected boolean isPartVisible(String partName, Entity entity) {
		return true;
	}

	/** 001/003 form; a model that overrides only the EntityLiving form is reached from here. */
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
		// A null entity also takes the EntityLiving form; other entities only get the head turn.
		if (entity == null || entity instanceof EntityLiving) {
			animatePart(partName, (EntityLiving) entity, time, distance, loop, lookY, lookX, scale);
		} else if (partName.equals("head")) {
			rotate(lookX, lookY, 0F);
		}
	}

	/** 002 form: the head follows the look direction. */
	public void animatePart(String partName, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
		if (partName.equals("head")) {
			rotate(lookX, lookY, 0F);
		}
	}

	/** Degrees, applied about X, then Y, then Z. */
	public void rotate(float rotX, float rotY, float rotZ) {
		GL11.glRotatef(rotX, 1F, 0F, 0F);
		GL11.glRotatef(rotY, 0F, 1F, 0F);
		GL11.glRotatef(rotZ, 0F, 0F, 1F);
	}

	public void rotate(float angle, float x, float y, float z) {
		GL11.glRotatef(angle, x, y, z);
	}

	public void translate(float x, float y, float z) {
		GL11.glTranslatef(x, y, z);
	}

	/** Alpha of the part being drawn; 0 hides it. */
	public void alpha(float alpha) {
		partAlpha = alpha;
	}
}
