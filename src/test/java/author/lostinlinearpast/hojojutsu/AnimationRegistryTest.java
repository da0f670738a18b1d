/*
 * Checks the animation graph that creating the mod registers with the animation library: all 36
 * ids arrive, each animation has exactly one of links or endsOn, and every link or end names a
 * registered id. It also checks that after, link and then carry their values into AnimationData.
 * @BeforeAll creates the mod once, so every test reads the same static registry.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import com.linearpast.sccore.animation.Animations;
import com.linearpast.sccore.animation.data.AnimationData;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnimationRegistryTest {
    @BeforeAll
    static void start() {
        new Hojojutsu();
    }

    private static AnimationData animation(ResourceLocation id) {
        return Animations.getAll().get(id);
    }

    @Test
    void everyPoseChangeReachesTheLibraryAndEveryLinkAndEndIsRegistered() throws IllegalAccessException {
        Set<ResourceLocation> ids = new HashSet<>();
        // Treats every public field of AnimationRegistry as a static id. The cast fails on any
        // public field that is not a ResourceLocation.
        for (Field field : AnimationRegistry.class.getFields()) {
            ids.add((ResourceLocation) field.get(null));
        }
        // ids is a set, so two fields sharing one id would leave fewer than 36 and fail here.
        assertEquals(36, ids.size());
        assertEquals(ids, Animations.getAll().keySet());
        for (AnimationData animation : Animations.getAll().values()) {
            // XOR: an animation fails this check, with its id as the message, if it has both links
            // and endsOn or neither.
            assertTrue(animation.links() != null ^ animation.endsOn() != null, animation.id().toString());
            if (animation.links() != null) {
                // Null slots are skipped, because an empty neighbour slot is allowed.
                animation.links().stream().filter(link -> link != null).forEach(link -> assertTrue(ids.contains(link)));
            } else {
                assertTrue(ids.contains(animation.endsOn()));
            }
        }
        // The builder map itself must also hold 36 entries, matching the library's count.
        assertEquals(36, AnimationRegistry.buildAnimations().size());
    }

    @Test
    void afterCarriesTheBaseSettings() {
        AnimationData kneel = animation(AnimationRegistry.kneelSpreadToKneel);
        assertEquals(0.8f, kneel.duration());
        assertEquals(0.5f, kneel.delay());
        // -0.3f widens to the double nearest that float, not to -0.3. For record equality to hold,
        // the registered offset must come from the same float value.
        assertEquals(new Vec3(0, -0.3f, 0), kneel.offset());
        assertNull(kneel.lying());
        AnimationData hogTie = animation(AnimationRegistry.backLyingToHogTie);
        assertEquals(0.3f, hogTie.duration());
        assertEquals(0f, hogTie.delay());
        assertEquals(AnimationData.LyingType.BACK, hogTie.lying());
        assertTrue(hogTie.fixedPosition());
        assertEquals(70f, hogTie.rotation());
    }

    @Test
    void linksKeepTheirSlotsAndThenEndsOnItsTarget() {
        // List equality compares all six places, nulls included, so reordering the link()
        // arguments breaks this check.
        assertEquals(Arrays.asList(null, AnimationRegistry.standToKneel, null, null, null, AnimationRegistry.standToLying),
                animation(AnimationRegistry.kneelToStand).links());
        assertEquals(Arrays.asList(AnimationRegistry.kneelToStand, AnimationRegistry.kneelToSit, AnimationRegistry.kneelToSpread,
                AnimationRegistry.kneelToSpread, null, null), animation(AnimationRegistry.standToKneel).links());
        // This animation was built with then(), so it carries only an end id.
        assertEquals(AnimationRegistry.kneelToSit, animation(AnimationRegistry.sitLegToLegbend).endsOn());
    }
}
