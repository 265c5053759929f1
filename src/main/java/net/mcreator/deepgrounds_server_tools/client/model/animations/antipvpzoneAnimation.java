/*
 * Defines six fixed keyframe animations for a model with parts named "head" and "zapper", each
 * held in a static AnimationDefinition constant. Every constant comes from one builder chain: a
 * factory call takes a float length, each m_232279_ call attaches one AnimationChannel to a part
 * name, and the closing m_232282_ call returns the finished definition. A channel pairs a Targets
 * constant with keyframes whose vectors come from a KeyframeAnimations helper. Throughout the
 * class, m_253186_ goes only with f_232251_, m_253126_ only with f_232250_, and m_253004_ only
 * with f_232252_, so a new channel should keep that pairing.
 */
package net.mcreator.deepgrounds_server_tools.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static final constants and no instance members. Each definition is built once, in
 * declaration order, when the class is initialized, and the same object is then returned to every
 * reader.
 */
public class antipvpzoneAnimation {

	/**
	 * Two-second definition. The idle constants and turnedoff add the extra m_232274_ call that
	 * hurt and death leave out. Two channels are registered under "head". In the first, the first
	 * component gains 360 each second (0, 360, 720) and the third loses 180 (0, -180, -360), while
	 * the second component moves only to 2.5 at the end. In the second, the middle component rises
	 * from 4 at 0.0 to 6 at 1.0 and falls back to 4 at 2.0, so its first and last values match.
	 * That second channel is the only one in the idle sets using f_232230_; the others use
	 * f_232229_.
	 */
	public static final AnimationDefinition idle1 = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(360.0F, 0.0F, -180.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(720.0F, 2.5F, -360.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 6.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("zapper", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.75F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.8333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

	/**
	 * Key for key the same as idle1, including the "zapper" channel that all three idle sets
	 * share. Its keyframes sit 0.0833 apart and repeat a four-step group every 0.25 seconds. Each
	 * group starts at 1.1, dips to 0.9 one step later, and returns to 1.1, holding that value to
	 * the end of the group. For example, 0.25 is 1.1, 0.3333 is 0.9, and 0.4167 and 0.5 are 1.1.
	 * That gives eight dips up to 1.8333, all with three equal components. The list then closes
	 * with one more 0.9 keyframe at 2.0.
	 */
	public static final AnimationDefinition idle2 = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(360.0F, 0.0F, -180.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(720.0F, 2.5F, -360.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 6.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("zapper", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.75F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.8333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

	/**
	 * A third copy of the idle1 keyframes. Each of the three chains builds its own definition
	 * object, so a change to one of them leaves the other two unchanged.
	 */
	public static final AnimationDefinition idle3 = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(360.0F, 0.0F, -180.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(720.0F, 2.5F, -360.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, 6.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("zapper", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.4167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.8333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.3333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.6667F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.75F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.8333F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167F, KeyframeAnimations.m_253004_(1.1F, 1.1F, 1.1F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253004_(0.9F, 0.9F, 0.9F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

	/**
	 * Half-second definition built without m_232274_, where both parts use only the f_232252_
	 * target with equal components and f_232230_ keyframes. "head" drops from 1.0 to 0.66 by
	 * 0.0417 and returns to 1.0 at exactly 0.5. "zapper" jumps from 1.0 to 4.0 at the same 0.0417
	 * mark and is back at 1.0 by 0.4583, one 0.0417 step before the length (0.4583 + 0.0417 =
	 * 0.5). Here m_253004_ receives unsuffixed double literals such as 1.0 next to floats such as
	 * 0.66F.
	 */
	public static final AnimationDefinition hurt = AnimationDefinition.Builder.m_232275_(0.5F)
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0417F, KeyframeAnimations.m_253004_(0.66F, 0.66F, 0.66F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("zapper", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0417F, KeyframeAnimations.m_253004_(4.0, 4.0, 4.0),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232282_();

	/**
	 * Every channel has a single keyframe at 0.0, so each value stays fixed for the whole cycle.
	 * Each interpolation constant therefore has no second keyframe to blend toward. "head" holds
	 * (0, -45, 0) on f_232251_ and (0, -2, 0) on f_232250_, and "zapper" holds the uneven (0.4,
	 * 0.3, 0.3) on f_232252_. This is the only definition here whose builder length, 1.0, is
	 * larger than its latest keyframe time, 0.0.
	 */
	public static final AnimationDefinition turnedoff = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -45.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("zapper", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.4F, 0.3F, 0.3F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

	/**
	 * One-second definition built without m_232274_, with three channels under "head" and two
	 * under "zapper", all using f_232230_. Until 0.75, head's f_232251_ stays at zero, and its
	 * f_232250_ also stays at zero because (0, 0, 0) is repeated at 0.0 and 0.75, while its
	 * f_232252_ shrinks from 1.0 to 0.0. Over the same span, "zapper" turns on f_232251_ from zero
	 * to (1327.5, -1372.5, -180), and on f_232252_ it spikes to 8.0 at 0.0417 before falling to
	 * 0.0 at 0.75. Between 0.75 and 1.0, the only keyframe left is head's f_232250_ one, which
	 * moves its second component from 0 to -7.
	 */
	public static final AnimationDefinition death = AnimationDefinition.Builder.m_232275_(1.0F)
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -7.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("zapper", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(1327.5F, -1372.5F, -180.0F),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232279_("zapper", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0417F, KeyframeAnimations.m_253004_(8.0, 8.0, 8.0),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253004_(0.0, 0.0, 0.0),
				AnimationChannel.Interpolations.f_232230_)))
		.m_232282_();
}
