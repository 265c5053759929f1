// Stand-in for Brigadier (host code, not the mod's): collects a command context while the input is parsed.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.CommandNode;

public class CommandContextBuilder<S> {
	private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
	private final CommandDispatcher<S> dispatcher;
	private final CommandNode<S> rootNode;
	private final S source;
	private Command<S> command;
	private StringRange range;

	public CommandContextBuilder(CommandDispatcher<S> dispatcher, S source, CommandNode<S> rootNode, int start) {
		this.dispatcher = dispatcher;
		this.source = source;
		this.rootNode = rootNode;
		this.range = StringRange.at(start);
	}

	public S getSource() {
		return source;
	}

	public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> argument) {
		arguments.put(name, argument);
		return this;
	}

	public CommandContextBuilder<S> withCommand(Command<S> command) {
		this.command = command;
		return this;
	}

	public Command<S> getCommand() {
		return command;
	}

	// Only the span of input covered by the nodes is kept.
	public CommandContextBuilder<S> withNode(CommandNode<S> node, StringRange range) {
		this.range = StringRange.encompassing(this.range, range);
		return this;
	}

	public StringRange getRange() {
		return range;
	}

	public CommandContextBuilder<S> copy() {
		CommandContextBuilder<S> copy = new CommandContextBuilder<>(dispatcher, source, rootNode, range.getStart());
		copy.arguments.putAll(arguments);
		copy.command = command;
		copy.range = range;
		return copy;
	}

	public CommandContext<S> build(String input) {
		// Unlike Brigadier, the built context gets no root node, parsed-node list, child context,
		// modifier or fork flag.
		return new CommandContext<>(source, input, new LinkedHashMap<>(arguments), command, range);
	}
}
