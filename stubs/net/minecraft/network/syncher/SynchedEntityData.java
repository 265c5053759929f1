// Stand-in for Minecraft (host code, not the mod's): an entity's synched values: defined with a default, then read and set.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
	}

	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = NEXT_ID.merge(owner, 1, Integer::sum) + 100 * depth(owner);
		return new EntityDataAccessor<>(id, serializer);
	}

	private static int depth(Class<?> c) {
		int d = 0;
		for (; c != null; c = c.getSuperclass())
			d++;
		return d;
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.id()))
			throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
		values.put(key.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id()))
			throw new IllegalArgumentException("Unknown data id " + key.id());
		return (T) values.get(key.id());
	}

	/**
	 * Setting a value never tells the entity. Minecraft marks a changed value dirty and notifies
	 * the entity.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135370_(key);
		values.put(key.id(), value);
	}
}
