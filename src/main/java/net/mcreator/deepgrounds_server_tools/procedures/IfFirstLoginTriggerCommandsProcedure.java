/*
 * Runs five server commands stored in the world's MapVariables when a player whose
 * player_firstLogin flag is true logs in. The Forge login handler forwards the player and its
 * level to a private execute, which a public overload also reaches without an event. The flag is
 * only read here. The commands run in order, 1 through 5, each from a permission level 4 source at
 * the player's position and only when the level is a ServerLevel.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IfFirstLoginTriggerCommandsProcedure {
	/**
	 * Registered through the EventBusSubscriber annotation, so Forge calls it on every player
	 * login; the level passed is the one the player is in at that moment.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private method never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, this reads a fresh PlayerVariables instance instead.
		if (((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
				.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).player_firstLogin) == true) {
			// Each command string is read from MapVariables at run time, so changing
			// player_LoginCommand_1 to 5 changes what the next qualifying login runs; selectors
			// resolve relative to the player's position.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_1));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_2));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_3));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_4));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_5));
		}
	}
}
