/*
 * A zone entity that keeps an owner name, a stage number and a disabled flag in synced entity
 * data, writes them to its save data and reads them back, and drives five client-side animation
 * states from procedures that are each given the entity. Hurt and death are passed to procedures
 * along with the entity's level and position. The hurt override always runs its procedure first,
 * then refuses a fixed set of damage types, arrows, thrown potions and effect clouds. Every other
 * source falls through to the normal hurt logic. The three accessors are public, so code outside
 * the class reaches the same values through the entity's data.
 */
package net.mcreator.deepgrounds_server_tools.entity;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModEntities;
import net.mcreator.deepgrounds_server_tools.procedures.AntiPvpZoneEntityDiesProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiPvpZoneEntityIsHurtProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiPvpZonePlaybackCondition2Procedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiPvpZonePlaybackCondition3Procedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiPvpZonePlaybackConditionDeathProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiPvpZonePlaybackConditionOffProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.AntiPvpZonePlaybackConditionProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AntiPvpZoneEntity extends PathfinderMob {
	/**
	 * Each accessor is registered against this class, so it only applies to instances of it; the
	 * starting values come from m_8097_, and m_7380_/m_7378_ carry them across saves.
	 */
	public static final EntityDataAccessor<String> DATA_owner_player = SynchedEntityData.m_135353_(AntiPvpZoneEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_stage = SynchedEntityData.m_135353_(AntiPvpZoneEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_disabled = SynchedEntityData.m_135353_(AntiPvpZoneEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * One state for each playback-condition procedure, paired in the order used in m_8119_; they
	 * only change on the client side.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * The client builds the entity from the registered type and does not read the packet's
	 * contents here.
	 */
	public AntiPvpZoneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeepgroundsServerToolsModEntities.ANTI_PVP_ZONE.get(), world);
	}

	public AntiPvpZoneEntity(EntityType<AntiPvpZoneEntity> type, Level world) {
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
		// Stage starts at 1 and disabled at false; an entity loaded from a save without the
		// matching tags keeps these values.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_owner_player, "");
		this.f_19804_.m_135372_(DATA_stage, 1);
		this.f_19804_.m_135372_(DATA_disabled, false);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The procedure runs before any of the checks below, so it also sees hits that are then
		// refused.
		AntiPvpZoneEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), damagesource, this);
		// Each refused source returns false before super is reached, so none of the normal hurt
		// handling runs for it.
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		// Matched on the direct source entity rather than the damage type, so any arrow subclass
		// is refused whatever damage type it carries.
		if (damagesource.m_7640_() instanceof AbstractArrow) {
			return false;
		}
		// Potion splashes and lingering clouds are refused the same way, by the class of the
		// direct entity.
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
		// Only sources that pass every check above reach the normal hurt logic.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The death procedure runs after the normal death handling has already run.
		AntiPvpZoneEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The tags are the field names with a "Data" prefix; renaming a key means values saved
		// under the old key are no longer read on load.
		compound.m_128359_("Dataowner_player", this.f_19804_.m_135370_(DATA_owner_player));
		compound.m_128405_("Datastage", this.f_19804_.m_135370_(DATA_stage));
		compound.m_128379_("Datadisabled", this.f_19804_.m_135370_(DATA_disabled));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is read only if its key is present, so a missing tag leaves the default from
		// m_8097_ in place instead of a zero or empty value.
		if (compound.m_128441_("Dataowner_player"))
			this.f_19804_.m_135381_(DATA_owner_player, compound.m_128461_("Dataowner_player"));
		if (compound.m_128441_("Datastage"))
			this.f_19804_.m_135381_(DATA_stage, compound.m_128451_("Datastage"));
		if (compound.m_128441_("Datadisabled"))
			this.f_19804_.m_135381_(DATA_disabled, compound.m_128471_("Datadisabled"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Animation states only matter for rendering, so they are updated on the client alone;
		// each procedure's boolean starts or stops its state against the tick count f_19797_.
		if (this.m_9236_().m_5776_()) {
			animationState0.m_246184_(AntiPvpZonePlaybackConditionProcedure.execute(this), f_19797_);
			animationState1.m_246184_(AntiPvpZonePlaybackCondition2Procedure.execute(this), f_19797_);
			animationState2.m_246184_(AntiPvpZonePlaybackCondition3Procedure.execute(this), f_19797_);
			animationState3.m_246184_(AntiPvpZonePlaybackConditionDeathProcedure.execute(this), f_19797_);
			animationState4.m_246184_(AntiPvpZonePlaybackConditionOffProcedure.execute(this), f_19797_);
		}
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public boolean m_7337_(Entity entity) {
		return true;
	}

	@Override
	public boolean m_5829_() {
		return true;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes and sets five values on top of them; this builder
		// must be registered for the entity type for the values to apply.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
