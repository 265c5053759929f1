// Stand-in for Minecraft (host code, not the mod's): a player's progress on one advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean m_8193_() {
		// With no criteria this gives true here, while Minecraft reports such progress as not
		// done.
		return done.containsAll(advancement.m_138325_());
	}

	public boolean m_8196_(String criterion) {
		return advancement.m_138325_().contains(criterion) && done.add(criterion);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.m_138325_());
		remaining.removeAll(done);
		return remaining;
	}
}
