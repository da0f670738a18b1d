// Stand-in for Forge's ModConfig: the kinds of config file that a mod can register.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { CLIENT }
}
