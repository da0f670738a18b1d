// Stand-in for the animation library's AnimationData (com.linearpast.sccore): one animation as the
// library plays it. links holds the ids of its six neighbour moves (null where a slot has none),
// or is null when the animation instead ends on the pose endsOn and goes on with that one's links.
package com.linearpast.sccore.animation.data;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public record AnimationData(ResourceLocation id, float duration, float delay, Vec3 offset, LyingType lying,
        boolean fixedPosition, float rotation, List<ResourceLocation> links, ResourceLocation endsOn) {
    public enum LyingType { FRONT, RIGHT, LEFT, BACK }
}
