// Stand-in for Forge's NetworkRegistry: makes a mod's channel. The host sets connectedPlayer to
// the one player that this single-process run connects to its server.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static ServerPlayer connectedPlayer;

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        // The name and version checks are ignored here, unlike Forge.
        return new SimpleChannel();
    }
}
