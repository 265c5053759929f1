/*
 * Registers a trust command with the server's command dispatcher whenever Forge fires its
 * command-registration event, and hands each run to TrustCommandProcedure along with the level,
 * the command context and the issuing entity.
 */
package net.mcreator.deepgrounds_server_tools.command;

import net.mcreator.deepgrounds_server_tools.procedures.TrustCommandProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation subscribes this class's static handlers to the Forge event bus, so
 * registerCommand needs no manual wiring.
 */
@Mod.EventBusSubscriber
public class TrustCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The argument is a player, which the procedure reads as an entity; the result code is
		// always 0.
		event.getDispatcher().register(Commands.m_82127_("trust").then(Commands.m_82129_("player_name", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Sources with no entity, such as the console, get a fake player on server levels so
			// the procedure still receives an entity; on any other level it stays null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			TrustCommandProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
