// Stand-in for Brigadier (host code, not the mod's): a double argument with optional bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class DoubleArgumentType implements ArgumentType<Double> {
	// The value given is "<bound>, found <value>".
	public static final DynamicCommandExceptionType DOUBLE_TOO_LOW = new DynamicCommandExceptionType(v -> new LiteralMessage("Double must not be less than " + v));
	public static final DynamicCommandExceptionType DOUBLE_TOO_HIGH = new DynamicCommandExceptionType(v -> new LiteralMessage("Double must not be more than " + v));

	private final double minimum;
	private final double maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double result = reader.readDouble();
		if (result < minimum) {
			reader.setCursor(start);
			throw DOUBLE_TOO_LOW.createWithContext(reader, minimum + ", found " + result);
		}
		if (result > maximum) {
			reader.setCursor(start);
			throw DOUBLE_TOO_HIGH.createWithContext(reader, maximum + ", found " + result);
		}
		return result;
	}
}
