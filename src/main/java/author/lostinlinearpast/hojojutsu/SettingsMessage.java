package author.lostinlinearpast.hojojutsu;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// Carries a settings snapshot from the client to the server, which keeps it for the player who sent it
public class SettingsMessage {
    /**
     * One snapshot per player UUID. A later message from the same player replaces the earlier one.
     */
    private static final Map<UUID, SettingsSnapshot> received = new HashMap<>();
    private final SettingsSnapshot snapshot;

    public SettingsMessage(SettingsSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * Only levelEight and featureTwo are sent, the int first and then the boolean. decode must
     * read them in the same order.
     */
    public static void encode(SettingsMessage message, FriendlyByteBuf buf) {
        // Both snapshot fields must be non-null, because they are unboxed here.
        buf.writeInt(message.snapshot.levelEight());
        buf.writeBoolean(message.snapshot.featureTwo());
    }

    public static SettingsMessage decode(FriendlyByteBuf buf) {
        return new SettingsMessage(new SettingsSnapshot(buf.readInt(), buf.readBoolean()));
    }

    public static void handle(SettingsMessage message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> received.put(context.get().getSender().getUUID(), message.snapshot));
    }

    // The settings that the player last sent, or null if they sent none
    public static SettingsSnapshot getSettings(ServerPlayer player) { return received.get(player.getUUID()); }
}
