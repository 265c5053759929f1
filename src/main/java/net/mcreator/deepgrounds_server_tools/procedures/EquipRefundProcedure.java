/*
 * Undoes the hood and cloak of darkness from the alexscaves mod by taking them from players and
 * handing back crafting materials. It is triggered by every equipment change event and can also be
 * called directly through the public execute. Both entry points lead to one private routine. That
 * routine checks the game rule, uses hasEntityInInventory to decide which branch runs, and then
 * sends two chat notices, removes items and gives refunds. No state is kept between calls, so each
 * call looks at the player's inventory again.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModGameRules;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EquipRefundProcedure {
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the event argument is then null and is not read
	 * anywhere below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-players and worlds where the REFUND_DARKNESS_ARMOR game rule is off fall through
		// with no effect.
		if (entity instanceof Player
				&& world.m_6106_().m_5470_().m_46207_(DeepgroundsServerToolsModGameRules.REFUND_DARKNESS_ARMOR)) {
			// This branch runs only when neither item is found in the main, armor or offhand
			// lists; if at least one is found, the else branch handles it.
			if ((hasEntityInInventory(entity,
					new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness"))))) == false)
					&& (hasEntityInInventory(entity,
							new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness"))))) == false)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == ForgeRegistries.ITEMS
						.getValue(new ResourceLocation("alexscaves:hood_of_darkness")))
						|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
								.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness")))) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"§cUnfortunately, the Hood Of Darkness and Cloak Of Darkness has been removed from the game, you will receive the crafting recipe refunded."),
								(false));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"§6Due to a clash between Medieval Origins flight and Alex's Caves flight, it creates a completely unfair infinite flight, and due ot that, it was kill switched."),
								(false));
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))
							.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness")))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(
									ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk")));
							_setstack.m_41764_(4);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(
									ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem")));
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
							.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness")))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(
									ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk")));
							_setstack.m_41764_(7);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(
									ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem")));
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			} else {
				// Both notices are sent before the code checks which item was found, so a player
				// holding only a hood still gets both messages.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"§cUnfortunately, the Hood Of Darkness and Cloak Of Darkness has been removed from the game, you will receive the crafting recipe refunded."),
							(false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"§6Due to a clash between Medieval Origins flight and Alex's Caves flight, it creates a completely unfair infinite flight, and due ot that, it was kill switched."),
							(false));
				// Cloak refund: one cloak is removed, then 7 shadow silk and 1 occult gem are
				// given. giveItemToPlayer puts each stack into the inventory or drops it near the
				// player when there is no room.
				if (hasEntityInInventory(entity,
						new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness")))))) {
					if (entity instanceof Player _player) {
						// Matching is by item only, so any cloak counts whatever extra data it
						// has; the limit of 1 means a player with two cloaks loses one and is
						// refunded once per call.
						ItemStack _stktoremove = new ItemStack(
								ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness")));
						// removes a single matching item from the player's inventory
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(
								ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk")));
						_setstack.m_41764_(7);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(
								ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem")));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The hood gets the same handling as the cloak but returns 4 shadow silk; both
				// blocks run in the same call when both items are present, e.g. 7 + 4 = 11 silk
				// and 1 + 1 = 2 gems.
				if (hasEntityInInventory(entity,
						new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness")))))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(
								ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(
								ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk")));
						_setstack.m_41764_(4);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(
								ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem")));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		}
	}

	// Searches the main inventory, armor slots and offhand
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			// The three lists are scanned in this order, and the first match returns true at once;
			// any entity that is not a Player gives false.
			List<NonNullList<ItemStack>> _lists = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _list : _lists) {
				for (ItemStack stack : _list) {
					// Empty slots are skipped before comparing with the probe stack, and the
					// probe's count of 1 is not what decides a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
