// Stand-in for Forge's SimpleChannel: a message sent to the server is written into bytes with its
// registered encoder, read back from them with its decoder and handled as sent by the connected player.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;

public class SimpleChannel {
    private record Codec<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }

    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        // The index is ignored here. Forge sends it to tell message types apart.
        codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void sendToServer(MSG message) {
        Codec<MSG> codec = (Codec<MSG>) codecs.get(message.getClass());
        FriendlyByteBuf bytes = new FriendlyByteBuf(Unpooled.buffer());
        codec.encoder().accept(message, bytes);
        NetworkEvent.Context context = new NetworkEvent.Context(NetworkRegistry.connectedPlayer);
        codec.handler().accept(codec.decoder().apply(bytes), () -> context);
    }
}
