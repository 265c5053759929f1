/*
 * Defines an item whose overridden hooks pass control to separate procedure classes. The finishing
 * hook passes the world, the holder's three coordinates and the holder; the stop, tick and drop
 * hooks pass only the entity. It also fixes the animation to UseAnim.BOW, uses 100 both in its
 * properties and as the m_8105_ result, and adds two keyed description lines to the tooltip.
 */
package net.mcreator.deepgrounds_server_tools.item;

import java.util.List;

import net.mcreator.deepgrounds_server_tools.procedures.EOVWhitelistEffectExpiresProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.EyeOfVengeanceItemInInventoryTickProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.EyeOfVengeanceOnPlayerStoppedUsingProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.EyeOfVengeancePlayerFinishesUsingItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class EyeOfVengeanceItem extends Item {
	public EyeOfVengeanceItem() {
		super(new Item.Properties().m_41503_(100));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// The stack is not read, so every Eye returns the same 100.
		return 100;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base lines are added first, so these two keyed lines always follow them.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.deepgrounds_server_tools.eye_of_vengeance.description_0"));
		list.add(Component.m_237115_("item.deepgrounds_server_tools.eye_of_vengeance.description_1"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is returned unchanged; m_6672_ only acts on the player for the hand
		// used.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure runs after the base call and cannot change the stack returned.
		EyeOfVengeancePlayerFinishesUsingItemProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return retval;
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		// Dropping the Eye takes every Eye away, as when the whitelist ends.
		EOVWhitelistEffectExpiresProcedure.execute(entity);
		// Returning true lets the drop go ahead once the procedure has run.
		return true;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The time argument is dropped; the procedure sees only the entity.
		EyeOfVengeanceOnPlayerStoppedUsingProcedure.execute(entity);
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int time) {
		// World, stack and time are ignored here, and only the entity is passed.
		EyeOfVengeanceItemInInventoryTickProcedure.execute(entity);
	}
}
