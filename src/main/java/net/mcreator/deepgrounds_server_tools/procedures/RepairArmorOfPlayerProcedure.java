/*
 * Command handler that lowers the m_41773_() value of each armor piece on the 'target_player'
 * argument by 'amount', then reports to the sender and target and plays a sound and particles at
 * the target. Each use of the target calls commandParameterEntity again, which re-resolves the
 * argument from the command context. The four slots are handled independently, in the order feet,
 * legs, chest, head. A shared counter then picks the success or the failure branch.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RepairArmorOfPlayerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// One is added for each armor slot repaired.
		double repaired_pieces = 0;
		// If the argument fails to resolve, the helper returns null, which is not a Player.
		// Nothing else runs, and only the helper's error message reaches the source.
		if (commandParameterEntity(arguments, "target_player") instanceof Player) {
			// A slot changes only when its stack's m_41763_() is true and its m_41773_() is at
			// least 1. The new value is m_41773_() minus amount, truncated to int, so 30 with
			// amount 12.5 becomes (int) 17.5 = 17.
			if ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41763_()
					&& (commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_() >= 1) {
				(commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(
						(int) ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41773_()
								- DoubleArgumentType.getDouble(arguments, "amount")));
				repaired_pieces = repaired_pieces + 1;
			}
			// Same rule as the feet slot; a slot that fails either test is left alone and is not
			// counted.
			if ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41763_()
					&& (commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_() >= 1) {
				(commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(
						(int) ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41773_()
								- DoubleArgumentType.getDouble(arguments, "amount")));
				repaired_pieces = repaired_pieces + 1;
			}
			if ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41763_()
					&& (commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_() >= 1) {
				(commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(
						(int) ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41773_()
								- DoubleArgumentType.getDouble(arguments, "amount")));
				repaired_pieces = repaired_pieces + 1;
			}
			if ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41763_()
					&& (commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_() >= 1) {
				(commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(
						(int) ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_()
								- DoubleArgumentType.getDouble(arguments, "amount")));
				repaired_pieces = repaired_pieces + 1;
			}
			// One changed slot is enough for the success branch, even if the other slots were
			// skipped.
			if (repaired_pieces > 0) {
				// The '#' format rounds the amount to a whole number for display only, half to
				// even. So 12.5 shows as 12, while the exact 12.5 was subtracted.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("Repaired " + commandParameterEntity(arguments, "target_player").m_5446_().getString() + "'s armor by "
									+ new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "amount"))),
							false);
				// The target gets a separate message that passes true as the second argument,
				// whereas the sender's message passes false.
				if (commandParameterEntity(arguments, "target_player") instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aWhole armor was repaired by " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "amount")) + "!"), true);
				// The sound and particles use the world passed in, placed at the target's
				// coordinates, not the target's own level.
				if (world instanceof Level _level) {
					// One branch plays the sound with m_5594_ and a null player, the other with
					// m_7785_. Both use volume 1 and pitch 1.3.
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(commandParameterEntity(arguments, "target_player").m_20185_(), commandParameterEntity(arguments, "target_player").m_20186_(),
										commandParameterEntity(arguments, "target_player").m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grindstone.use")), SoundSource.PLAYERS, 1, 1.3f);
					} else {
						_level.m_7785_(commandParameterEntity(arguments, "target_player").m_20185_(), commandParameterEntity(arguments, "target_player").m_20186_(),
								commandParameterEntity(arguments, "target_player").m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grindstone.use")),
								SoundSource.PLAYERS, 1, 1.3f, false);
					}
				}
				// Particles are sent only when world is a ServerLevel, whichever sound branch ran
				// above.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, commandParameterEntity(arguments, "target_player").m_20185_(), commandParameterEntity(arguments, "target_player").m_20186_(),
							commandParameterEntity(arguments, "target_player").m_20189_(), 50, 1, 1, 1, 0);
			} else {
				// Reached when no slot passed both tests; the message gives two possible causes.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cFailed to repair; " + commandParameterEntity(arguments, "target_player").m_5446_().getString()
							+ " is either not wearing any armor or their armor is full health"), false);
			}
		}
	}

	/**
	 * Shared by every target lookup above. On CommandSyntaxException it prints the stack, sends
	 * the message to the source as an error and returns null. The first lookup, at the Player
	 * check, then stops the procedure, so a bad argument is reported once.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			return null;
		}
	}
}
