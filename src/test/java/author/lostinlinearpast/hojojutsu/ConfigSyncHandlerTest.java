/*
 * Drives one login through a single process: it loads TOML text into the registered client spec,
 * connects a new player, posts the login event to ConfigSyncHandler and reads what the server kept
 * for that player. Each logIn uses a fresh random UUID, so a snapshot kept by an earlier test is
 * not read back.
 */
package author.lostinlinearpast.hojojutsu;

import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.toml.TomlParser;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigSyncHandlerTest {
    @BeforeAll
    static void start() {
        new Hojojutsu();
    }

    // Loads the config file's text as the client config, then logs the client in as a new player
    private static SettingsSnapshot logIn(String configFile) {
        // Replaces the whole config, so any key absent from this text reads as its default.
        ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT).acceptConfig(new TomlParser().parse(configFile));
        NetworkRegistry.connectedPlayer = new ServerPlayer(UUID.randomUUID());
        ConfigSyncHandler.onClientLoggingIn(new ClientPlayerNetworkEvent.LoggingIn());
        // A null result here means no settings message reached the server for this player.
        return SettingsMessage.getSettings(NetworkRegistry.connectedPlayer);
    }

    @Test
    void loginLoadsTheSettingsAndTheServerKeepsTheSnapshot() {
        assertEquals(new SettingsSnapshot(7, true), logIn("featureTwo = true\nlevelEight = 7\nlevelOne = 3\n"));
        assertEquals(3, ConfigSyncHandler.getLevelOne());
        assertEquals(7, ConfigSyncHandler.getLevelEight());
        assertTrue(ConfigSyncHandler.getFeatureTwo());
        assertFalse(ConfigSyncHandler.getFeatureOne());
        assertEquals(0, ConfigSyncHandler.getLevelTwo());
    }

    @Test
    void aLevelOutOfRangeReachesTheServerAsTheDefault() {
        // -1 is below the minimum of 0 and featureTwo is absent, so both arrive as their defaults.
        assertEquals(new SettingsSnapshot(0, false), logIn("levelEight = -1\n"));
    }
}
