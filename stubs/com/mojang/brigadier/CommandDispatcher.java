// Stand-in for Brigadier (host code, not the mod's): the command tree with its parser and executor.
package com.mojang.brigadier;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	public static final char ARGUMENT_SEPARATOR = ' ';
	public static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	public static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
	public static final SimpleCommandExceptionType EXPECTED_SEPARATOR = new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));

	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(new StringReader(input), source);
	}

	public int execute(StringReader input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		ImmutableStringReader reader = parse.getReader();
		CommandContextBuilder<S> context = parse.getContext();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1)
				throw parse.getExceptions().values().iterator().next();
			if (context.getRange().isEmpty())
				throw UNKNOWN_COMMAND.createWithContext(reader);
			throw UNKNOWN_ARGUMENT.createWithContext(reader);
		}
		Command<S> command = context.getCommand();
		if (command == null)
			throw UNKNOWN_COMMAND.createWithContext(reader);
		return command.run(context.build(reader.getString()));
	}

	public ParseResults<S> parse(StringReader command, S source) {
		return parseNodes(root, command, new CommandContextBuilder<>(this, source, root, command.getCursor()));
	}

	// Tries each child that fits the next word, literals first; a branch that reads all input wins,
	// otherwise the first branch that got anywhere, otherwise the errors met here.
	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader input, CommandContextBuilder<S> contextSoFar) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		ParseResults<S> partial = null;
		for (CommandNode<S> child : node.getRelevantNodes(input)) {
			if (!child.canUse(contextSoFar.getSource()))
				continue;
			CommandContextBuilder<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(input);
			try {
				// A RuntimeException thrown while a child parses escapes from parse here, whereas
				// Brigadier catches it and records it as a syntax error for that child.
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR)
					throw EXPECTED_SEPARATOR.createWithContext(reader);
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			}
			context.withCommand(child.getCommand());
			ParseResults<S> result;
			if (reader.canRead(2)) {
				reader.skip();
				result = parseNodes(child, reader, context);
			} else {
				result = new ParseResults<>(context, reader, Collections.emptyMap());
			}
			if (!result.getReader().canRead())
				return result;
			// Brigadier sorts the unfinished branches so that one that met no errors comes first,
			// but this stub keeps the first unfinished branch no matter what it met.
			if (partial == null)
				partial = result;
		}
		return partial != null ? partial : new ParseResults<>(contextSoFar, input, errors);
	}
}
