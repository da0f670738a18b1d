/*
 * Holds one SimpleChannel with SettingsMessage registered as index 0. register() must run before
 * send(), and Hojojutsu's constructor calls it.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

// The mod's network channel, which carries the settings message to the server
public class SettingsSender {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server accept only this exact version string.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("hojojutsu", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        CHANNEL.registerMessage(0, SettingsMessage.class, SettingsMessage::encode, SettingsMessage::decode, SettingsMessage::handle);
    }

    public static void send(SettingsMessage message) {
        CHANNEL.sendToServer(message);
    }
}
