// Stand-in for Minecraft (host code, not the mod's): the message argument: the rest of the line as text.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class MessageArgument implements ArgumentType<MessageArgument.Message> {
	public record Message(String text) {
	}

	@Override
	public Message parse(StringReader reader) {
		String text = reader.getRemaining();
		reader.setCursor(reader.getTotalLength());
		return new Message(text);
	}

	public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return Component.m_237113_(context.getArgument(name, Message.class).text());
	}
}
