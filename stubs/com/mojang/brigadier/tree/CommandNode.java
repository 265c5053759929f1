// Stand-in for Brigadier (host code, not the mod's): a node of the command tree with its children.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	// A node with a name already present is merged into it: its command (if any) and children are taken over.
	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		if (existing != null) {
			if (node.getCommand() != null)
				existing.command = node.getCommand();
			for (CommandNode<S> grandchild : node.getChildren())
				existing.addChild(grandchild);
			return;
		}
		children.put(node.getName(), node);
	}

	// The children worth trying at the reader's position: the literal named by the next word, then every argument.
	public Collection<? extends CommandNode<S>> getRelevantNodes(StringReader input) {
		int start = input.getCursor();
		while (input.canRead() && input.peek() != ' ')
			input.skip();
		String word = input.getString().substring(start, input.getCursor());
		input.setCursor(start);
		List<CommandNode<S>> nodes = new ArrayList<>();
		if (children.get(word) instanceof LiteralCommandNode<S> literal)
			nodes.add(literal);
		for (CommandNode<S> child : children.values())
			if (child instanceof ArgumentCommandNode)
				nodes.add(child);
		return nodes;
	}

	public abstract String getName();

	public abstract void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException;
}
