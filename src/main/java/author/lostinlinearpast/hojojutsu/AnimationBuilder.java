package author.lostinlinearpast.hojojutsu;

import com.linearpast.sccore.animation.data.AnimationData;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

// Collects the settings and links of one pose change and builds it into the animation library's data
public class AnimationBuilder {
    /**
     * Defaults for a pose change that sets neither value. after() replaces them with the base's
     * values.
     */
    private static final float DEFAULT_DURATION = 1f;
    private static final float DEFAULT_DELAY = 0.5f;

    private final ResourceLocation id;
    private float duration = DEFAULT_DURATION, delay = DEFAULT_DELAY, rotation;
    private Vec3 offset = Vec3.ZERO;
    private AnimationData.LyingType lying;
    private boolean fixedPosition;
    private AnimationBuilder[] links;
    private AnimationBuilder endsOn;

    private AnimationBuilder(ResourceLocation id) {
        this.id = id;
    }

    public static AnimationBuilder of(ResourceLocation id) { return new AnimationBuilder(id); }

    public AnimationBuilder duration(float duration) { this.duration = duration; return this; }
    public AnimationBuilder delay(float delay) { this.delay = delay; return this; }
    public AnimationBuilder offset(Vec3 offset) { this.offset = offset; return this; }
    public AnimationBuilder lying(AnimationData.LyingType lying) { this.lying = lying; return this; }
    public AnimationBuilder fixedPosition(boolean fixedPosition) { this.fixedPosition = fixedPosition; return this; }
    public AnimationBuilder rotation(float rotation) { this.rotation = rotation; return this; }

    // Take over every setting of the base, so a group shares them without repeating them
    public AnimationBuilder after(AnimationBuilder base) {
        duration = base.duration;
        delay = base.delay;
        offset = base.offset;
        lying = base.lying;
        fixedPosition = base.fixedPosition;
        rotation = base.rotation;
        return this;
    }

    // The six neighbour slots in order; a null slot has no move
    public AnimationBuilder link(AnimationBuilder... links) { this.links = links; return this; }

    // A one-step transition that ends on the target pose and then uses its links
    public AnimationBuilder then(AnimationBuilder target) { endsOn = target; return this; }

    /**
     * Pairs the id with this builder so that builders can be collected into a map keyed by id.
     */
    public Map.Entry<ResourceLocation, AnimationBuilder> getId() { return Map.entry(id, this); }

    /**
     * A null links array stays null rather than becoming an empty list. A null slot stays null, so
     * later slots keep their index.
     */
    public AnimationData build() {
        // Links and the end pass only the target's id, so a target need not be built or registered
        // before this one.
        return new AnimationData(id, duration, delay, offset, lying, fixedPosition, rotation,
                links == null ? null : Arrays.stream(links).map(link -> link == null ? null : link.id).toList(),
                endsOn == null ? null : endsOn.id);
    }
}
