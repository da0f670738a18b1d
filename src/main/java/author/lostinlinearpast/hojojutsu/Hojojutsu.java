package author.lostinlinearpast.hojojutsu;

import com.linearpast.sccore.animation.Animations;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

// The mod's start: Forge creates it, and it registers the client config, the settings channel and the animations
@Mod("hojojutsu")
public class Hojojutsu {
    public Hojojutsu() {
        // The config spec and the channel are registered before anything reads the config or sends
        // it at login.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigStore.SPEC);
        SettingsSender.register();
        AnimationRegistry.buildAnimations().values().forEach(animation -> Animations.register(animation.build()));
    }
}
