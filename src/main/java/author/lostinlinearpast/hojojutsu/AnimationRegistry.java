/*
 * Builds the hojojutsu animation table: 36 ResourceLocation ids, one AnimationBuilder per id, and
 * the links between those builders. buildAnimations first creates every builder. Eight of them get
 * their own timing, offset, lying type, fixed position or rotation, and most of the rest only name
 * one of those eight through after(...). It then wires the builders with link(...), which fills
 * six ordered slots, or then(...), which names one follow-up. Each wired builder goes into a
 * static map through register, and that same map is returned, so a second call writes into it
 * rather than into a new one.
 */
package author.lostinlinearpast.hojojutsu;

import com.linearpast.sccore.animation.data.AnimationData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

/**
 * The constants are public static final, so any code can read the ids without calling
 * buildAnimations; each uses the namespace hojojutsu and a path starting with am_.
 */
public class AnimationRegistry {
    /**
     * Each id below is passed to AnimationBuilder.of exactly once in buildAnimations, so ids and
     * builders match one to one; a new id needs both a builder and a register call, since register
     * is the only place the map is filled.
     */
    public static final ResourceLocation kneelToStand = new ResourceLocation("hojojutsu", "am_kneel_to_stand");
    public static final ResourceLocation standToKneel = new ResourceLocation("hojojutsu", "am_stand_to_kneel");
    public static final ResourceLocation kneelSpreadToKneel = new ResourceLocation("hojojutsu", "am_kneel_spread_to_kneel");
    public static final ResourceLocation sitLegbendToKneel = new ResourceLocation("hojojutsu", "am_sit_legbend_to_kneel");
    public static final ResourceLocation kneelToSpread = new ResourceLocation("hojojutsu", "am_kneel_to_spread");
    public static final ResourceLocation backKneelToKneelSpread = new ResourceLocation("hojojutsu", "am_back_kneel_to_kneel_spread");
    public static final ResourceLocation backLyingToKneelSpread = new ResourceLocation("hojojutsu", "am_back_lying_to_kneel_spread");
    public static final ResourceLocation kneelToSit = new ResourceLocation("hojojutsu", "am_kneel_to_sit");
    public static final ResourceLocation sitLegToLegbend = new ResourceLocation("hojojutsu", "am_sit_leg_to_legbend");
    public static final ResourceLocation sitLegbendSpreadToLegbend = new ResourceLocation("hojojutsu", "am_sit_legbend_spread_to_legbend");
    public static final ResourceLocation sitLegbendToLeg = new ResourceLocation("hojojutsu", "am_sit_legbend_to_leg");
    public static final ResourceLocation lyingToSitLeg = new ResourceLocation("hojojutsu", "am_lying_to_sit_leg");
    public static final ResourceLocation sitLegSpreadToLeg = new ResourceLocation("hojojutsu", "am_sit_leg_spread_to_leg");
    public static final ResourceLocation sitLegbendToSpread = new ResourceLocation("hojojutsu", "am_sit_legbend_to_spread");
    public static final ResourceLocation sitLegSpreadToLegbendSpread = new ResourceLocation("hojojutsu", "am_sit_leg_spread_to_legbend_spread");
    public static final ResourceLocation sitLegbendSpreadToLegSpread = new ResourceLocation("hojojutsu", "am_sit_legbend_spread_to_leg_spread");
    public static final ResourceLocation sitLegToSpread = new ResourceLocation("hojojutsu", "am_sit_leg_to_spread");
    public static final ResourceLocation standToLying = new ResourceLocation("hojojutsu", "am_stand_to_lying");
    public static final ResourceLocation rightLyingToLying = new ResourceLocation("hojojutsu", "am_right_lying_to_lying");
    public static final ResourceLocation leftLyingToLying = new ResourceLocation("hojojutsu", "am_left_lying_to_lying");
    public static final ResourceLocation backKneelToLying = new ResourceLocation("hojojutsu", "am_back_kneel_to_lying");
    public static final ResourceLocation sitLegToLying = new ResourceLocation("hojojutsu", "am_sit_leg_to_lying");
    public static final ResourceLocation lyingToRightLying = new ResourceLocation("hojojutsu", "am_lying_to_right_lying");
    public static final ResourceLocation backLyingToRight = new ResourceLocation("hojojutsu", "am_back_lying_to_right");
    public static final ResourceLocation lyingToLeftLying = new ResourceLocation("hojojutsu", "am_lying_to_left_lying");
    public static final ResourceLocation backLyingToLeft = new ResourceLocation("hojojutsu", "am_back_lying_to_left");
    public static final ResourceLocation leftLyingToBack = new ResourceLocation("hojojutsu", "am_left_lying_to_back");
    public static final ResourceLocation rightLyingToBack = new ResourceLocation("hojojutsu", "am_right_lying_to_back");
    public static final ResourceLocation kneelSpreadToBackLying = new ResourceLocation("hojojutsu", "am_kneel_spread_to_back_lying");
    public static final ResourceLocation kneelSpreadToBackKneel = new ResourceLocation("hojojutsu", "am_kneel_spread_to_back_kneel");
    public static final ResourceLocation backKneelRightToHogTie = new ResourceLocation("hojojutsu", "am_backkneel_right_to_hog_tie");
    public static final ResourceLocation backKneelLeftToHogTie = new ResourceLocation("hojojutsu", "am_backkneel_left_to_hog_tie");
    public static final ResourceLocation hogTieRightToBackKneel = new ResourceLocation("hojojutsu", "am_hog_tie_right_to_backkneel");
    public static final ResourceLocation hogTieLeftToBackKneel = new ResourceLocation("hojojutsu", "am_hog_tie_left_to_backkneel");
    public static final ResourceLocation hogTieToBackLying = new ResourceLocation("hojojutsu", "am_hog_tie_to_back_lying");
    public static final ResourceLocation backLyingToHogTie = new ResourceLocation("hojojutsu", "am_back_lying_to_hog_tie");

    /**
     * Keys come from each builder's getId().getKey(), and HashMap.put replaces any earlier builder
     * stored under an equal key; nothing here ever clears the map.
     */
    private static final Map<ResourceLocation, AnimationBuilder> animations = new HashMap<>();

    /**
     * Every builder is declared before any wiring, because the links form cycles: kneelToStand
     * names standToKneel in link(...), and standToKneel names kneelToStand back. Neither could be
     * wired while the other was still undeclared.
     */
    public static Map<ResourceLocation, AnimationBuilder> buildAnimations() {
        // The only builder given neither its own settings nor an after(...) source.
        AnimationBuilder kneelToStandBuilder = AnimationBuilder.of(kneelToStand);

        // The five builders that follow name this one in after(...), so it is the shared source
        // they are configured against.
        AnimationBuilder standToKneelBuilder = AnimationBuilder.of(standToKneel)
                .duration(0.8f).delay(0.5f)
                .offset(new Vec3(0f, -0.3f, 0));
        AnimationBuilder kneelSpreadToKneelBuilder = AnimationBuilder.of(kneelSpreadToKneel)
                .after(standToKneelBuilder);
        AnimationBuilder sitLegbendToKneelBuilder = AnimationBuilder.of(sitLegbendToKneel)
                .after(standToKneelBuilder);
        AnimationBuilder kneelToSpreadBuilder = AnimationBuilder.of(kneelToSpread)
                .after(standToKneelBuilder);
        AnimationBuilder backKneelToKneelSpreadBuilder = AnimationBuilder.of(backKneelToKneelSpread)
                .after(standToKneelBuilder);
        AnimationBuilder backLyingToKneelSpreadBuilder = AnimationBuilder.of(backLyingToKneelSpread)
                .after(standToKneelBuilder);

        // Sits lower than standToKneelBuilder, with a y offset of -0.75 against -0.3, and is the
        // after(...) source for the nine builders that follow.
        AnimationBuilder kneelToSitBuilder = AnimationBuilder.of(kneelToSit)
                .duration(0.5f).offset(new Vec3(0, -0.75f, 0))
                .delay(0.3f);
        AnimationBuilder sitLegToLegbendBuilder = AnimationBuilder.of(sitLegToLegbend)
                .after(kneelToSitBuilder);
        AnimationBuilder sitLegbendSpreadToLegbendBuilder = AnimationBuilder.of(sitLegbendSpreadToLegbend)
                .after(kneelToSitBuilder);
        AnimationBuilder sitLegbendToLegBuilder = AnimationBuilder.of(sitLegbendToLeg)
                .after(kneelToSitBuilder);
        AnimationBuilder lyingToSitLegBuilder = AnimationBuilder.of(lyingToSitLeg)
                .after(kneelToSitBuilder);
        AnimationBuilder sitLegSpreadToLegBuilder = AnimationBuilder.of(sitLegSpreadToLeg)
                .after(kneelToSitBuilder);
        AnimationBuilder sitLegbendToSpreadBuilder = AnimationBuilder.of(sitLegbendToSpread)
                .after(kneelToSitBuilder);
        AnimationBuilder sitLegSpreadToLegbendSpreadBuilder = AnimationBuilder.of(sitLegSpreadToLegbendSpread)
                .after(kneelToSitBuilder);
        AnimationBuilder sitLegbendSpreadToLegSpreadBuilder = AnimationBuilder.of(sitLegbendSpreadToLegSpread)
                .after(kneelToSitBuilder);
        AnimationBuilder sitLegToSpreadBuilder = AnimationBuilder.of(sitLegToSpread)
                .after(kneelToSitBuilder);

        // The four lying sources (FRONT here, then RIGHT, LEFT and BACK) all set delay 0 and
        // fixedPosition(true) and share a z offset of -1.15. They differ in x (0, 0.2, -0.2, 0)
        // and in y (-1.3, or -1.4 for BACK). This one is the after(...) source for the next four
        // builders.
        AnimationBuilder standToLyingBuilder = AnimationBuilder.of(standToLying)
                .delay(0)
                .lying(AnimationData.LyingType.FRONT)
                .offset(new Vec3(0, -1.3f, -1.15f))
                .fixedPosition(true);
        AnimationBuilder rightLyingToLyingBuilder = AnimationBuilder.of(rightLyingToLying)
                .after(standToLyingBuilder);
        AnimationBuilder leftLyingToLyingBuilder = AnimationBuilder.of(leftLyingToLying)
                .after(standToLyingBuilder);
        AnimationBuilder backKneelToLyingBuilder = AnimationBuilder.of(backKneelToLying)
                .after(standToLyingBuilder);
        AnimationBuilder sitLegToLyingBuilder = AnimationBuilder.of(sitLegToLying)
                .after(standToLyingBuilder);
        // Mirrors lyingToLeftLyingBuilder: same y and z offset, but x is +0.2 against -0.2.
        AnimationBuilder lyingToRightLyingBuilder = AnimationBuilder.of(lyingToRightLying)
                .delay(0)
                .lying(AnimationData.LyingType.RIGHT)
                .offset(new Vec3(0.2f, -1.3f, -1.15f))
                .fixedPosition(true);
        AnimationBuilder backLyingToRightBuilder = AnimationBuilder.of(backLyingToRight)
                .after(lyingToRightLyingBuilder);
        AnimationBuilder lyingToLeftLyingBuilder = AnimationBuilder.of(lyingToLeftLying)
                .delay(0)
                .lying(AnimationData.LyingType.LEFT)
                .offset(new Vec3(-0.2f, -1.3f, -1.15f))
                .fixedPosition(true);
        AnimationBuilder backLyingToLeftBuilder = AnimationBuilder.of(backLyingToLeft)
                .after(lyingToLeftLyingBuilder);
        // BACK lying sits 0.1 lower than the other three lying sources (-1.4 against -1.3).
        // rightLyingToBack, kneelSpreadToBackLying and hogTieToBackLying take it as their
        // after(...) source.
        AnimationBuilder leftLyingToBackBuilder = AnimationBuilder.of(leftLyingToBack)
                .delay(0)
                .lying(AnimationData.LyingType.BACK)
                .offset(new Vec3(0, -1.4f, -1.15f))
                .fixedPosition(true);
        AnimationBuilder rightLyingToBackBuilder = AnimationBuilder.of(rightLyingToBack)
                .after(leftLyingToBackBuilder);
        AnimationBuilder kneelSpreadToBackLyingBuilder = AnimationBuilder.of(kneelSpreadToBackLying)
                .after(leftLyingToBackBuilder);
        AnimationBuilder hogTieToBackLyingBuilder = AnimationBuilder.of(hogTieToBackLying)
                .after(leftLyingToBackBuilder);

        // One of the two builders that also set rotation. It shares offset (0, -1.2, -1.15) with
        // backKneelRightToHogTieBuilder but uses -110 against 70, values that differ by 180.
        // Unlike that builder, it sets no lying type.
        AnimationBuilder kneelSpreadToBackKneelBuilder = AnimationBuilder.of(kneelSpreadToBackKneel)
                .delay(0.3f)
                .duration(0.4f)
                .offset(new Vec3(0, -1.2f, -1.15f))
                .fixedPosition(true)
                .rotation(-110);
        AnimationBuilder hogTieRightToBackKneelBuilder = AnimationBuilder.of(hogTieRightToBackKneel)
                .after(kneelSpreadToBackKneelBuilder);
        AnimationBuilder hogTieLeftToBackKneelBuilder = AnimationBuilder.of(hogTieLeftToBackKneel)
                .after(kneelSpreadToBackKneelBuilder);
        // Shortest explicit duration here: 0.3, against 0.4, 0.5 and 0.8 elsewhere.
        // backKneelLeftToHogTie and backLyingToHogTie take it as their after(...) source.
        AnimationBuilder backKneelRightToHogTieBuilder = AnimationBuilder.of(backKneelRightToHogTie)
                .delay(0)
                .duration(0.3f)
                .lying(AnimationData.LyingType.BACK)
                .offset(new Vec3(0, -1.2f, -1.15f))
                .fixedPosition(true)
                .rotation(70);
        AnimationBuilder backKneelLeftToHogTieBuilder = AnimationBuilder.of(backKneelLeftToHogTie)
                .after(backKneelRightToHogTieBuilder);
        AnimationBuilder backLyingToHogTieBuilder = AnimationBuilder.of(backLyingToHogTie)
                .after(backKneelRightToHogTieBuilder);
        // link fills six positional slots in a fixed order, and null leaves a slot empty. In the
        // calls below, slots three and four often hold the same builder, and only kneelToSpread
        // and leftLyingToBack fill slot five. This one fills only slots two and six.
        register(kneelToStandBuilder.link(null,
                standToKneelBuilder,
                null,
                null,
                null,
                standToLyingBuilder));
        // Slot one leads back to kneelToStandBuilder, which lists this builder in its slot two, so
        // the pair loop through slots one and two.
        register(standToKneelBuilder.link(kneelToStandBuilder,
                kneelToSitBuilder,
                kneelToSpreadBuilder,
                kneelToSpreadBuilder,
                null,
                null));
        // Most then(...) calls name the builder that was given to after(...), but not all:
        // backKneelToKneelSpread and backLyingToKneelSpread were declared after standToKneel yet
        // continue to kneelToSpread.
        register(kneelSpreadToKneelBuilder.then(standToKneelBuilder));
        register(sitLegbendToKneelBuilder.then(standToKneelBuilder));
        // The only link that fills all six slots; kneelSpreadToBackKneelBuilder appears in both
        // slot two and slot six.
        register(kneelToSpreadBuilder.link(kneelToStandBuilder,
                kneelSpreadToBackKneelBuilder,
                kneelSpreadToKneelBuilder,
                kneelSpreadToKneelBuilder,
                kneelSpreadToBackLyingBuilder,
                kneelSpreadToBackKneelBuilder));
        register(backKneelToKneelSpreadBuilder.then(kneelToSpreadBuilder));
        register(backLyingToKneelSpreadBuilder.then(kneelToSpreadBuilder));

        // Following slot two from kneelToStandBuilder gives standToKneel, then kneelToSit, then
        // sitLegbendToLeg, then sitLegToLying, whose then(...) lands on standToLying.
        register(kneelToSitBuilder.link(sitLegbendToKneelBuilder,
                sitLegbendToLegBuilder,
                sitLegbendToSpreadBuilder,
                sitLegbendToSpreadBuilder,
                null,
                null));
        register(sitLegToLegbendBuilder.then(kneelToSitBuilder));
        register(sitLegbendSpreadToLegbendBuilder.then(kneelToSitBuilder));
        // sitLegToLyingBuilder is reached from slot two of this link and from slot two of
        // sitLegbendSpreadToLegSpreadBuilder's.
        register(sitLegbendToLegBuilder.link(sitLegToLegbendBuilder,
                sitLegToLyingBuilder,
                sitLegToSpreadBuilder,
                sitLegToSpreadBuilder,
                null,
                null));
        // lyingToSitLeg was declared after kneelToSit, yet its follow-up is
        // sitLegbendToLegBuilder; the same holds for sitLegSpreadToLeg on the next line.
        register(lyingToSitLegBuilder.then(sitLegbendToLegBuilder));
        register(sitLegSpreadToLegBuilder.then(sitLegbendToLegBuilder));
        register(sitLegbendToSpreadBuilder.link(
                sitLegbendToKneelBuilder,
                sitLegbendSpreadToLegSpreadBuilder,
                sitLegbendSpreadToLegbendBuilder,
                sitLegbendSpreadToLegbendBuilder,
                null,
                null));
        register(sitLegSpreadToLegbendSpreadBuilder.then(sitLegbendToSpreadBuilder));
        register(sitLegbendSpreadToLegSpreadBuilder.link(
                sitLegSpreadToLegbendSpreadBuilder,
                sitLegToLyingBuilder,
                sitLegSpreadToLegBuilder,
                sitLegSpreadToLegBuilder,
                null,
                null));
        register(sitLegToSpreadBuilder.then(sitLegbendSpreadToLegSpreadBuilder));

        // Slot one goes to lyingToSitLeg and slot two stays empty. Slots three and four point to
        // the left and right lying sources, unlike most links, where those two slots match.
        register(standToLyingBuilder.link(lyingToSitLegBuilder,
                null,
                lyingToLeftLyingBuilder,
                lyingToRightLyingBuilder,
                null,
                null));
        register(rightLyingToLyingBuilder.then(standToLyingBuilder));
        register(leftLyingToLyingBuilder.then(standToLyingBuilder));
        register(backKneelToLyingBuilder.then(standToLyingBuilder));
        register(sitLegToLyingBuilder.then(standToLyingBuilder));
        // Slot three reaches standToLying through rightLyingToLying, and slot four reaches
        // leftLyingToBack through rightLyingToBack. The left link below reverses that order, with
        // leftLyingToBack directly in slot three and leftLyingToLying in slot four.
        register(lyingToRightLyingBuilder.link(null,
                null,
                rightLyingToLyingBuilder,
                rightLyingToBackBuilder,
                null,
                null));
        register(backLyingToRightBuilder.then(lyingToRightLyingBuilder));
        register(lyingToLeftLyingBuilder.link(null,
                null,
                leftLyingToBackBuilder,
                leftLyingToLyingBuilder,
                null,
                null));
        register(backLyingToLeftBuilder.then(lyingToLeftLyingBuilder));
        // The second builder to fill slot five, here with backLyingToHogTie. Slot one leads to
        // kneelToSpread through backLyingToKneelSpread, and slots three and four lead back to the
        // right and left lying sources.
        register(leftLyingToBackBuilder.link(backLyingToKneelSpreadBuilder,
                null,
                backLyingToRightBuilder,
                backLyingToLeftBuilder,
                backLyingToHogTieBuilder,
                null));
        register(rightLyingToBackBuilder.then(leftLyingToBackBuilder));
        register(kneelSpreadToBackLyingBuilder.then(leftLyingToBackBuilder));
        register(hogTieToBackLyingBuilder.then(leftLyingToBackBuilder));

        // Slots three and four hand over to the two hog-tie builders.
        // backKneelRightToHogTieBuilder's own link returns here from its slots three and four, by
        // way of hogTieLeftToBackKneel and hogTieRightToBackKneel.
        register(kneelSpreadToBackKneelBuilder.link(backKneelToKneelSpreadBuilder,
                backKneelToLyingBuilder,
                backKneelLeftToHogTieBuilder,
                backKneelRightToHogTieBuilder,
                null,
                null));
        register(hogTieRightToBackKneelBuilder.then(kneelSpreadToBackKneelBuilder));
        register(hogTieLeftToBackKneelBuilder.then(kneelSpreadToBackKneelBuilder));
        // Slot one is empty, as it is in three other links: kneelToStand and the right and left
        // lying sources.
        register(backKneelRightToHogTieBuilder.link(null,
                hogTieToBackLyingBuilder,
                hogTieLeftToBackKneelBuilder,
                hogTieRightToBackKneelBuilder,
                null,
                null));
        register(backKneelLeftToHogTieBuilder.then(backKneelRightToHogTieBuilder));
        register(backLyingToHogTieBuilder.then(backKneelRightToHogTieBuilder));
        // Returns the static map itself, not a copy, so callers share it with every later call.
        return animations;
    }

    /**
     * Called once for each of the 36 builders. It receives the value that link(...) or then(...)
     * returns, so it runs only after that builder has been wired.
     */
    private static void register(AnimationBuilder animation) {
        animations.put(animation.getId().getKey(), animation);
    }
}
