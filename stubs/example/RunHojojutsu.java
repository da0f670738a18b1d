// Example run that does Forge's part: it creates the mod, loads its client config file (the
// argument, or Forge's config/hojojutsu-client.toml), connects one player, posts the client login
// event and prints what the server kept, what the client loaded and what the animation library received.
package example;

import author.lostinlinearpast.hojojutsu.ConfigSyncHandler;
import author.lostinlinearpast.hojojutsu.Hojojutsu;
import author.lostinlinearpast.hojojutsu.SettingsMessage;
import author.lostinlinearpast.hojojutsu.SettingsSnapshot;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.linearpast.sccore.animation.Animations;
import com.linearpast.sccore.animation.data.AnimationData;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;

public class RunHojojutsu {
    public static void main(String[] args) {
        new Hojojutsu();
        Path file = Path.of(args.length > 0 ? args[0] : "config/hojojutsu-client.toml");
        ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT)
                .acceptConfig(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
        NetworkRegistry.connectedPlayer = new ServerPlayer(UUID.randomUUID());
        ConfigSyncHandler.onClientLoggingIn(new ClientPlayerNetworkEvent.LoggingIn());

        SettingsSnapshot kept = SettingsMessage.getSettings(NetworkRegistry.connectedPlayer);
        System.out.println("Server kept for player " + NetworkRegistry.connectedPlayer.getUUID() + ": " + kept);
        System.out.println("Client loaded from " + file + ": featureOne=" + ConfigSyncHandler.getFeatureOne()
                + " featureTwo=" + ConfigSyncHandler.getFeatureTwo() + " featureThree=" + ConfigSyncHandler.getFeatureThree()
                + " featureFour=" + ConfigSyncHandler.getFeatureFour() + " levelOne=" + ConfigSyncHandler.getLevelOne()
                + " levelTwo=" + ConfigSyncHandler.getLevelTwo() + " levelThree=" + ConfigSyncHandler.getLevelThree()
                + " levelFour=" + ConfigSyncHandler.getLevelFour() + " levelFive=" + ConfigSyncHandler.getLevelFive()
                + " levelSix=" + ConfigSyncHandler.getLevelSix() + " levelSeven=" + ConfigSyncHandler.getLevelSeven()
                + " levelEight=" + ConfigSyncHandler.getLevelEight());
        System.out.println("Animation library received " + Animations.getAll().size() + " animations:");
        for (AnimationData animation : Animations.getAll().values()) {
            System.out.println(animation);
        }
    }
}
