/*
 * Runs for the crafted orb as it sits in a player's inventory. On roughly one call in a hundred it
 * compares the player's stored origins cooldown with the world's game time. Once the cooldown has
 * passed, it resets the cooldown, swaps one crafted orb for an origins:orb_of_origin item and
 * zeroes the stack's damage. Otherwise it sets the damage value to show the time left.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftedOrbOfOriginItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double remaining = 0;
		double durabilitized = 0;
		double result_number = 0;
		// A 1% chance per call means the check runs on average once per 100 calls.
		if (Math.random() < 0.01) {
			if (world.m_6106_().m_6793_() >= (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).origins_world_tick_cooldown) {
				// next use allowed 36288000 game ticks from now
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					// 36288000 ticks is 1814400 seconds, or 21 days, at 20 ticks per second.
					capability.origins_world_tick_cooldown = world.m_6106_().m_6793_() + 36288000L;
					capability.markSyncDirty();
				});
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(DeepgroundsServerToolsModItems.CRAFTED_ORB_OF_ORIGIN.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("origins:orb_of_origin"))).m_41777_();
					_setstack.m_41764_(1);
					// giveItemToPlayer inserts the stack into the inventory and drops any part
					// that does not fit near the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				itemstack.m_41721_(0);
			} else {
				// damage value shows the remaining cooldown in steps of 10000 ticks
				remaining = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).origins_world_tick_cooldown - world.m_6106_().m_6793_();
				// Subtracting twice remaining gives -remaining and Math.abs restores the sign, so
				// the damage is remaining/10000 cut down by the int cast: 123456 ticks left gives
				// 12.
				result_number = remaining - remaining * 2;
				durabilitized = Math.abs((result_number) / 10000);
				itemstack.m_41721_((int) (durabilitized));
			}
		}
	}
}
