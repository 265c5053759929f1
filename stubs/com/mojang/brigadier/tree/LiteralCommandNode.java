// Stand-in for Brigadier (host code, not the mod's): a node matching one fixed word.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class LiteralCommandNode<S> extends CommandNode<S> {
	/**
	 * Brigadier itself has no such field; its literal node throws the built-in literalIncorrect
	 * exception, with the same message.
	 */
	public static final DynamicCommandExceptionType LITERAL_INCORRECT = new DynamicCommandExceptionType(l -> new LiteralMessage("Expected literal " + l));

	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException {
		int start = reader.getCursor();
		int end = start + literal.length();
		String input = reader.getString();
		if (!input.startsWith(literal, start) || end < input.length() && input.charAt(end) != ' ')
			throw LITERAL_INCORRECT.createWithContext(reader, literal);
		reader.setCursor(end);
		contextBuilder.withNode(this, StringRange.between(start, end));
	}
}
