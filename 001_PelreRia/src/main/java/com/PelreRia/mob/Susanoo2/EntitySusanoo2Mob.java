/*
 * Manages a small entity that is placed on a player and removed once it has no rider.
 * spawnAndMount first calls func_70078_a on the player, moves to the player's coordinates and
 * records the player, then passes itself to the world's func_72838_d; each func_70071_h_ tick,
 * while the world's field_72995_K flag is false, it checks for a rider and only then turns toward
 * it.
 */
package com.PelreRia.mob.Susanoo2;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntitySusanoo2Mob extends EntityAnimal
{
	public static final float alturaHitBox = 1.0F;
	public static final float larguraHitBox = 0.5F;
	public int				  tipoSusanoo;
	private EntityLivingBase  mountedEntity;
	
	public EntitySusanoo2Mob(World world)
	{
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
	}
	
	@Override
	public boolean func_70650_aV()
	{
		// Returns false, where the other mob classes in this document return true.
		return false;
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}
	
	public EntityAgeable func_90011_a(EntityAgeable p_90011_1_)
	{
		return new EntitySusanoo2Mob(this.field_70170_p);
	}
	
	public void spawnAndMount(EntityLivingBase player)
	{
		World world = player.field_70170_p;
		// When field_72995_K is true nothing happens at all: the entity is neither mounted, moved
		// nor handed to the world.
		if (!world.field_72995_K)
		{
			this.func_70078_a(player);
			this.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			setMountedEntity(player);
			world.func_72838_d(this);
		}
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			despawnIfUnmounted();
			updateFacing();
		}
	}
	
	public void despawnIfUnmounted()
	{
		// Checked on every qualifying tick, so any tick that finds field_70154_o null calls
		// func_70106_y on this entity.
		if (this.field_70154_o == null)
		{
			this.func_70106_y();
		}
	}
	
	public void setMountedEntity(EntityLivingBase player)
	{
		this.mountedEntity = player;
	}
	
	public EntityLivingBase getMountedEntity()
	{
		// Answers from field_70154_o, not from mountedEntity: it is returned cast when it is an
		// EntityLivingBase, and null otherwise, including when it is null.
		if (this.field_70154_o instanceof EntityLivingBase)
		{
			return (EntityLivingBase) this.field_70154_o;
		}
		return null;
	}
	
	private void updateFacing()
	{
		if (this.field_70154_o instanceof EntityLivingBase)
		{
			EntityLivingBase player = (EntityLivingBase) this.field_70154_o;
			func_70625_a(player, 360.0F, 360.0F);
		}
	}
	
}
