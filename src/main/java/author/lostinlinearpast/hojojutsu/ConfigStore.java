/*
 * Declares the mod's client settings on one shared ForgeConfigSpec builder and exposes the built
 * spec, which Hojojutsu registers as the CLIENT config. Each value is read later through get(). Of
 * these values, only levelEight and featureTwo are carried in the SettingsSnapshot sent to the
 * server.
 */
package author.lostinlinearpast.hojojutsu;

import net.minecraftforge.common.ForgeConfigSpec;

// The client config: four switches and eight levels, each a top-level key under its own name
public class ConfigStore {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Switches default to false. The tests show that a key absent from the loaded file reads as
     * that default.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> featureOne = BUILDER.define("featureOne", false);
    public static final ForgeConfigSpec.ConfigValue<Boolean> featureTwo = BUILDER.define("featureTwo", false);
    public static final ForgeConfigSpec.ConfigValue<Boolean> featureThree = BUILDER.define("featureThree", false);
    public static final ForgeConfigSpec.ConfigValue<Boolean> featureFour = BUILDER.define("featureFour", false);
    /**
     * Levels accept 0 up to Integer.MAX_VALUE. A value outside that range, such as -1, reads as 0.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> levelOne = BUILDER.defineInRange("levelOne", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Integer> levelTwo = BUILDER.defineInRange("levelTwo", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Integer> levelThree = BUILDER.defineInRange("levelThree", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Integer> levelFour = BUILDER.defineInRange("levelFour", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Integer> levelFive = BUILDER.defineInRange("levelFive", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Integer> levelSix = BUILDER.defineInRange("levelSix", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Integer> levelSeven = BUILDER.defineInRange("levelSeven", 0, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.ConfigValue<Integer> levelEight = BUILDER.defineInRange("levelEight", 0, 0, Integer.MAX_VALUE);

    /**
     * Declared last because static fields initialize top to bottom, so every define above has run
     * before build().
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
