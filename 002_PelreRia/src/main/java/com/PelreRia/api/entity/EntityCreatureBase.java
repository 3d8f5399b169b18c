package com.PelreRia.api.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

/**
 * Abstract base for custom mobs; it holds shared tuning fields that subclasses set, and adds
 * nothing to the entity's behaviour by itself.
 */
public abstract class EntityCreatureBase extends EntityLiving
{
	public static Map<Class, Double> baseHealthMap;

	/** The mobs default attribute, whether undead, arthropod, or neither */
	public EnumCreatureAttribute attribute = EnumCreatureAttribute.UNDEAD;

	// ====== Variables for Altar and other Mod Support =======

	public String spawnEventType = "";

	/**
	 * Starts at -1 rather than 0, so a count that was never assigned can be told apart from a real
	 * zero.
	 */
	public int spawnEventCount = -1;

	public boolean altarSummoned = false;

	public boolean forceBossHealthBar = false;

	public long updateTick = 0L;

	/** The optimal width of the entity */
	public float setWidth = 0.6F;
	/** The optimal depth of the entity */
	public float setDepth = 0.6F;
	/** The optimal height of the entity */
	public float setHeight = 1.8F;

	/** The size of the entity when rendered */
	public double sizeScale = 1.0d;

	public float hitAreaScale = 1.0F;

	/** The resistance to incoming physical damage */
	public int defense = 0;

	/** The base experience given by this mob */
	public int experience = 5;

	/** Used to keep track of what attack phase the Entity is in */
	public byte attackPhase = 0;
	public byte attackPhaseMax = 0;

	public int fleeTime = 200;

	public int currentFleeTime = 0;

	/** Health percent at which point the mob flees */
	public float fleeHealthPercent = 0.0F;

	public int battlePhase = 0;

	/** The maximum amount of damage the mob deals */
	public int damageMax = 0;

	public boolean boss = false;
	/** The maximum range of the boss control area */
	public int bossRange = 60;

	/** Determines weather or not this entity is to attack on sight by default */
	public boolean isHostileByDefault = true;

	public boolean spreadFire = false;

	/** Keeps track of the last invisibility state */
	public boolean stealthPrev = false;

	/** Current blocking time of the mob */
	public int currentBlockingTime = 0;
	/** Maximum blocking time of the mob */
	public int blockingTime = 60;

	public Entity pickupEntity;

	/** Current home position that the mob will try to stay near */
	private ChunkCoordinates homePosition = new ChunkCoordinates(0, 0, 0);
	/** Maximum distance away from home the mob will wander */
	private float homeDistanceMax = -1.0F;

	public boolean firstSpawn = true;

	/** Determines weather or not the mob can spawn inside of solid blocks */
	public boolean spawnsInBlock = false;

	/** Determines weather or not the mob can spawn in underground settings */
	public boolean spawnsUnderground = true;

	/** Determines weather or not the mob can spawn on land settings */
	public boolean spawnsOnLand = true;

	/** Determines weather or not the mob can spawn in water */
	public boolean spawnsInWater = false;

	public boolean isLavaCreature = false;

	public boolean isMinion = false;

	/** Should be set when creating a temporary creature */
	public boolean isTemporary = false;

	public int temporaryDuration = 0;

	public boolean forceNoDespawn = false;

	/** Determines weather or not the mob is rarely spawned */
	public boolean spawnedRare = false;

	private boolean leashAIActive = false;

	private EntityAIBase leashMoveTowardsRestrictionAI;

	/** A master target that the mob should always be attacking */
	private EntityLivingBase masterTarget;

	/** A parent target to navigate towards */
	private EntityLivingBase parentTarget;

	/** A target to avoid for a short time or move towards */
	private EntityLivingBase avoidTarget;

	// ServerGUI Handlers
	public List<EntityPlayer> guiViewers = new ArrayList<EntityPlayer>();
	public int guiRefreshTick = 0;
	public int guiRefreshTime = 2;

	/**
	 * Attack cooldown counter. setJustAttacked() loads it with justAttackedTime, and
	 * justAttacked() reports true while it stays above zero.
	 */
	public short justAttacked = 0;
	public short justAttackedTime = 5;

	/** Determines weather the creature makes an attack sound */
	public boolean hasAttackSound = false;

	/**
	 * Determines weather the creature makes a sound when taking a step on
	 * block/ground
	 */
	public boolean hasStepSound = true;

	public boolean hasJumpSound = false;

	/** Determines how quickly wing flapping sounds are played */
	public int flySoundSpeed = 0;

	// =============== Extra Animation ===============
	public boolean extraAnimation01 = false;

	/**
	 * Shared by all instances because it is static.
	 */
	private static byte watcherID;

	public boolean initiated = false;

	public EntityCreatureBase(World world)
	{
		super(world);
	}

	/**
	 * Empty hook for subclasses to fill in with their own setup.
	 */
	public void setupMob()
	{
	}

	/**
	 * Empty hook for subclasses to fill in with their drop tables.
	 */
	public void loadItemDrops()
	{
	}

	/**
	 * Collects the five base attribute names, each starting at 0.0, in a map local to this method.
	 */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		HashMap<String, Double> baseAttributes = new HashMap<String, Double>();

		baseAttributes
			.put("maxHealth", 0.0d);
		baseAttributes
			.put("movementSpeed", 0.0d);
		baseAttributes
			.put("knockbackResistance", 0.0d);
		baseAttributes
			.put("followRange", 0.0d);
		baseAttributes
			.put("attackDamage", 0.0d);
	}

	/**
	 * Method used to trigger a ranged attack on the creature
	 */
	public void rangedAttack(Entity target, float range)
	{

		// Every ranged attack restarts the cooldown, so justAttacked() becomes true at once.
		setJustAttacked();
	}

	public boolean justAttacked()
	{
		// Strictly greater than zero, so a counter of 0 or below counts as not attacking.
		return justAttacked > 0;
	}

	public void setJustAttacked()
	{
		// With the default of 5, the counter restarts at 5 each time this is called.
		justAttacked = justAttackedTime;
	}

}
