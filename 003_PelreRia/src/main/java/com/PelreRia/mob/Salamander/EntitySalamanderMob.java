package com.PelreRia.mob.Salamander;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Salamander montável pelo jutsu.
 * O acesso ao campo 'isJumping' de EntityLivingBase é feito via reflexão para saber
 * quando o cavaleiro está pulando.
 */
public class EntitySalamanderMob extends EntityAnimal {

	public static final float alturaHitBox = 2f;
	public static final float larguraHitBox = 2f;

	// ============================= Reflexão: isJumping =============================
	private static final Field IS_JUMPING_FIELD;
	static {
		Field f = null;
		try {
			// Primeiro o nome MCP, depois o nome SRG
			f = ReflectionHelper.findField(EntityLivingBase.class, "isJumping", "field_70703_bu");
			f.setAccessible(true);
		} catch (Throwable t) {
			// se não conseguir, isRiderJumping sempre retorna false
			System.err.println("[CrowSalamander] Não foi possível acessar isJumping: " + t);
		}
		// Assigned once after the try so the static final is set even when lookup fails.
		IS_JUMPING_FIELD = f;
	}

	/**
	 * Never throws; any reflection failure reads as not jumping, so the mount simply can't jump.
	 */
	private static boolean isRiderJumping(EntityLivingBase rider) {
		if (IS_JUMPING_FIELD == null) return false;
		try {
			return IS_JUMPING_FIELD.getBoolean(rider);
		} catch (Throwable t) {
			return false;
		}
	}
	// ===============================================================================

	/** Montado pelo jutsu */
	public boolean mountedByJutsu = false;

	// montagem
	private EntityLivingBase jutsuOwner = null;
	/**
	 * Guards the one-time mount so the owner isn't remounted every tick.
	 */
	private boolean initialMountDone = false;

	// montaria
	private static final float RIDE_SPEED = 0.30f;
	/**
	 * Set as motionY on the jump tick, then reduced by 0.25 per tick of manual gravity.
	 */
	private static final float JUMP_IMPULSE = 0.75f;

	public EntitySalamanderMob(World par1World) {
		super(par1World);
		this.func_70105_a(larguraHitBox, alturaHitBox);
		// Step height: lets the mob climb full blocks without jumping.
		this.field_70138_W = 1.0F; // 1.0 bloco, não 0.6
	}

	// Construção pelo jutsu: o dono monta no mob no primeiro tick
	public EntitySalamanderMob(World world, EntityLivingBase owner, float damage) {
		super(world);
		this.func_70105_a(larguraHitBox, alturaHitBox);
		this.field_70138_W = 1.0F;
		this.mountedByJutsu = true;
		this.jutsuOwner = owner;
		this.func_70107_b(owner.field_70165_t, owner.field_70163_u + 0.5, owner.field_70161_v);
	}

	public boolean func_70650_aV(){ // isAIEnabled
		return true;
	}

	// ======================================================================
	// === Cadastro de atributos (MC 1.7.10)
	// ======================================================================
	@Override
	protected void func_110147_ax() { // applyEntityAttributes
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	public EntityAgeable func_90011_a(EntityAgeable mate) { // createChild
		return new EntitySalamanderMob(this.field_70170_p);
	}

	// ======================================================================
	// === Montagem “via jutsu” persistente enquanto houver cavaleiro vivo
	// ======================================================================
	@Override
	public void func_70071_h_() { // onUpdate
		// Montagem única no servidor: jutsuOwner sobe no mob e permanece até:
		//  - mob morrer
		//  - player desmontar
		if (!this.field_70170_p.field_72995_K && this.mountedByJutsu && !this.initialMountDone) {
			this.initialMountDone = true;
			if (this.jutsuOwner != null && !jutsuOwner.field_70128_L) {
				// O dono monta no mob
				this.jutsuOwner.func_70078_a(this); // mountEntity(Entity)
			}
		}

		super.func_70071_h_();

		// Once mounted, losing the rider (dismount or death) despawns the mob; it never lingers
		// riderless.
		if (!this.field_70170_p.field_72995_K && this.mountedByJutsu && this.initialMountDone) {
			// Se o player sumiu ou desmontou, remove o mob montaria
			if (this.field_70153_n == null || this.field_70153_n.field_70128_L) {
				this.func_70106_y(); // setDead
			}
		}
	}

	// ======================================================================
	// === Controle de movimento quando montado pelo jutsu
	// ======================================================================
	@Override
	public void func_70636_d() { // onLivingUpdate
		// Se estiver montado pelo Jutsu, controle nosso movimento
		if (this.mountedByJutsu && this.field_70153_n instanceof EntityPlayer) {
			if (!this.field_70170_p.field_72995_K) { // server-side apenas
				EntityPlayer rider = (EntityPlayer) this.field_70153_n;

				this.field_70177_z = rider.field_70177_z;
				this.field_70761_aq = rider.field_70177_z;
				this.field_70759_as = rider.field_70177_z;

				float forward  = rider.field_70701_bs; // moveForward
				float strafing = rider.field_70702_br; // moveStrafing

				// Degrees to radians. With yaw 0 and forward 1, dx = 0 and dz = 0.30: forward is
				// +Z.
				float yawRad = this.field_70177_z * 0.017453292F;
				float dx = (-MathHelper.func_76126_a(yawRad) * forward
						+ MathHelper.func_76134_b(yawRad) * strafing) * RIDE_SPEED;
				float dz = (MathHelper.func_76134_b(yawRad) * forward
						+ MathHelper.func_76126_a(yawRad) * strafing) * RIDE_SPEED;

				// Motion is overwritten each tick, so there is no momentum or friction; stopping
				// input stops the mob at once.
				this.field_70159_w = dx;
				this.field_70179_y = dz;

				// Pulo controlado pelo isJumping do cavaleiro
				if (this.field_70122_E && isRiderJumping(rider)) {  // isOnGround
					this.field_70181_x = JUMP_IMPULSE;                 // motionY
				} else {
					// gravidade aplicada manualmente
					this.field_70181_x -= 0.25D;
				}

				this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y); // moveEntity
				this.field_70143_R = 0.0F; // fallDistance
				// Both falls are reset every tick, so neither mob nor rider takes fall damage
				// while riding.
				rider.field_70143_R = 0.0F; // evita dano de queda enquanto cavalga
			}
			// Return also on the client, so client-side prediction doesn't fight the server
			// movement.
			return;
		}
		super.func_70636_d();
	}

	// ======================================================================
	// === Invulnerabilidade enquanto montável por jutsu
	// ======================================================================
	@Override
	public boolean func_70097_a(DamageSource src, float amount) { // attackEntityFrom
		// Any damage is refused while in jutsu mode.
		if (this.mountedByJutsu) return false;
		return super.func_70097_a(src, amount);
	}

	@Override
	public boolean func_70039_c(net.minecraft.nbt.NBTTagCompound tag) { // writeToNBTOptional: montaria do jutsu não é salva
		// Returning false here keeps jutsu mounts out of chunk saves, so they aren't reloaded.
		if (this.mountedByJutsu) return false;
		return super.func_70039_c(tag);
	}

	// ======================================================================
	// === NBT (persiste modo “montado por jutsu” se necessário)
	// ======================================================================
	@Override
	public void func_70014_b(net.minecraft.nbt.NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74757_a("mountedByJutsu", this.mountedByJutsu); // setBoolean
	}

	@Override
	public void func_70037_a(net.minecraft.nbt.NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.mountedByJutsu = tag.func_74767_n("mountedByJutsu"); // getBoolean
		// A loaded jutsu mount skips the initial mount and is removed on the first tick without a
		// rider.
		if (this.mountedByJutsu) {
			this.initialMountDone = true;
		}
	}
}
