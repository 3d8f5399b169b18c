/*
 * Loads an OBJ model at half alpha and builds per-part rotations from entity state. The sword-side
 * parts swing from the attack ticks, or sway idly from f3. Arms and legs walk from f1 and f2 when
 * the entity is on the ground or in water. Wings flap while flying, and isPartVisible hides the
 * two wing parts unless the entity is an EntitySusanooPerfeitoItachiMob reporting isFlying. Each
 * part receives two rotate calls and one translate.
 */
package com.PelreRia.mob.SusanooPerfeitoItachi;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class SusanooPerfeitoItachi extends ModelCustomObj
{
		
	public SusanooPerfeitoItachi(float scale)
	{
		
		model = (WavefrontObject) AssetManager.getObjModel("SusanooPerfeitoItachi", "crow:outros/models/mob/SusanooPerfeitoItachi.obj");
		parts = model.groupObjects;
		
		modelAlpha = 0.5F;
		
		// The four central parts share one pivot. Arm and leg pivots mirror on X, so each side
		// turns about its own point.
		setPartCenter("head", 0f, 2f, 0f);
		setPartCenter("body", 0f, 2f, 0f);
		setPartCenter("wingleft", 0f, 2f, 0f);
		setPartCenter("wingright", 0f, 2f, 0f);
		
		setPartCenter("bracodir", -0.188436f, 1.82444f, 0f);
		setPartCenter("espada", -0.188436f, 1.82444f, 0f);
		setPartCenter("bracoesq", 0.188436f, 1.82444f, 0f);
		setPartCenter("escudo", 0.188436f, 1.82444f, 0f);
		
		setPartCenter("pernaesq", 0.089695f, 1.17918f, 0f);
		setPartCenter("pernadir", -0.089695f, 1.17918f, 0f);
		
	}
	
	public void animatePart(String currentPart, Entity entity, float f1, float f2, float f3, float netHeadYaw, float headPitch, float scale)
	{
		
		super.animatePart(currentPart, entity, f1, f2, f3, netHeadYaw, headPitch, scale);
		
		final float PI = 3.14159265359F;
		
		float Xradias = 0.0F;
		float Yradias = 0.0F;
		float Zradias = 0.0F;
		
		float Xrotation = 0.0F;
		
		float Xtranslate = 0F;
		float Ytranslate = 0F;
		float Ztranslate = 0F;
		
		float Xrotation2 = 0.0F;
		float Yrotation2 = 0.0F;
		float Zrotation2 = 0.0F;
		
		// mob is null for other entity types, which skips the attack and wing branches. The
		// walking block still runs.
		EntitySusanooPerfeitoItachiMob mob = (EntitySusanooPerfeitoItachiMob) (entity instanceof EntitySusanooPerfeitoItachiMob ? (EntitySusanooPerfeitoItachiMob)entity : null);
		
		// Sword swing while attacking, idle arm sway otherwise
		if (mob != null && mob.isAttacking())
		{
			// As ticks fall from 10 to 1, prog falls from 1 to 0.1 and arc = sin(prog*PI) rises to
			// its peak at 5 ticks. At the peak, bracodir and espada reach -110 degrees on X and
			// +20 on Z. At 10 ticks, arc is 0.
			float prog = mob.getAttackTicks() / (float) EntitySusanooPerfeitoItachiMob.ATTACK_DURATION;
			float arc = MathHelper.func_76126_a(prog * PI);

			if (currentPart.equals("bracodir") || currentPart.equals("espada"))
			{
				Xrotation2 -= 110f * arc;
				Zrotation2 += 20f * arc;
			}
			if (currentPart.equals("bracoesq") || currentPart.equals("escudo"))
			{
				Xrotation2 -= 10f * arc;
			}
		}
		else
		{

			float frash = 0.09F;
			float frash2 = 0.07F;
			float frash3 = 0.05F;

			float speed = 0.075F;
			float speed2 = 0.07F;
			float speed3 = 0.055F;

			if (currentPart.equals("bracoesq") || currentPart.equals("escudo"))
			{
				// sin(f3*0.09)*0.05+0.05 radians stays in 0..0.1, about 0 to 5.7 degrees, with
				// opposite signs per side. The cos term adds up to about 2.9 degrees on X.
				Zrotation2 -= (float) Math.toDegrees(MathHelper.func_76126_a(f3 * frash) * 0.05F + 0.05F);
			}
			if (currentPart.equals("bracoesq") || currentPart.equals("escudo"))
			{
				Xrotation2 -= (float) Math.toDegrees(MathHelper.func_76134_b(f3 * 0.067F) * 0.05F);
			}

			if (currentPart.equals("bracodir") || currentPart.equals("espada"))
			{
				Zrotation2 += (float) Math.toDegrees(MathHelper.func_76126_a(f3 * frash) * 0.05F + 0.05F);
			}
			if (currentPart.equals("bracodir") || currentPart.equals("espada"))
			{
				Xrotation2 += (float) Math.toDegrees(MathHelper.func_76134_b(f3 * 0.067F) * 0.05F);
			}

		}
		
		// The walk adds to the attack or idle angles rather than replacing them. The arm pairs are
		// half a cycle apart. With f2 = 1 at the peak, arms reach 0.5 rad (about 28.6 degrees) and
		// legs 0.7 rad (about 40.1 degrees).
		if (entity == null || entity.field_70122_E || entity.func_70090_H())
		{
			float frash = 0.2F;

			if (currentPart.equals("bracoesq") || currentPart.equals("escudo"))
			{
				Xrotation2 += (float) Math.toDegrees(MathHelper.func_76126_a(f1 * frash) * 1.0F * f2 * 0.5F);
			}

			if (currentPart.equals("bracodir") || currentPart.equals("espada"))
			{
				Xrotation2 += (float) Math.toDegrees(MathHelper.func_76126_a(f1 * frash + PI) * 1.0F * f2 * 0.5F);
			}

			if (currentPart.equals("pernaesq"))
			{
				Xrotation2 += (float) Math.toDegrees(MathHelper.func_76134_b(f1 * frash + PI) * 1.4F * f2 * 0.5F);
			}

			if (currentPart.equals("pernadir"))
			{
				Xrotation2 += (float) Math.toDegrees(MathHelper.func_76134_b(f1 * frash) * 1.4F * f2 * 0.5F);
			}
		}
		
		if (mob != null && mob.isFlying())
		{
			// The wings turn in opposite directions, up to 0.65 rad, about 37.2 degrees.
			float beat = MathHelper.func_76126_a(f3 * 0.4F);
			if (currentPart.equals("wingleft"))
			{
				Yrotation2 -= (float) Math.toDegrees(beat * 0.65F);
			}
			if (currentPart.equals("wingright"))
			{
				Yrotation2 += (float) Math.toDegrees(beat * 0.65F);
			}
		}
		
		this.rotate(Xradias, Yradias, Zradias, Xrotation);
		this.rotate(Xrotation2, Yrotation2, Zrotation2);
		this.translate(Xtranslate, Ytranslate, Ztranslate);
		
	}
	
	// Wings are only shown while flying
	@Override
	protected boolean isPartVisible(String currentPart, Entity entity) {
		// Parts other than the two wings are always drawn.
		if (!(currentPart.equals("wingleft") || currentPart.equals("wingright"))) {
			return true;
		}
		return entity instanceof EntitySusanooPerfeitoItachiMob && ((EntitySusanooPerfeitoItachiMob) entity).isFlying();
	}
}
