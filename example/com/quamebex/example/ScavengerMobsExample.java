/*
 * Runs the mod outside the game, as its host would. It checks the mod id in META-INF/mods.toml
 * against the @Mod annotation, constructs the mod and posts common setup, then builds a
 * server-side level. In that level five mobs stand 40 blocks apart on the x axis, each with gear
 * dropped 3 blocks away, and the level is ticked 1200 times. Afterwards it prints each mob's
 * position and filled slots, every item left on the ground, and whether the piglin is pacified.
 * loadMod comes first, so that the config is registered and the mod's handlers are listening
 * before any mob joins the level; spawn, drop and tick are also used by the tests.
 */
package com.quamebex.example;

import com.quamebex.scavengermobs.ScavengerMobs;
import com.quamebex.scavengermobs.config.ScavengerMobsConfig;
import com.quamebex.scavengermobs.event.PiglinPacificationHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Does the host's part, as Forge and the game would: loads the mod, builds a server-side level
 * with mobs a few blocks from gear, ticks it for a game minute and prints what happened.
 */
public class ScavengerMobsExample
{
    /**
     * One game minute at the game's 20 ticks per second.
     */
    private static final int TICKS = 1200;

    public static void main(String[] args) throws IOException
    {
        loadMod();
        // Loaded as a setting, so that the piglin is still pacified when the minute is over.
        ScavengerMobsConfig.PIGLIN_PACIFY_DURATION.set(2400);
        System.out.println("piglinPacifyDuration setting: " + ScavengerMobsConfig.PIGLIN_PACIFY_DURATION.get() + " ticks");

        // false gives a server-side level; the tests show that a level built with true (a client)
        // gives mobs no seek goal.
        Level level = new Level(false);
        // The zombie is offered two pieces of gear at once: the sword 3 blocks along x and the
        // chestplate 3 blocks along z.
        Zombie zombie = spawn(level, new Zombie(level), 0);
        drop(level, new ItemStack(new SwordItem("iron_sword", 250, Tiers.IRON, 6.0F)), 3, 0);
        drop(level, new ItemStack(new ArmorItem("iron_chestplate", 240, ArmorMaterials.IRON, EquipmentSlot.CHEST, 6, 0.0F)), 0, 3);
        Stray stray = spawn(level, new Stray(level), 40);
        ItemStack bow = new ItemStack(new BowItem("bow", 384));
        // The enchantment raises the bow's value; GearRulesTest shows such a bow is worth more to
        // a stray than to a zombie.
        bow.enchant(Enchantments.f_44988_, 3);
        drop(level, bow, 43, 0);
        Pillager pillager = spawn(level, new Pillager(level), 80);
        drop(level, new ItemStack(new CrossbowItem("crossbow", 465)), 83, 0);
        Piglin piglin = spawn(level, new Piglin(level), 120);
        drop(level, new ItemStack(new SwordItem("golden_sword", 32, Tiers.GOLD, 4.0F)), 123, 0);
        // The tests show zombified piglins get no seek goal and want no gear, so this sword is
        // expected to still be on the ground at the end.
        ZombifiedPiglin zombifiedPiglin = spawn(level, new ZombifiedPiglin(level), 160);
        drop(level, new ItemStack(new SwordItem("iron_sword", 250, Tiers.IRON, 6.0F)), 163, 0);

        tick(level, TICKS);

        System.out.println("After " + level.m_46467_() + " ticks:");
        // The mobs are printed in the order they were spawned.
        for (Mob mob : new Mob[] {zombie, stray, pillager, piglin, zombifiedPiglin})
        {
            StringBuilder line = new StringBuilder(String.format("  %s at (%.1f, %.1f, %.1f)",
                    mob.m_6095_().m_20675_(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_()));
            // Every slot is checked, but only stacks that pass the m_41619_ check are printed.
            for (EquipmentSlot slot : EquipmentSlot.values())
            {
                ItemStack stack = mob.m_6844_(slot);
                if (!stack.m_41619_())
                {
                    line.append(' ').append(slot.m_20751_()).append('=').append(stack.m_41611_().getString());
                }
            }
            System.out.println(line);
        }
        // The ±1000 box takes in every item entity in this layout, including gear a mob let go
        // when it took something better; the predicate accepts each one.
        for (ItemEntity item : level.m_6443_(ItemEntity.class, new AABB(-1000, -1000, -1000, 1000, 1000, 1000), item -> true))
        {
            System.out.printf("  on the ground: %s at (%.1f, %.1f, %.1f)%n",
                    item.m_32055_().m_41611_().getString(), item.m_20185_(), item.m_20186_(), item.m_20189_());
        }
        System.out.println("Piglin pacified: " + PiglinPacificationHandler.isPacified(piglin, level.m_46467_()));
        // Mob.m_6710_ posts the change as an event and keeps the old target when a listener
        // cancels it. With the duration at 2400 and only 1200 ticks run, the change is expected to
        // be refused.
        piglin.m_6710_(zombie);
        System.out.println("Piglin told to target the zombie; its target changed: " + (piglin.m_5448_() == zombie));
    }

    /**
     * Finds the mod id in META-INF/mods.toml, checks that ScavengerMobs' @Mod carries it,
     * constructs the mod and posts common setup on its bus.
     */
    public static ScavengerMobs loadMod() throws IOException
    {
        // Assigned inside the try block and read after the stream is closed.
        String modId;
        try (InputStream in = ScavengerMobsExample.class.getResourceAsStream("/META-INF/mods.toml"))
        {
            if (in == null)
            {
                throw new IllegalStateException("META-INF/mods.toml is not on the class path");
            }
            // Multiline mode anchors ^ at each line, so the first line of the form modId = "..."
            // (leading spaces allowed) wins, and group 1 is the text between the quotes.
            Matcher matcher = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]*)\"")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find())
            {
                throw new IllegalStateException("META-INF/mods.toml names no modId");
            }
            modId = matcher.group(1);
        }
        Mod mod = ScavengerMobs.class.getAnnotation(Mod.class);
        // A missing @Mod and a different id both fail here, before any mod code runs.
        if (mod == null || !mod.value().equals(modId))
        {
            throw new IllegalStateException("META-INF/mods.toml names " + modId + ", but ScavengerMobs carries no @Mod of that id");
        }
        // The mod is constructed before common setup is posted, so listeners it adds to the mod
        // bus receive that event.
        ScavengerMobs instance = new ScavengerMobs();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        return instance;
    }

    /**
     * Adds the mob to the level at (x, 0, 0).
     */
    public static <T extends Mob> T spawn(Level level, T mob, double x)
    {
        // The position is set before the level is given the mob.
        mob.setPos(x, 0, 0);
        level.addFreshEntity(mob);
        return mob;
    }

    /**
     * Lays the stack on the ground at (x, 0, z).
     */
    public static ItemEntity drop(Level level, ItemStack stack, double x, double z)
    {
        ItemEntity item = new ItemEntity(level, x, 0, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    public static void tick(Level level, int ticks)
    {
        // Zero or a negative count ticks nothing.
        for (int tick = 0; tick < ticks; tick++)
        {
            level.tick();
        }
    }
}
