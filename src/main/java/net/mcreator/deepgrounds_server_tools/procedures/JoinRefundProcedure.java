/*
 * On each player login, when the REFUND_DARKNESS_ARMOR game rule is on, replaces the hood and
 * cloak of darkness with the crafting materials they refund. onPlayerLoggedIn forwards to the
 * private execute, which first asks hasEntityInInventory whether either piece is anywhere in the
 * player's inventory. If neither is, it inspects the head and chest slots; otherwise it removes
 * one carried copy of each piece found. Each refund sends two chat notices and gives 4 shadow silk
 * for a hood or 7 for a cloak, plus 1 occult gem per piece. No state is kept between calls, so the
 * check repeats at every login.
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
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class JoinRefundProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The player from the login event supplies both the level and the entity, so the game rule
		// is read from the level the player joins.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, which the private
	 * execute never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the run with no message and no change.
		if (entity == null)
			return;
		// Reads the boolean game rule from the level's data; when it is false the whole refund is
		// skipped and any hood or cloak stays in place.
		if (world.m_6106_().m_5470_().m_46207_(DeepgroundsServerToolsModGameRules.REFUND_DARKNESS_ARMOR)) {
			if (!hasEntityInInventory(entity, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness"))))
					&& !hasEntityInInventory(entity, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness"))))) {
				// Nothing carried: refund the pieces that are currently worn
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness"))
						|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
								.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness"))) {
					// Chat text is sent only when the player's level is not client-side, so a
					// client-side call shows nothing.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cUnfortunately, the Hood Of Darkness and Cloak Of Darkness has been removed from the game, you will receive the crafting recipe refunded."), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76Due to a clash between Medieval Origins flight and Alex's Caves flight, it creates a completely unfair infinite flight, and due ot that, it was kill switched."), false);
					// Example: a worn hood alone yields 4 shadow silk and 1 occult gem; a worn
					// hood and cloak together yield 11 silk and 2 gems across this block and the
					// chest block below.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness"))) {
						// Setting the slot to the empty stack removes the worn hood whatever its
						// count.
						if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk"))).m_41777_();
							_setstack.m_41764_(4);
							// giveItemToPlayer inserts the stack into the inventory and drops what
							// does not fit near the player, so a full inventory still receives the
							// refund.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem"))).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// The chest check is independent of the head check, so both worn pieces are
					// refunded in the same login.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness"))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk"))).m_41777_();
							_setstack.m_41764_(7);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem"))).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			} else {
				// Reached when at least one piece is found anywhere hasEntityInInventory searches,
				// which includes the armor and offhand lists.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cUnfortunately, the Hood Of Darkness and Cloak Of Darkness has been removed from the game, you will receive the crafting recipe refunded."), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Due to a clash between Medieval Origins flight and Alex's Caves flight, it creates a completely unfair infinite flight, and due ot that, it was kill switched."), false);
				if (hasEntityInInventory(entity, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness"))))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:cloak_of_darkness")));
						// Removes at most one matching item, also looking in the player's crafting
						// grid; with two cloaks carried, one is removed and refunded now and the
						// other at the next login.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk"))).m_41777_();
						// A carried cloak refunds 7 shadow silk plus the occult gem below, the
						// same amounts as the worn-cloak path.
						_setstack.m_41764_(7);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem"))).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Checked after the cloak, so a player carrying both gets 7 + 4 = 11 silk and 2
				// gems in one login.
				if (hasEntityInInventory(entity, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness"))))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:hood_of_darkness")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:shadow_silk"))).m_41777_();
						// A hood refunds 4 shadow silk, fewer than the cloak's 7.
						_setstack.m_41764_(4);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexscaves:occult_gem"))).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		}
	}

	// Searches main inventory, armor and offhand
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three lists are scanned in this order, and the first non-empty stack of the same
			// item returns true, regardless of its count.
			ImmutableList<NonNullList<ItemStack>> allInventories = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> itemList : allInventories) {
				for (ItemStack stack : itemList) {
					// Empty stacks are skipped so they never count as a match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		// Non-player entities never match, so for them execute always takes the worn-slot path.
		return false;
	}
}
