// Stand-in for Brigadier (host code, not the mod's): what a running command sees: source, input and arguments.
package com.mojang.brigadier.context;

import java.lang.invoke.MethodType;
import java.util.Map;

import com.mojang.brigadier.Command;

public class CommandContext<S> {
	private final S source;
	private final Map<String, ParsedArgument<S, ?>> arguments;

	public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments, Command<S> command, StringRange range) {
		this.source = source;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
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
