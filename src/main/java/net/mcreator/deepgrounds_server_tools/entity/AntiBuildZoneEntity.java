/*
 * Defines a pathfinding mob that holds zone state in eleven synced data values: an owner name, a
 * stage number, a disabled flag, three integer coordinates and five trusted-name slots. The hurt,
 * death, initial-spawn, right-click and per-tick hooks each hand the entity and its position to a
 * matching procedure class. Those procedures and this class share the state only through the
 * public DATA_ accessors. Defaults are set when the data is defined, and saved values replace them
 * on load. On the tick side selected by the level's m_5776_() check, five animation states follow
 * five condition procedures.
 */
package net.mcreator.deepgrounds_server_tools.entity;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModEntities;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZoneEntityDiesProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZoneEntityIsHurtProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZoneOnEntityTickUpdateProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZoneOnInitialEntitySpawnProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZonePlaybackCondition2Procedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZonePlaybackCondition3Procedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZonePlaybackConditionDeathProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZonePlaybackConditionOffProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZonePlaybackConditionProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildZoneRightclickedOnEntityProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AntiBuildZoneEntity extends PathfinderMob {
	/**
	 * Each DATA_ accessor is bound to this class. It gets its starting value in m_8097_, and its
	 * tag key in m_7380_ and m_7378_ is "Data" followed by the part of its name after the prefix.
	 * For example, DATA_pos_x is stored under "Datapos_x".
	 */
	public static final EntityDataAccessor<String> DATA_owner_player = SynchedEntityData.m_135353_(AntiBuildZoneEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_stage = SynchedEntityData.m_135353_(AntiBuildZoneEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_disabled = SynchedEntityData.m_135353_(AntiBuildZoneEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_pos_x = SynchedEntityData.m_135353_(AntiBuildZoneEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pos_y = SynchedEntityData.m_135353_(AntiBuildZoneEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pos_z = SynchedEntityData.m_135353_(AntiBuildZoneEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * The five trusted-name slots are separate string values, not a list. Each starts as an empty
	 * string and is saved and loaded on its own, so code reading them must check all five by name.
	 */
	public static final EntityDataAccessor<String> DATA_trusted_player = SynchedEntityData.m_135353_(
			AntiBuildZoneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_trusted_player_1 = SynchedEntityData.m_135353_(
			AntiBuildZoneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_trusted_player_2 = SynchedEntityData.m_135353_(
			AntiBuildZoneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_trusted_player_3 = SynchedEntityData.m_135353_(
			AntiBuildZoneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_trusted_player_4 = SynchedEntityData.m_135353_(
			AntiBuildZoneEntity.class, EntityDataSerializers.f_135030_);

	/**
	 * These five states are touched only in m_8119_, where each follows its own condition
	 * procedure. animationState0 follows the first condition, through animationState4, which
	 * follows the "Off" condition.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * The packet's contents are ignored. The entity is built from the registered ANTI_BUILD_ZONE
	 * type and the given level, the same way as the two-argument constructor.
	 */
	public AntiBuildZoneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeepgroundsServerToolsModEntities.ANTI_BUILD_ZONE.get(), world);
	}

	public AntiBuildZoneEntity(EntityType<AntiBuildZoneEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// super runs first so the inherited data entries exist before these eleven are added. The
		// starting values are empty strings for names, 1 for stage, false for disabled and 0 for
		// each coordinate.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_owner_player, "");
		this.f_19804_.m_135372_(DATA_stage, 1);
		this.f_19804_.m_135372_(DATA_disabled, false);
		this.f_19804_.m_135372_(DATA_pos_x, 0);
		this.f_19804_.m_135372_(DATA_pos_y, 0);
		this.f_19804_.m_135372_(DATA_pos_z, 0);
		this.f_19804_.m_135372_(DATA_trusted_player, "");
		this.f_19804_.m_135372_(DATA_trusted_player_1, "");
		this.f_19804_.m_135372_(DATA_trusted_player_2, "");
		this.f_19804_.m_135372_(DATA_trusted_player_3, "");
		this.f_19804_.m_135372_(DATA_trusted_player_4, "");
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false whatever distance is passed in.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by resource location on each call. The same location is also
		// returned by m_5592_.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The hurt procedure runs before any filtering, so it sees every hit, including those the
		// checks below then reject with false.
		AntiBuildZoneEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), damagesource, this);
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		// This check and the next one test the class of the direct source (m_7640_), not the
		// damage type. Any arrow, thrown potion or area effect cloud is refused, whatever its
		// damage type.
		if (damagesource.m_7640_() instanceof AbstractArrow) {
			return false;
		}
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268585_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268450_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268714_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268526_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268482_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_)) {
			return false;
		}
		// Only a source that passes every check above reaches the inherited handling, so only
		// those hits can lower health.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// super handles the death first, and the procedure runs after it with the entity's current
		// level and position.
		super.m_6667_(source);
		AntiBuildZoneEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The inherited result is kept and returned unchanged, and the spawn procedure runs after
		// super with the ServerLevelAccessor passed in.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		AntiBuildZoneOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Writes all eleven values under their "Data" keys after the inherited fields. Strings,
		// integers and the boolean each use their own tag type.
		super.m_7380_(compound);
		compound.m_128359_("Dataowner_player", this.f_19804_.m_135370_(DATA_owner_player));
		compound.m_128405_("Datastage", this.f_19804_.m_135370_(DATA_stage));
		compound.m_128379_("Datadisabled", this.f_19804_.m_135370_(DATA_disabled));
		compound.m_128405_("Datapos_x", this.f_19804_.m_135370_(DATA_pos_x));
		compound.m_128405_("Datapos_y", this.f_19804_.m_135370_(DATA_pos_y));
		compound.m_128405_("Datapos_z", this.f_19804_.m_135370_(DATA_pos_z));
		compound.m_128359_("Datatrusted_player", this.f_19804_.m_135370_(DATA_trusted_player));
		compound.m_128359_("Datatrusted_player_1", this.f_19804_.m_135370_(DATA_trusted_player_1));
		compound.m_128359_("Datatrusted_player_2", this.f_19804_.m_135370_(DATA_trusted_player_2));
		compound.m_128359_("Datatrusted_player_3", this.f_19804_.m_135370_(DATA_trusted_player_3));
		compound.m_128359_("Datatrusted_player_4", this.f_19804_.m_135370_(DATA_trusted_player_4));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is replaced only if its key is present. A tag missing a key, such as one
		// saved before that key was written, keeps the default set in m_8097_ for that value.
		if (compound.m_128441_("Dataowner_player"))
			this.f_19804_.m_135381_(DATA_owner_player, compound.m_128461_("Dataowner_player"));
		if (compound.m_128441_("Datastage"))
			this.f_19804_.m_135381_(DATA_stage, compound.m_128451_("Datastage"));
		if (compound.m_128441_("Datadisabled"))
			this.f_19804_.m_135381_(DATA_disabled, compound.m_128471_("Datadisabled"));
		if (compound.m_128441_("Datapos_x"))
			this.f_19804_.m_135381_(DATA_pos_x, compound.m_128451_("Datapos_x"));
		if (compound.m_128441_("Datapos_y"))
			this.f_19804_.m_135381_(DATA_pos_y, compound.m_128451_("Datapos_y"));
		if (compound.m_128441_("Datapos_z"))
			this.f_19804_.m_135381_(DATA_pos_z, compound.m_128451_("Datapos_z"));
		if (compound.m_128441_("Datatrusted_player"))
			this.f_19804_.m_135381_(DATA_trusted_player, compound.m_128461_("Datatrusted_player"));
		if (compound.m_128441_("Datatrusted_player_1"))
			this.f_19804_.m_135381_(DATA_trusted_player_1, compound.m_128461_("Datatrusted_player_1"));
		if (compound.m_128441_("Datatrusted_player_2"))
			this.f_19804_.m_135381_(DATA_trusted_player_2, compound.m_128461_("Datatrusted_player_2"));
		if (compound.m_128441_("Datatrusted_player_3"))
			this.f_19804_.m_135381_(DATA_trusted_player_3, compound.m_128461_("Datatrusted_player_3"));
		if (compound.m_128441_("Datatrusted_player_4"))
			this.f_19804_.m_135381_(DATA_trusted_player_4, compound.m_128461_("Datatrusted_player_4"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is chosen only from the level's m_5776_() flag and is fixed before super
		// runs. super's own result is discarded, and the procedure receives both the entity and
		// the clicking player.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		AntiBuildZoneRightclickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs only when the level's m_5776_() check is true. Each state is given its procedure's
		// boolean and the entity's tick counter f_19797_.
		if (this.m_9236_().m_5776_()) {
			animationState0.m_246184_(AntiBuildZonePlaybackConditionProcedure.execute(this), f_19797_);
			animationState1.m_246184_(AntiBuildZonePlaybackCondition2Procedure.execute(this), f_19797_);
			animationState2.m_246184_(AntiBuildZonePlaybackCondition3Procedure.execute(this), f_19797_);
			animationState3.m_246184_(AntiBuildZonePlaybackConditionDeathProcedure.execute(this), f_19797_);
			animationState4.m_246184_(AntiBuildZonePlaybackConditionOffProcedure.execute(this), f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		// The tick procedure runs after the inherited update, so it sees values from this tick.
		super.m_6075_();
		AntiBuildZoneOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6063_() {
		// Returns false for every call.
		return false;
	}

	@Override
	public boolean m_7337_(Entity entity) {
		// Returns true for any entity passed in, including null, since the argument is not read.
		return true;
	}

	@Override
	public boolean m_5829_() {
		// Returns true for every call.
		return true;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base builder and sets five attributes in order. Each m_22268_ call
		// returns the builder, which is reassigned before the next value is set, for example 1000
		// on f_22276_ and 16 on f_22277_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
