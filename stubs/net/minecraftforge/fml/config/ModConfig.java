// Stand-in for the host's class: Forge 47.
package net.minecraftforge.fml.config;

/**
 * A mod's config; only its types are needed here.
 */
public class ModConfig
{
    public enum Type
    {
        COMMON, CLIENT, SERVER
    }
}
