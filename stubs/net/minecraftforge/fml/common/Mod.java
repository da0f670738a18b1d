// Stand-in for Forge's @Mod: marks the class that Forge creates for a mod id, and the classes
// whose @SubscribeEvent methods it puts on an event bus.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Bus bus();

        enum Bus { FORGE }
    }
}
