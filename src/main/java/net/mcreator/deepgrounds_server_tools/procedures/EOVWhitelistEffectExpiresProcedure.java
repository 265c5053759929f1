/*
 * Takes Eye of Vengeance items away from a player who carries one, then tells them so.
 * hasEntityInInventory scans the player's three inventory lists first. Only if it finds a match
 * does execute clear the matching items and send the notice, so a player without the item gets
 * neither.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EOVWhitelistEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A fresh stack of the item is built only as the template that hasEntityInInventory
		// compares against.
		if (hasEntityInInventory(entity, new ItemStack(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get()))) {
			// remove up to 36 Eye of Vengeance items from the player's inventory
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get()).m_41720_() == p.m_41720_(), 36, _player.f_36095_.m_39730_());
			// Unlike the toggle procedures, this notice passes true as the second argument to
			// m_5661_.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou have lost your chance to return to your death"), true);
		}
	}

	/**
	 * Walks f_35974_, f_35975_ and f_35976_ in that order and returns true at the first non-empty
	 * stack that ItemStack.m_41656_ accepts against itemstack. A non-player entity, or an
	 * inventory with no match, gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			List<NonNullList<ItemStack>> stacks = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : stacks) {
				for (ItemStack stack : list) {
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
