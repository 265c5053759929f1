// Stand-in for Brigadier (host code, not the mod's): what a running command sees: source, input and arguments.
package com.mojang.brigadier.context;

import java.lang.invoke.MethodType;
import java.util.Map;

import com.mojang.brigadier.Command;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, ParsedArgument<S, ?>> arguments;
	private final Command<S> command;
	private final StringRange range;

	public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments, Command<S> command, StringRange range) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
		this.command = command;
		this.range = range;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	public Command<S> getCommand() {
		return command;
	}

	public StringRange getRange() {
		return range;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		ParsedArgument<S, ?> argument = arguments.get(name);
		// A primitive class such as double.class asks for its boxed value.
		Class<?> wanted = MethodType.methodType(clazz).wrap().returnType();
		if (argument == null || !wanted.isInstance(argument.getResult()))
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		return (V) argument.getResult();
	}
}
