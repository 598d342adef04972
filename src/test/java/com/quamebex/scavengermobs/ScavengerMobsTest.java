/*
 * Runs the whole mod against a host that behaves as Forge and the game would. The mod is loaded
 * once for the class, with System.err captured so that the load log can be checked. Each test then
 * builds fresh levels, places mobs and items with the example's helpers, changes settings, ticks
 * and checks gear, positions, removal flags and targets. The settings are static and shared, so
 * every test's changes are put back by restoreSettings. Piglin pacification is checked both
 * through the target event and through the tick stored in the piglin's persistent data.
 */
package com.quamebex.scavengermobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static com.quamebex.example.ScavengerMobsExample.drop;
import static com.quamebex.example.ScavengerMobsExample.spawn;
import static com.quamebex.example.ScavengerMobsExample.tick;

import com.quamebex.example.ScavengerMobsExample;
import com.quamebex.scavengermobs.ai.SeekItemGoal;
import com.quamebex.scavengermobs.config.ScavengerMobsConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod as the host runs it: the mod is loaded once, as Forge does, and the tests
 * add entities to levels, tick them and change targets.
 */
class ScavengerMobsTest
{
    /**
     * The persistent-data key that holds the tick at which a piglin's pacification ends; one test
     * writes it directly.
     */
    private static final String PACIFIED_UNTIL = "scavengermobs:pacified_until";
    /**
     * Whatever loading wrote to System.err, kept for the load test.
     */
    private static String loadLog;

    /**
     * Runs once for the class, since the mod is loaded once as Forge does.
     */
    @BeforeAll
    static void loadMod() throws Exception
    {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush pushes each line into the buffer as it is written.
        System.setErr(new PrintStream(log, true));
        try
        {
            ScavengerMobsExample.loadMod();
        }
        finally
        {
            // In finally, so System.err is restored even when loading throws.
            System.setErr(err);
        }
        loadLog = log.toString();
    }

    /**
     * Settings are static and outlive a test, so the four values are put back after each test
     * whether it passed or not.
     */
    @AfterEach
    void restoreSettings()
    {
        ScavengerMobsConfig.SCAVENGE_CHANCE.set(0.5);
        ScavengerMobsConfig.HUSKS_SCAVENGE.set(true);
        ScavengerMobsConfig.PIGLINS_PACIFY_GOLD.set(true);
        ScavengerMobsConfig.PIGLIN_PACIFY_DURATION.set(600);
    }

    @Test
    void loadingRegistersTheConfigAndTheHandlers()
    {
        // Checks that the mod registered exactly this spec as its common config, not merely an
        // equal one.
        assertSame(ScavengerMobsConfig.SPEC, ModLoadingContext.get().getConfig(ModConfig.Type.COMMON));
        assertTrue(loadLog.contains("common setup complete"), loadLog);
        Level level = new Level(false);
        // A zombie spawned after loading carries the seek goal, so the join handler is in place.
        assertTrue(hasSeekGoal(spawn(level, new Zombie(level), 0)));
    }

    @Test
    void aMobToggleTurnedOffKeepsThatKindFromTheGoalAndPickups()
    {
        ScavengerMobsConfig.HUSKS_SCAVENGE.set(false);
        // With the chance at 1.0 an eligible mob takes gear within one tick (as in the sword-swap
        // test), so a husk that still holds nothing shows the toggle alone kept it out.
        ScavengerMobsConfig.SCAVENGE_CHANCE.set(1.0);
        Level level = new Level(false);
        Husk husk = spawn(level, new Husk(level), 0);
        ItemEntity sword = drop(level, sword("iron_sword", Tiers.IRON, 6), 2, 0);
        level.tick();
        assertFalse(hasSeekGoal(husk));
        assertTrue(husk.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        // m_213877_ is Entity's removed flag: false here means the sword is still lying in the
        // level.
        assertFalse(sword.m_213877_());
    }

    @Test
    void eligibleMobsOfAServerLevelGetTheSeekGoal()
    {
        Level level = new Level(false);
        // AbstractSkeleton is abstract, so an empty anonymous subclass stands for any skeleton.
        for (Mob mob : List.of(new Zombie(level), new Husk(level), new Drowned(level), new AbstractSkeleton(level) { },
                new Stray(level), new WitherSkeleton(level), new Pillager(level), new Vindicator(level), new Evoker(level),
                new Piglin(level)))
        {
            assertTrue(hasSeekGoal(spawn(level, mob, 0)), mob.m_6095_().m_20675_());
        }
        assertFalse(hasSeekGoal(spawn(level, new ZombifiedPiglin(level), 0)));
        // A mob of no listed kind gets no goal.
        assertFalse(hasSeekGoal(spawn(level, new Mob(level) { }, 0)));
        Level client = new Level(true);
        // The same kind of mob in a client-side level gets no goal.
        assertFalse(hasSeekGoal(spawn(client, new Zombie(client), 0)));
    }

    @Test
    void aZombieWalksToTheBestItemAndStopsOnceItHasATarget()
    {
        // The chance is 0.0 here, whereas the tests that expect gear to be taken within one tick
        // set 1.0.
        ScavengerMobsConfig.SCAVENGE_CHANCE.set(0.0);
        Level level = new Level(false);
        Zombie zombie = spawn(level, new Zombie(level), 0);
        // The wooden sword at -6 is nearest and the stone sword at -7 is close behind, yet the
        // zombie walks toward +x, so the best value wins over distance.
        drop(level, sword("stone_sword", Tiers.STONE, 5), -7, 0);
        drop(level, sword("iron_sword", Tiers.IRON, 6), 7, 0);
        drop(level, sword("wooden_sword", Tiers.WOOD, 4), -6, 0);
        walkUntilMoved(level, zombie);
        assertTrue(zombie.m_20185_() > 0, "walks toward the iron sword");
        // Once the zombie has a target it stands still for the next 5 ticks.
        zombie.m_6710_(new Zombie(level));
        double x = zombie.m_20185_();
        tick(level, 5);
        assertEquals(x, zombie.m_20185_());
    }

    @Test
    void theWalkEndsWhenTheItemIsGoneOrTooFar()
    {
        ScavengerMobsConfig.SCAVENGE_CHANCE.set(0.0);
        Level level = new Level(false);
        Zombie zombie = spawn(level, new Zombie(level), 0);
        ItemEntity sword = drop(level, sword("iron_sword", Tiers.IRON, 6), 7, 0);
        walkUntilMoved(level, zombie);
        // Moving the sword to x = 100, about 93 blocks away, ends the walk.
        sword.setPos(100, 0, 0);
        double x = zombie.m_20185_();
        tick(level, 5);
        assertEquals(x, zombie.m_20185_(), "more than twice the range away");
        // The sword is set 7 blocks ahead again so a new walk starts before the removal check.
        sword.setPos(x + 7, 0, 0);
        walkUntilMoved(level, zombie);
        // m_146870_ sets the removed flag, the same flag m_213877_ reads.
        sword.m_146870_();
        x = zombie.m_20185_();
        tick(level, 5);
        assertEquals(x, zombie.m_20185_(), "gone");
    }

    @Test
    void aZombieEquipsABetterSwordDropsItsOldOneAndWaitsOutTheCooldown()
    {
        ScavengerMobsConfig.SCAVENGE_CHANCE.set(1.0);
        Level level = new Level(false);
        Zombie zombie = spawn(level, new Zombie(level), 0);
        ItemStack stone = sword("stone_sword", Tiers.STONE, 5);
        // Puts the stone sword straight into the main hand, so the swap to the iron sword can be
        // checked.
        zombie.m_8061_(EquipmentSlot.MAINHAND, stone);
        ItemEntity iron = drop(level, sword("iron_sword", Tiers.IRON, 6), 5, 0);
        level.tick();
        assertSame(iron.m_32055_().m_41720_(), zombie.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertTrue(iron.m_213877_());
        // Scavenged gear is marked to always drop on death, and the mob is kept from despawning.
        assertTrue(zombie.isGuaranteedDrop(EquipmentSlot.MAINHAND) && zombie.isPersistenceRequired(), "kept");
        // The only item entity near the zombie is its old stone sword, dropped on the first tick
        // when it took the iron one.
        assertEquals(List.of(stone), level.m_6443_(ItemEntity.class, zombie.m_20191_().m_82400_(8), item -> true)
                .stream().map(ItemEntity::m_32055_).toList());
        ItemEntity diamond = drop(level, sword("diamond_sword", Tiers.DIAMOND, 7), 5, 0);
        // The iron sword was taken on tick 1; the diamond sword stays through tick 40 and is taken
        // on tick 41, 40 ticks later.
        tick(level, 39);
        assertFalse(diamond.m_213877_(), "within the cooldown");
        level.tick();
        assertTrue(diamond.m_213877_());
    }

    @Test
    void eachKindTakesTheGearThatItsRulesAndValuesPick()
    {
        ScavengerMobsConfig.SCAVENGE_CHANCE.set(1.0);
        Level level = new Level(false);
        // The mobs stand 100 blocks apart, so each sees only the gear laid beside it.
        Stray stray = spawn(level, new Stray(level), 0);
        ItemStack bow = new ItemStack(new BowItem("bow", 384));
        bow.enchant(Enchantments.f_44988_, 1);
        // The enchanted bow and the crossbow lie 2 blocks from the stray on opposite sides, so
        // only their kind and value decide.
        drop(level, bow, 2, 0);
        drop(level, new ItemStack(new CrossbowItem("crossbow", 465)), -2, 0);
        WitherSkeleton witherSkeleton = spawn(level, new WitherSkeleton(level), 100);
        drop(level, new ItemStack(new BowItem("bow", 384)), 102, 0);
        // The wither skeleton takes the wooden sword and leaves the bow, as GearRulesTest shows it
        // wants no bow.
        drop(level, sword("wooden_sword", Tiers.WOOD, 4), 98, 0);
        Pillager pillager = spawn(level, new Pillager(level), 200);
        // A shield goes to the offhand, not the main hand.
        drop(level, new ItemStack(new ShieldItem("shield", 336)), 202, 0);
        level.tick();
        assertSame(bow.m_41720_(), stray.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertTrue(witherSkeleton.m_6844_(EquipmentSlot.MAINHAND).m_41720_() instanceof SwordItem);
        assertTrue(pillager.m_6844_(EquipmentSlot.OFFHAND).m_41720_() instanceof ShieldItem);
    }

    @Test
    void aPiglinThatTakesGoldLosesItsTargetAndRefusesNewOnesUntilTheEnd()
    {
        ScavengerMobsConfig.PIGLIN_PACIFY_DURATION.set(100);
        Level level = new Level(false);
        Zombie zombie = new Zombie(level);
        // The piglin takes the gold on tick 1; with a duration of 100 the pacification lasts until
        // tick 101.
        Piglin piglin = piglinTakingGold(level, zombie);
        assertNull(piglin.m_5448_());
        // Tick 100 is reached, still inside the pacification, so the new target is refused.
        tick(level, 99);
        piglin.m_6710_(zombie);
        assertNull(piglin.m_5448_(), "refused until tick 101");
        // Tick 101: the pacification has ended and the target is accepted.
        level.tick();
        piglin.m_6710_(zombie);
        assertSame(zombie, piglin.m_5448_());
    }

    @Test
    void goldPacificationTurnedOffLeavesTheTarget()
    {
        ScavengerMobsConfig.PIGLINS_PACIFY_GOLD.set(false);
        Level level = new Level(false);
        Zombie zombie = new Zombie(level);
        assertSame(zombie, piglinTakingGold(level, zombie).m_5448_());
    }

    @Test
    void aPiglinsPersistentDataBringsItsPacificationBackAndExpires()
    {
        Level level = new Level(false);
        Piglin piglin = spawn(level, new Piglin(level), 0);
        // As a piglin pacified before the game was saved comes back, with nothing in the map.
        piglin.getPersistentData().m_128356_(PACIFIED_UNTIL, 10);
        Zombie zombie = new Zombie(level);
        piglin.m_6710_(zombie);
        assertNull(piglin.m_5448_());
        tick(level, 10);
        piglin.m_6710_(zombie);
        assertSame(zombie, piglin.m_5448_());
        // After the pacification expires, the key is removed from the persistent data.
        assertFalse(piglin.getPersistentData().m_128441_(PACIFIED_UNTIL));
    }

    private static Piglin piglinTakingGold(Level level, Zombie zombie)
    {
        // At 1.0 the piglin takes the golden sword on the first tick.
        ScavengerMobsConfig.SCAVENGE_CHANCE.set(1.0);
        Piglin piglin = spawn(level, new Piglin(level), 0);
        // The target is set before the gold is taken, so losing it afterwards can be checked.
        piglin.m_6710_(zombie);
        drop(level, sword("golden_sword", Tiers.GOLD, 4), 3, 0);
        level.tick();
        assertTrue(piglin.m_6844_(EquipmentSlot.MAINHAND).m_41720_() instanceof SwordItem);
        return piglin;
    }

    private static void walkUntilMoved(Level level, Mob mob)
    {
        double x = mob.m_20185_();
        // The loop stops at the first tick on which x changes, or after 1000 ticks.
        for (int tick = 0; tick < 1000 && mob.m_20185_() == x; tick++)
        {
            level.tick();
        }
        assertTrue(mob.m_20185_() != x, "never started walking");
    }

    private static ItemStack sword(String name, Tiers tier, float damage)
    {
        // Every test sword has a max damage of 250, so these swords differ only by name, tier and
        // damage.
        return new ItemStack(new SwordItem(name, 250, tier, damage));
    }

    private static boolean hasSeekGoal(Mob mob)
    {
        // The goal has to sit at priority 3; a SeekItemGoal at any other priority does not count.
        return mob.f_21345_.getGoals().stream().anyMatch(entry -> entry.priority() == 3 && entry.goal() instanceof SeekItemGoal);
    }
}
