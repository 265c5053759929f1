// Stand-in for Minecraft (host code, not the mod's): a living entity: health, attributes, mob effects with their lifecycle, equipment, using items, hurt and death with the Forge events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;
	public int f_20919_;
	public int f_19802_;
	protected float f_20898_;
	public float f_20884_, f_20886_;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(supplierFor(type));
		this.health = m_21233_();
	}

	protected AttributeSupplier supplierFor(EntityType<?> type) {
		return DefaultAttributes.m_22297_(type);
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// Mob effects

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	/**
	 * Posts no Forge effect events and skips the game's check of whether the entity can take the
	 * effect.
	 */
	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			if (!m_9236_().m_5776_())
				instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (old.m_19558_(instance)) {
			// As in the game: an updated effect has its modifiers removed and applied again.
			if (!m_9236_().m_5776_()) {
				old.m_19544_().m_6386_(this, attributes, old.m_19564_());
				old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			}
			return true;
		}
		return false;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		onEffectRemoved(removed);
		return true;
	}

	private void onEffectRemoved(MobEffectInstance instance) {
		if (!m_9236_().m_5776_())
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
	}

	protected void m_21217_() {
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance != null && !instance.m_19552_(this, () -> {
			}) && activeEffects.get(effect) == instance) {
				activeEffects.remove(effect);
				onEffectRemoved(instance);
			}
		}
	}

	// Equipment and hands

	public abstract ItemStack m_6844_(EquipmentSlot slot);

	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/**
	 * Ignored here; the game starts the swing animation of the given hand.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	/**
	 * Only posts the Forge event; the game also swaps the attribute modifiers of the old and new
	 * items.
	 */
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack now = m_6844_(slot);
			ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
			if (!ItemStack.m_41728_(now, before) || now.m_41613_() != before.m_41613_()) {
				lastEquipment.put(slot, now.m_41777_());
				MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, before, now));
			}
		}
	}

	// Using items

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41720_().m_8105_(stack);
			usedHand = hand;
		}
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public void m_5810_() {
		if (m_6117_())
			f_20935_.m_41720_().m_5551_(f_20935_, m_9236_(), this, f_20936_);
		m_5584_();
	}

	public void m_5584_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	private void updateUsingItem() {
		if (!m_6117_())
			return;
		if (!ItemStack.m_41656_(m_21120_(usedHand), f_20935_)) {
			m_5584_();
			return;
		}
		f_20935_.m_41720_().m_5929_(m_9236_(), this, f_20935_, f_20936_);
		if (--f_20936_ <= 0 && !m_9236_().m_5776_()) {
			ItemStack used = f_20935_;
			ItemStack result = used.m_41720_().m_5922_(used, m_9236_(), this);
			if (result != used)
				m_21008_(usedHand, result);
			m_5584_();
		}
	}

	// Hurt and death

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || m_213877_() || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
		} else {
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		f_20898_ = Math.max(f_20898_, amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/**
	 * Subtracts the amount straight from health after the Forge hurt event; the game first reduces
	 * damage by armour, resistance and absorption.
	 */
	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		if (event.getAmount() > 0)
			m_21153_(m_21223_() - event.getAmount());
	}

	/**
	 * Only sets the dead flag; the game also drops the death loot here.
	 */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || dead)
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
	}

	protected void m_6153_() {
		if (++f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	/**
	 * Gives no sound here, and so does the next method; the game gives generic hurt and death
	 * sounds.
	 */
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19802_ > 0 && --f_19802_ <= 10)
			f_20898_ = 0;
		updateUsingItem();
		if (!m_9236_().m_5776_())
			detectEquipmentUpdates();
		if (m_21224_() && !m_213877_())
			m_6153_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (!m_9236_().m_5776_())
			m_21217_();
	}

	/**
	 * Saves only health; the game also saves effects, attributes, absorption and more.
	 */
	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128347_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = (float) tag.m_128459_("Health");
	}
}
