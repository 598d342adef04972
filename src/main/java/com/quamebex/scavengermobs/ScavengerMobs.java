/*
 * Entry point that Forge builds once at load time, as the @Mod annotation shows. The constructor
 * adds a common-setup listener to the mod event bus and registers the common config spec. It then
 * registers this object and three handler instances on the Forge game event bus. Those handlers do
 * all of the scavenging and piglin work during play, and the setup listener only logs.
 */
package com.quamebex.scavengermobs;

import com.mojang.logging.LogUtils;
import com.quamebex.scavengermobs.config.ScavengerMobsConfig;
import com.quamebex.scavengermobs.event.MobGoalHandler;
import com.quamebex.scavengermobs.event.MobScavengerEvents;
import com.quamebex.scavengermobs.event.PiglinPacificationHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ScavengerMobs.MODID)
public class ScavengerMobs
{
    public static final String MODID = "scavengermobs";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ScavengerMobs()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // Register the config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ScavengerMobsConfig.SPEC);

        // Register ourselves and the event handlers on the Forge event bus
        MinecraftForge.EVENT_BUS.register(this);
        // Each handler is registered as an instance, so only its non-static @SubscribeEvent
        // methods receive events; PiglinPacificationHandler also keeps static state that
        // MobScavengerEvents reaches without this instance.
        MinecraftForge.EVENT_BUS.register(new MobScavengerEvents());
        MinecraftForge.EVENT_BUS.register(new PiglinPacificationHandler());
        MinecraftForge.EVENT_BUS.register(new MobGoalHandler());

        LOGGER.info("Scavenger Mobs initialized! Hostile mobs will now pick up and use gear intelligently.");
    }

    /**
     * Runs on the mod event bus after the constructor has registered everything.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("Scavenger Mobs common setup complete.");
    }
}
