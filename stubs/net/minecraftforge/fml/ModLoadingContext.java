// Stand-in for the host's class: Forge 47.
package net.minecraftforge.fml;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Keeps the config specs that the mod registers, by type.
 */
public class ModLoadingContext
{
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public static ModLoadingContext get()
    {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
    {
        this.configs.put(type, spec);
    }

    /**
     * Host side: the spec registered under that type, or null.
     */
    public ForgeConfigSpec getConfig(ModConfig.Type type)
    {
        return this.configs.get(type);
    }
}
