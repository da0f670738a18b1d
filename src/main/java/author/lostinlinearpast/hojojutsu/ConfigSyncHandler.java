/*
 * Caches twelve configuration values from ConfigStore in static fields and passes a two-value
 * snapshot of them to SettingsSender.send in a SettingsMessage. Loading runs on each client login,
 * refreshing every field before the snapshot is built. Other code reads the cached values through
 * the static getters.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;

// Holds the configured settings and sends them out as a settings message
@EventBusSubscriber(modid = "hojojutsu", bus = EventBusSubscriber.Bus.FORGE)
public class ConfigSyncHandler {

    /**
     * Boxed types, so each field stays null until loadSettings first runs, and any getter called
     * before a client login returns null.
     */
    private static Boolean featureOne, featureTwo, featureThree, featureFour;
    private static Integer levelOne, levelTwo, levelThree, levelFour, levelFive, levelSix, levelSeven, levelEight;

    // Create a snapshot of the settings that are sent in the settings message
    public static SettingsSnapshot createSnapshot() {
        // Only levelEight and featureTwo go into the snapshot, read from the cached fields rather
        // than ConfigStore, so it reflects the last loadSettings call.
        return new SettingsSnapshot(levelEight, featureTwo);
    }

    // Load settings from the config and send the snapshot
    public static void loadSettings() {

        // Get the setting values
        featureOne = ConfigStore.featureOne.get();
        featureTwo = ConfigStore.featureTwo.get();
        featureThree = ConfigStore.featureThree.get();
        featureFour = ConfigStore.featureFour.get();
        levelOne = ConfigStore.levelOne.get();
        levelTwo = ConfigStore.levelTwo.get();
        levelThree = ConfigStore.levelThree.get();
        levelFour = ConfigStore.levelFour.get();
        levelFive = ConfigStore.levelFive.get();
        levelSix = ConfigStore.levelSix.get();
        levelSeven = ConfigStore.levelSeven.get();
        // All assignments must finish before createSnapshot below, or the message would carry
        // earlier or null values.
        levelEight = ConfigStore.levelEight.get();

        // Send the settings snapshot
        SettingsSender.send(new SettingsMessage(createSnapshot()));
    }

    /**
     * These return the cached copies, so a config change is seen only after the next loadSettings.
     */
    public static Boolean getFeatureOne() { return featureOne; }
    public static Boolean getFeatureTwo() { return featureTwo; }
    public static Integer getLevelOne() { return levelOne; }
    public static Integer getLevelTwo() { return levelTwo; }
    public static Integer getLevelThree() { return levelThree; }
    public static Integer getLevelFour() { return levelFour; }
    public static Integer getLevelFive() { return levelFive; }
    public static Integer getLevelSix() { return levelSix; }
    public static Integer getLevelSeven() { return levelSeven; }
    public static Integer getLevelEight() { return levelEight; }
    public static Boolean getFeatureThree() { return featureThree; }
    public static Boolean getFeatureFour() { return featureFour; }

    // Occurs when the client logs in
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onClientLoggingIn(ClientPlayerNetworkEvent.LoggingIn e) {
        // Each login reloads the cache and sends a new message.
        loadSettings();
    }
}
