/*
 * Builds a model from an OBJ mesh and sets a rotation pivot for each named group. For each group,
 * animatePart runs the superclass step and then adds up rotations in degrees. These come from the
 * entity's customAnimation tag, its ground and water flags, and the time values. It applies them
 * last.
 */
package com.PelreRia.mob.SusanooPerfeitoItachi;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class SusanooPerfeitoItachi extends ModelCustomObj {

	public SusanooPerfeitoItachi(float scale) {
		model = (WavefrontObject) AssetManager.getObjModel("SusanooPerfeitoItachi", "crow:outros/models/mob/SusanooPerfeitoItachi.obj");
		parts = model.groupObjects;

		setPartCenter("head", 0, 2, 0);

		setPartCenter("body", 0, 2, 0);

		setPartCenter("wingleft", 0, 2, 0);

		setPartCenter("wingright", 0, 2, 0);

		// Each arm shares its pivot with the item beside it, so the sword and shield turn with
		// their arms. The left and right pivots are mirrored on x.
		setPartCenter("bracodir", -0.188436F, 1.82444F, 0);

		setPartCenter("espada", -0.188436F, 1.82444F, 0);

		setPartCenter("bracoesq", 0.188436F, 1.82444F, 0);

		setPartCenter("escudo", 0.188436F, 1.82444F, 0);

		setPartCenter("pernaesq", 0.089695F, 1.17918F, 0);

		setPartCenter("pernadir", -0.089695F, 1.17918F, 0);

	}

	@Override
	public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
		super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
		float pi = (float) Math.PI;
		float rx = 0;
		float ry = 0;
		float rz = 0;
		float rotation = 0;
		float px = 0;
		float py = 0;
		float pz = 0;
		float rotx = 0;
		float roty = 0;
		float rotz = 0;
		{
			Entity minhaEntidade = entity;
			// When the integer tag is 1, both arms and their items are fixed at 90 degrees on z
			// and x. Any other value gives the idle sway below.
			if (minhaEntidade.getEntityData().func_74762_e("customAnimation") == 1) {
				if (partName.equals("bracoesq") || partName.equals("escudo")) {
					rotz = 90;
					rotx = 90;
				}
				if (partName.equals("bracodir") || partName.equals("espada")) {
					rotz = 90;
					rotx = 90;
				}
			} else {
				if (partName.equals("bracoesq") || partName.equals("escudo")) {
					// The left side subtracts the same terms that the right side adds, so the two
					// arms mirror each other. As the MathHelper term runs from -1 to 1, the z part
					// spans 0 to 0.1 radian, about 0 to 5.7 degrees.
					rotz -= Math.toDegrees((MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F));
					rotx -= Math.toDegrees((MathHelper.func_76134_b(loop * 0.067F) * 0.05F));
				}
				if (partName.equals("bracodir") || partName.equals("espada")) {
					rotz += Math.toDegrees((MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F));
					rotx += Math.toDegrees((MathHelper.func_76134_b(loop * 0.067F) * 0.05F));
				}
			}
			float AnimationSpeed = 0.09F;
			float AnimationSpeedY = 0.07F;
			float AnimationSpeedX = 0.05F;
			float AnimationDegree = 0.075F;
			float AnimationDegreeY = 0.07F;
			float AnimationDegreeX = 0.055F;
			if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
				float armSwing = 0.2F;
				if (partName.equals("bracoesq") || partName.equals("escudo")) {
					rotx += Math.toDegrees((MathHelper.func_76126_a(time * armSwing) * 1.0F * distance) * 0.5F);
				}
				if (partName.equals("bracodir") || partName.equals("espada")) {
					// The pi offset keeps the right arm half a cycle away from the left. With
					// distance 1, an arm reaches 0.5 radian, about 28.6 degrees, and a leg reaches
					// 0.7 radian, about 40.1 degrees.
					rotx += Math.toDegrees((MathHelper.func_76126_a(time * armSwing + pi) * 1.0F * distance) * 0.5F);
				}
				if (partName.equals("pernaesq")) {
					rotx += Math.toDegrees((MathHelper.func_76134_b(time * armSwing + pi) * 1.4F * distance) * 0.5F);
				}
				if (partName.equals("pernadir")) {
					rotx += Math.toDegrees((MathHelper.func_76134_b(time * armSwing) * 1.4F * distance) * 0.5F);
				}
			}
		}
		{
			// This cast means the model works only for EntitySusanooPerfeitoItachiMob.
			EntitySusanooPerfeitoItachiMob entitySusanoo = (EntitySusanooPerfeitoItachiMob) entity;
			if (!entitySusanoo.field_70122_E) {
				if (partName.equals("wingleft")) {
					// Setting rotx to 20 throws away any earlier x value. Each wing then swings up
					// to 0.6 radian, about 34.4 degrees, and the right wing's pi offset reverses
					// its z flap.
					rotx = 20.0F;
					rotx -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
					rotz -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
				}
				if (partName.equals("wingright")) {
					rotx = 20.0F;
					rotx -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F) * 0.6F);
					rotz -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.4F + pi) * 0.6F);
				}
			}
		}
		this.rotate(0, 0, 0, rotation);
		this.rotate(rotx, roty, rotz);
		this.translate(px, py, pz);
	}

}
