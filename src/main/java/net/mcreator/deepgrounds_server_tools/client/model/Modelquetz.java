/*
 * Defines and draws a jointed entity model: a body with a tail and two groups of flat plates, two
 * legs with feet, a neck carrying a head split into an upper part and a jaw, and two mirrored
 * wings of four segments each. createBodyLayer builds the part tree with every box, offset and
 * tilt, at a texture size of 256 by 256. The constructor must receive a root baked from that same
 * tree, because it fetches each part by the name and parent that createBodyLayer gives it. m_7695_
 * draws the whole tree from its root part, and m_6973_ turns only the head, from the yaw and pitch
 * angles it is handed.
 */
package net.mcreator.deepgrounds_server_tools.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Generic over any Entity subtype, so a renderer can pair it with its own entity type. It keeps
 * one final field per named part of the tree. The cube_rN parts, which hold most of the boxes, are
 * left out.
 */
public class Modelquetz<T extends Entity> extends EntityModel<T> {

	/**
	 * Layer key made of the "deepgrounds_server_tools" namespace, the "modelquetz" path and the
	 * "main" layer name. The root passed to the constructor has to come from the definition stored
	 * under this key, or the name lookups there will not match the tree.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deepgrounds_server_tools", "modelquetz"), "main");
	/**
	 * Root pivot. Every other field is nested somewhere beneath it, so moving or drawing it
	 * carries the whole model.
	 */
	public final ModelPart quetz_fg;
	public final ModelPart body;
	public final ModelPart tail;
	public final ModelPart fire;
	public final ModelPart fire3;
	public final ModelPart leg2;
	public final ModelPart foot2;
	public final ModelPart leg;
	public final ModelPart foot;
	public final ModelPart neck;
	public final ModelPart head;
	public final ModelPart up;
	public final ModelPart jaw;
	public final ModelPart wing;
	public final ModelPart wing1;
	public final ModelPart fluf;
	public final ModelPart wing2;
	public final ModelPart wing3;
	public final ModelPart wing4;
	public final ModelPart hand;
	public final ModelPart wing5;
	public final ModelPart wing6;
	public final ModelPart fluf2;
	public final ModelPart wing7;
	public final ModelPart hand2;
	public final ModelPart wing8;
	public final ModelPart wing9;

	/**
	 * Each lookup goes through the field assigned on an earlier line. A parent must therefore be
	 * fetched before its children, though siblings may come in any order: hand2 is fetched before
	 * wing8, and both are children of wing7. Every name and parent here must match createBodyLayer
	 * exactly.
	 */
	public Modelquetz(ModelPart root) {
		this.quetz_fg = root.m_171324_("quetz_fg");
		this.body = this.quetz_fg.m_171324_("body");
		this.tail = this.body.m_171324_("tail");
		this.fire = this.body.m_171324_("fire");
		this.fire3 = this.body.m_171324_("fire3");
		this.leg2 = this.quetz_fg.m_171324_("leg2");
		this.foot2 = this.leg2.m_171324_("foot2");
		this.leg = this.quetz_fg.m_171324_("leg");
		this.foot = this.leg.m_171324_("foot");
		this.neck = this.quetz_fg.m_171324_("neck");
		this.head = this.neck.m_171324_("head");
		// up and jaw are both children of head, so the head turn set in m_6973_ moves them
		// together.
		this.up = this.head.m_171324_("up");
		this.jaw = this.head.m_171324_("jaw");
		this.wing = this.quetz_fg.m_171324_("wing");
		this.wing1 = this.wing.m_171324_("wing1");
		this.fluf = this.wing1.m_171324_("fluf");
		this.wing2 = this.wing1.m_171324_("wing2");
		this.wing3 = this.wing2.m_171324_("wing3");
		this.wing4 = this.wing3.m_171324_("wing4");
		// hand hangs from wing2, next to wing3, not from the end of the chain. This matches where
		// createBodyLayer adds it.
		this.hand = this.wing2.m_171324_("hand");
		this.wing5 = this.quetz_fg.m_171324_("wing5");
		this.wing6 = this.wing5.m_171324_("wing6");
		this.fluf2 = this.wing6.m_171324_("fluf2");
		this.wing7 = this.wing6.m_171324_("wing7");
		this.hand2 = this.wing7.m_171324_("hand2");
		this.wing8 = this.wing7.m_171324_("wing8");
		this.wing9 = this.wing8.m_171324_("wing9");
	}

	/**
	 * Parts built from an empty box list hold only a pose and act as pivots for their children.
	 * Offsets are in the parent's frame. A box that needs its own tilt goes in a separate cube_rN
	 * child, because a part's pose applies to every box in its list.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Offset-only pose: the whole tree shifts by 2 along y, and every other offset is measured
		// from here.
		PartDefinition quetz_fg = partdefinition.m_171599_("quetz_fg",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 2.0F, 0.0F)
		);
		PartDefinition body = quetz_fg.m_171599_("body",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F)
		);
		// Box start (-3,-13,-6) with size (8,13,6) spans x from -3 to 5. The part offset of -1
		// moves that to -4 to 4, centring the torso on the model. The box is then tilted about x.
		body.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 107).m_171488_(-3.0F, -13.0F, -6.0F, 8.0F, 13.0F, 6.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						-1.0F, 5.0F, 5.0F, 0.6109F, 0.0F, 0.0F));
		// Tail pivot at (0,7,5) in the body frame. cube_r3 sits on the pivot, and cube_r2 is
		// placed 3 further along y and 2 along z, with a steeper tilt.
		PartDefinition tail = body.m_171599_("tail",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 7.0F, 5.0F)
		);
		tail.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(104, 131).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(0.0F, 3.0F, 2.0F, 0.9163F, 0.0F, 0.0F));
		tail.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(64, 123).m_171488_(-2.0F, -2.0F, -3.0F, 4.0F, 5.0F, 4.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, 0.0F, 0.0F, 0.6981F, 0.0F, 0.0F));
		// fire has no pose of its own. Its four boxes have zero height (8 by 0 by 2), so each is a
		// flat plate. They share one tilt and step by 2 in y and 1 in z: y runs -5, -3, -1, 1
		// while z runs -2.3, -1.3, -0.3, 0.7, forming a staircase.
		PartDefinition fire = body.m_171599_("fire",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F)
		);
		fire.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(118, 67).m_171488_(-4.0F, -0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -5.0F, -2.3F, -0.1309F, 0.0F, 0.0F));
		fire.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(118, 69).m_171488_(-4.0F, -0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -3.0F, -1.3F, -0.1309F, 0.0F, 0.0F));
		fire.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(120, 53).m_171488_(-4.0F, -0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -1.0F, -0.3F, -0.1309F, 0.0F, 0.0F));
		fire.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(122, 19).m_171488_(-4.0F, -0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(0.0F, 1.0F, 0.7F, -0.1309F, 0.0F, 0.0F));
		// Unlike fire, this pivot is rotated on two axes, and its plates' y offsets run in reverse
		// (5, 3, 1, -1). Each plate starts at y +0.3397 instead of -0.3397. The tilts differ plate
		// by plate (-0.7854, -0.7418, -0.7854, -0.829) rather than sharing one value.
		PartDefinition fire3 = body.m_171599_("fire3",
				CubeListBuilder.m_171558_(),
				PartPose.m_171423_(
				0.0F, -1.0F, -6.0F, 2.9234F, 0.0F, 3.1416F));
		fire3.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(124, 109).m_171488_(-4.0F, 0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, 5.0F, -2.3F, -0.7854F, 0.0F, 0.0F));
		fire3.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(104, 123).m_171488_(-4.0F, 0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, 3.0F, -1.3F, -0.7418F, 0.0F, 0.0F));
		fire3.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(122, 23).m_171488_(-4.0F, 0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, 1.0F, -0.3F, -0.7854F, 0.0F, 0.0F));
		fire3.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(122, 21).m_171488_(-4.0F, 0.3397F, -0.0718F, 8.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(0.0F, -1.0F, 0.7F, -0.829F, 0.0F, 0.0F));
		// leg2 at x 4 and leg at x -4 are mirror images. Upper boxes span -2 to 1 and -1 to 2,
		// cube_r12 and cube_r15 have y rotations of 0.0175 and -0.0175 and x offsets of -0.3 and
		// 0.3, and the feet sit at x -1 and 1. An edit on one side needs the reflected edit on the
		// other.
		PartDefinition leg2 = quetz_fg.m_171599_("leg2",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.0F, 6.0F, 0.0F)
		);
		leg2.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(124, 122).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 9.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(-0.3F, 9.0F, -2.0F, 0.1309F, 0.0175F, 0.0F));
		leg2.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(92, 123).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 7.0F, 3.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, 2.0F, 0.0F, -0.3491F, 0.0F, 0.0F));
		// Foot pivot lies 15 below the leg pivot. Counting the leg's 6 and the root's 2, that is
		// 23 along y from the mesh origin.
		PartDefinition foot2 = leg2.m_171599_("foot2",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.0F, 15.0F, -1.0F)
		);
		foot2.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(16, 131).m_171488_(-1.0F, -1.0F, -4.0F, 2.0F, 1.0F, 4.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.4F, 1.0F, 0.5F, 0.0F, -0.2182F, 0.0F));
		PartDefinition leg = quetz_fg.m_171599_("leg",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.0F, 6.0F, 0.0F)
		);
		leg.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(124, 111).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 9.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(0.3F, 9.0F, -2.0F, 0.1309F, -0.0175F, 0.0F));
		leg.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(80, 123).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 7.0F, 3.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, 2.0F, 0.0F, -0.3491F, 0.0F, 0.0F));
		PartDefinition foot = leg.m_171599_("foot",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.0F, 15.0F, -1.0F)
		);
		foot.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(16, 126).m_171488_(-1.0F, -1.0F, -4.0F, 2.0F, 1.0F, 4.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						-0.4F, 1.0F, 0.5F, 0.0F, 0.2182F, 0.0F));
		// Two stacked boxes form the neck. cube_r19 spans y -11 to 1, and cube_r18 starts at -25
		// and is 15 tall, ending at -10. The head pivot at y -24 therefore sits near the top of
		// the upper box.
		PartDefinition neck = quetz_fg.m_171599_("neck",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -3.0F, -5.0F)
		);
		neck.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(28, 120).m_171488_(-2.0F, -25.0F, -2.0F, 4.0F, 15.0F, 5.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -0.1F, -2.3F, 0.0F, -0.0002F, 0.0F));
		neck.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(120, 29).m_171488_(-2.0F, -11.0F, -2.0F, 4.0F, 12.0F, 5.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -0.1F, -0.3F, 0.1745F, -0.0017F, 0.0F));
		// head has no boxes. Its rotation set in m_6973_ reaches the geometry only through up and
		// jaw.
		PartDefinition head = neck.m_171599_("head",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -24.0F, -1.0F)
		);
		// Three boxes taper in width (6, 4, 2) and join end to end along -z. The first spans z -18
		// to 2, the second -31 to -18 (-31+13), and the third -43 to -31 (-43+12). The whole part
		// is then tilted about x at y -4.
		PartDefinition up = head.m_171599_("up",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-3.0F, -4.0F, -18.0F, 6.0F, 4.0F, 20.0F, new CubeDeformation(0.0F))
						.m_171514_(102, 89)
						.m_171488_(-2.0F, -3.0F, -31.0F, 4.0F, 3.0F, 13.0F, new CubeDeformation(0.0F))
						.m_171514_(96, 109)
						.m_171488_(-1.0F, -2.0F, -43.0F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						0.0F, -4.0F, 0.0F, -0.5236F, 0.0F, 0.0F));
		up.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(52, 30).m_171488_(-1.0F, -4.0F, -12.0F, 2.0F, 4.0F, 12.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(0.0F, -4.0F, 0.0F, 0.1309F, 0.0F, 0.0F));
		// Holds the same three segments in reverse order with matching z ranges, but its pose is
		// offset-only, so unlike up it is not tilted. The last two boxes have zero width and stand
		// at x -2.8 and 2.8, one on each side.
		PartDefinition jaw = head.m_171599_("jaw",
				CubeListBuilder.m_171558_()
						.m_171514_(68, 109)
						.m_171488_(-1.0F, -3.0F, -43.0F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
						.m_171514_(34, 105)
						.m_171488_(-2.0F, -3.0F, -31.0F, 4.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 24)
						.m_171488_(-3.0F, -3.0F, -18.0F, 6.0F, 3.0F, 20.0F, new CubeDeformation(0.0F))
						.m_171514_(46, 120)
						.m_171488_(-2.8F, -6.0F, -8.0F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
						.m_171514_(122, 0)
						.m_171488_(2.8F, -6.0F, -8.0F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, -1.0F, 0.0F));
		// Both jaw children are 3 by 3 by 14 boxes with their own downward tilts. They sit at y 9
		// and y 1 below the jaw pivot.
		jaw.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(84, 55).m_171488_(-2.0F, -7.0F, -14.0F, 3.0F, 3.0F, 14.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.5F, 9.0F, -4.0F, -0.3927F, 0.0F, 0.0F));
		jaw.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(102, 72).m_171488_(-1.9878F, -2.6367F, -7.4166F, 3.0F, 3.0F,
						14.0F, new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.5F, 1.0F, -7.0F, -0.1571F, -0.0017F, 0.0F));
		// Each wing segment's pivot sits near the far end of the previous segment's long thin box.
		// wing1's box spans x -1 to 19 and wing2 sits at 18, wing2's box is 17 long and wing3 sits
		// at 17, and wing3's box is 17 long and wing4 sits at 15.
		PartDefinition wing = quetz_fg.m_171599_("wing",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.0F, -2.8F, -3.0F)
		);
		// Combines a 20 by 2 by 2 box with a 21 by 30 by 0 box. Zero depth makes the second box a
		// flat sheet hanging below the first.
		PartDefinition wing1 = wing.m_171599_("wing1",
				CubeListBuilder.m_171558_()
						.m_171514_(86, 25)
						.m_171488_(-1.0F, -4.0F, -2.0F, 20.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 47)
						.m_171488_(-2.0F, -2.0F, -1.0F, 21.0F, 30.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 2.0F, 1.0F));
		wing1.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(120, 46).m_171488_(-1.0F, -1.0F, -1.0F, 7.0F, 4.0F, 3.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(0.0F, -3.2F, -1.6F, 0.2618F, 0.0F, 0.0F));
		// Four flat 6 by 0 by 2 plates spaced 1 apart in y (-3 to 0), all sharing one tilt about
		// x.
		PartDefinition fluf = wing1.m_171599_("fluf",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -1.2F, 1.0F)
		);
		fluf.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(84, 72).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -3.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		fluf.m_171599_("cube_r25",
				CubeListBuilder.m_171558_().m_171514_(84, 74).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -2.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		fluf.m_171599_("cube_r26",
				CubeListBuilder.m_171558_().m_171514_(104, 125).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -1.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		fluf.m_171599_("cube_r27",
				CubeListBuilder.m_171558_().m_171514_(0, 126).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		PartDefinition wing2 = wing1.m_171599_("wing2",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(18.0F, -2.0F, -1.0F)
		);
		// Start x -19 with width 17 spans -19 to -2. The part offset of 19 moves that to 0 to 17,
		// so the sheet begins at the wing2 pivot. Its z tilt of 0.1745 matches cube_r29, so sheet
		// and thin box lean together.
		wing2.m_171599_("cube_r28",
				CubeListBuilder.m_171558_().m_171514_(52, 0)
						.m_171488_(-19.0F, -2.0F, 0.0F, 17.0F, 30.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						19.0F, 4.0F, 0.0F, -0.0017F, 0.0F, 0.1745F));
		wing2.m_171599_("cube_r29",
				CubeListBuilder.m_171558_().m_171514_(112, 105)
						.m_171488_(-1.0F, -1.0F, -2.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						1.4F, -0.8F, 1.0F, 0.0F, 0.0F, 0.1745F));
		PartDefinition wing3 = wing2.m_171599_("wing3",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(17.0F, 3.0F, 0.0F)
		);
		// wing2, wing3 and wing4 all have offset-only poses, so these tilts do not add up. Each
		// cube_rN z value is the box's own lean, and the values grow outward along the wing:
		// 0.1745, then 0.5236, then about 0.91.
		wing3.m_171599_("cube_r30",
				CubeListBuilder.m_171558_().m_171514_(34, 77)
						.m_171488_(-19.0F, -2.0F, 0.0F, 17.0F, 28.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						15.0F, 10.0F, 0.0F, -0.0035F, 0.0F, 0.5236F));
		wing3.m_171599_("cube_r31",
				CubeListBuilder.m_171558_().m_171514_(118, 59)
						.m_171488_(-1.0F, 0.0F, -2.0F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						1.1F, -0.7F, 1.6F, 0.0F, 0.0F, 0.5236F));
		PartDefinition wing4 = wing3.m_171599_("wing4",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(15.0F, 8.0F, 0.0F)
		);
		wing4.m_171599_("cube_r32",
				CubeListBuilder.m_171558_().m_171514_(84, 30)
						.m_171488_(-19.0F, -2.0F, 0.0F, 18.0F, 25.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						9.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.9163F));
		wing4.m_171599_("cube_r33",
				CubeListBuilder.m_171558_().m_171514_(118, 63)
						.m_171488_(-1.0F, 0.0F, -2.0F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						0.5F, 0.1F, 1.6F, 0.0F, 0.0F, 0.9076F));
		// Three thin boxes, 6, 3 and 4 long, fanned out by different z tilts from one pivot at
		// (16,2,-0.3) on wing2.
		PartDefinition hand = wing2.m_171599_("hand",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(16.0F, 2.0F, -0.3F)
		);
		hand.m_171599_("cube_r34",
				CubeListBuilder.m_171558_().m_171514_(130, 25)
						.m_171488_(-1.0F, -2.0F, -1.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(2.2F, 0.2F, 0.5F, 0.0F, 0.0F, -0.0873F));
		hand.m_171599_("cube_r35",
				CubeListBuilder.m_171558_().m_171514_(46, 132)
						.m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(2.5F, -0.3F, 0.5F, 0.0175F, 0.0F, -0.7243F));
		hand.m_171599_("cube_r36",
				CubeListBuilder.m_171558_().m_171514_(112, 131)
						.m_171488_(-1.0F, -2.0F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(2.0F, 0.9F, 0.5F, -0.0175F, 0.0F, 0.1484F));
		// wing5 mirrors wing across x. Offsets are negated (4 to -4, 18 to -18), box x ranges are
		// reflected (-1 to 19 becomes -19 to 1), and every z tilt changes sign.
		PartDefinition wing5 = quetz_fg.m_171599_("wing5",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-4.0F, -2.8F, -3.0F)
		);
		PartDefinition wing6 = wing5.m_171599_("wing6",
				CubeListBuilder.m_171558_()
						.m_171514_(68, 105)
						.m_171488_(-19.0F, -4.0F, -2.0F, 20.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(42, 47)
						.m_171488_(-19.0F, -2.0F, -1.0F, 21.0F, 30.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_
						(0.0F, 2.0F, 1.0F)
		);
		wing6.m_171599_("cube_r37",
				CubeListBuilder.m_171558_().m_171514_(122, 12).m_171488_(-1.0F, -1.0F, -1.0F, 7.0F, 4.0F, 3.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(-5.0F, -3.2F, -1.6F, 0.2618F, 0.0F, 0.0F));
		// The plates still start at x 0 with width 6, spanning 0 to 6 in their own frame. The
		// fluf2 offset of -6 puts them at -6 to 0 in the wing6 frame, the reflection of fluf's 0
		// to 6.
		PartDefinition fluf2 = wing6.m_171599_("fluf2",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-6.0F, -1.2F, 1.0F)
		);
		fluf2.m_171599_("cube_r38",
				CubeListBuilder.m_171558_().m_171514_(0, 130).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -3.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		fluf2.m_171599_("cube_r39",
				CubeListBuilder.m_171558_().m_171514_(104, 129).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -2.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		fluf2.m_171599_("cube_r40",
				CubeListBuilder.m_171558_().m_171514_(0, 128).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, -1.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		fluf2.m_171599_("cube_r41",
				CubeListBuilder.m_171558_().m_171514_(104, 127).m_171488_(0.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F,
						new CubeDeformation(0.0F)
				), PartPose.m_171423_(
						0.0F, 0.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		PartDefinition wing7 = wing6.m_171599_("wing7",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_
						(-18.0F, -2.0F, -1.0F)
		);
		// Start 2 plus width 17 spans 2 to 19, and the offset of -19 moves that to -17 to 0. This
		// reflects cube_r28's 0 to 17.
		wing7.m_171599_("cube_r42",
				CubeListBuilder.m_171558_().m_171514_(0, 77)
						.m_171488_(2.0F, -2.0F, 0.0F, 17.0F, 30.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						-19.0F, 4.0F, 0.0F, -0.0017F, 0.0F, -0.1745F));
		wing7.m_171599_("cube_r43",
				CubeListBuilder.m_171558_().m_171514_(118, 55)
						.m_171488_(-16.0F, -1.0F, -2.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						-1.4F, -0.8F, 1.0F, 0.0F, 0.0F, -0.1745F));
		PartDefinition hand2 = wing7.m_171599_("hand2",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_
						(-16.0F, 2.0F, -0.3F)
		);
		hand2.m_171599_("cube_r44",
				CubeListBuilder.m_171558_().m_171514_(130, 27)
						.m_171488_(-5.0F, -2.0F, -1.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.2F, 0.2F, 0.5F, 0.0F, 0.0F, 0.0873F));
		hand2.m_171599_("cube_r45",
				CubeListBuilder.m_171558_().m_171514_(54, 132)
						.m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.5F, -0.3F, 0.5F, 0.0175F, 0.0F, 0.7243F));
		hand2.m_171599_("cube_r46",
				CubeListBuilder.m_171558_().m_171514_(0, 132)
						.m_171488_(-3.0F, -2.0F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.0F, 0.9F, 0.5F, -0.0175F, 0.0F, -0.1484F));
		PartDefinition wing8 = wing7.m_171599_("wing8",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_
						(-17.0F, 3.0F, 0.0F)
		);
		wing8.m_171599_("cube_r47",
				CubeListBuilder.m_171558_().m_171514_(68, 77)
						.m_171488_(2.0F, -2.0F, 0.0F, 17.0F, 28.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						-15.0F, 10.0F, 0.0F, -0.0035F, 0.0F, -0.5236F));
		wing8.m_171599_("cube_r48",
				CubeListBuilder.m_171558_().m_171514_(118, 61)
						.m_171488_(-16.0F, 0.0F, -2.0F, 17.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						-1.1F, -0.7F, 1.6F, 0.0F, 0.0F, -0.5236F));
		PartDefinition wing9 = wing8.m_171599_("wing9",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_
						(-15.0F, 8.0F, 0.0F)
		);
		// Spans 1 to 19, and the offset of -9 gives -8 to 10 in the wing9 frame. This reflects
		// cube_r32, whose -19 to -1 becomes -10 to 8 after its offset of 9.
		wing9.m_171599_("cube_r49",
				CubeListBuilder.m_171558_().m_171514_(86, 0)
						.m_171488_(1.0F, -2.0F, 0.0F, 18.0F, 25.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						-9.0F, 15.0F, 0.0F, 0.0F, 0.0F, -0.9163F));
		wing9.m_171599_("cube_r50",
				CubeListBuilder.m_171558_().m_171514_(118, 65)
						.m_171488_(-12.0F, 0.0F, -2.0F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(
						-0.5F, 0.1F, 1.6F, 0.0F, 0.0F, -0.9076F));
		// The 256 by 256 size is passed along with the mesh. Every integer pair given before a box
		// in this method stays below it, the largest being 130 and 132.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Draws only quetz_fg, passing the pose stack, light, overlay and colour through unchanged.
	 * Every other part is its descendant, so the whole model is drawn through it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		quetz_fg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Overwrites the head's two angle fields on each call rather than adding to them, so nothing
	 * from a previous frame carries over. No other part is posed here.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π (about 57.2958) scales a degree value to radians: a netHeadYaw of 45
		// gives 0.7854. The yaw goes into f_104204_ and the pitch into f_104203_.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
