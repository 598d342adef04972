/*
 * Declares the mod's common config as a Forge spec. The static block defines every value in three
 * named sections and then builds SPEC, which ScavengerMobs registers as the COMMON config. The
 * public value fields are read with get() by the goal and event classes, so reads happen only
 * after Forge loads the config. Ranged entries clamp what a config file may set, and each boolean
 * enables one mob type.
 */
package com.quamebex.scavengermobs.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ScavengerMobsConfig
{
    /**
     * Public and static, but only the static block below should add to it; defines made after
     * build() would not be part of SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue SCAVENGE_RANGE;
    public static final ForgeConfigSpec.IntValue SCAVENGE_COOLDOWN;
    public static final ForgeConfigSpec.DoubleValue SCAVENGE_CHANCE;
    public static final ForgeConfigSpec.BooleanValue ZOMBIES_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue SKELETONS_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue ILLAGERS_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue PIGLINS_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue WITHER_SKELETONS_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue DROWNED_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue HUSKS_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue STRAYS_SCAVENGE;
    public static final ForgeConfigSpec.BooleanValue PIGLINS_PACIFY_GOLD;
    public static final ForgeConfigSpec.IntValue PIGLIN_PACIFY_DURATION;

    /**
     * Order matters here: each push is closed by a pop before the next section, so sections stay
     * siblings instead of nesting. SPEC is built last so it holds every value defined above.
     */
    static
    {
        BUILDER.push("General Settings");

        // Used as the item search radius by both the goal and the tick handler; it is the amount
        // the mob's box is grown on each side.
        SCAVENGE_RANGE = BUILDER
                .comment("Range in blocks that mobs will search for items to pick up")
                .defineInRange("scavengeRange", 8.0, 1.0, 32.0);

        // The default of 40 ticks lets each mob try at most once every 2 seconds.
        // MobScavengerEvents also prunes its cooldown map using ten times this value.
        SCAVENGE_COOLDOWN = BUILDER
                .comment("Cooldown in ticks between scavenge attempts (20 ticks = 1 second)")
                .defineInRange("scavengeCooldown", 40, 10, 200);

        // Compared against a random roll that must not exceed it, so 0.0 all but blocks attempts
        // and 1.0 passes every roll.
        SCAVENGE_CHANCE = BUILDER
                .comment("Chance per cooldown period that a mob will attempt to scavenge (0.0 to 1.0)")
                .defineInRange("scavengeChance", 0.5, 0.0, 1.0);

        BUILDER.pop();

        BUILDER.push("Mob Toggles");

        // The eight toggles are checked both when the goal is added and on each tick, by type
        // checks that test the subtypes first.
        ZOMBIES_SCAVENGE = BUILDER
                .comment("Allow zombies to pick up swords and armor")
                .define("zombiesScavenge", true);

        SKELETONS_SCAVENGE = BUILDER
                .comment("Allow skeletons to pick up better bows")
                .define("skeletonsScavenge", true);

        ILLAGERS_SCAVENGE = BUILDER
                .comment("Allow illagers (vindicators, pillagers) to pick up shields")
                .define("illagersScavenge", true);

        PIGLINS_SCAVENGE = BUILDER
                .comment("Allow piglins to pick up gold gear")
                .define("piglinsScavenge", true);

        WITHER_SKELETONS_SCAVENGE = BUILDER
                .comment("Allow wither skeletons to pick up better swords")
                .define("witherSkeletonsScavenge", true);

        DROWNED_SCAVENGE = BUILDER
                .comment("Allow drowned to pick up tridents and armor")
                .define("drownedScavenge", true);

        HUSKS_SCAVENGE = BUILDER
                .comment("Allow husks to pick up swords and armor")
                .define("husksScavenge", true);

        STRAYS_SCAVENGE = BUILDER
                .comment("Allow strays to pick up better bows")
                .define("straysScavenge", true);

        BUILDER.pop();

        BUILDER.push("Piglin Settings");

        // When false, pacifyPiglin returns before touching the piglin, so gold pickups leave its
        // target alone.
        PIGLINS_PACIFY_GOLD = BUILDER
                .comment("Piglins become temporarily friendly when picking up gold gear")
                .define("piglinsPacifyGold", true);

        // The default of 600 ticks gives 30 seconds of pacification, counted from the game tick of
        // the pickup.
        PIGLIN_PACIFY_DURATION = BUILDER
                .comment("Duration in ticks that piglins stay friendly after picking up gold (20 ticks = 1 second)")
                .defineInRange("piglinPacifyDuration", 600, 100, 6000);

        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
