// Stand-in for the animation library (com.linearpast.sccore): the place that mods register their
// animations with, kept by id for the library to play.
package com.linearpast.sccore.animation;

import com.linearpast.sccore.animation.data.AnimationData;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Animations {
    private static final Map<ResourceLocation, AnimationData> registered = new LinkedHashMap<>();

    public static void register(AnimationData animation) {
        registered.put(animation.id(), animation);
    }

    public static Map<ResourceLocation, AnimationData> getAll() { return registered; }
}
