package com.quamebex.scavengermobs;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quamebex.example.ScavengerMobsExample;
import com.quamebex.scavengermobs.ai.SeekItemGoal;
import com.quamebex.scavengermobs.config.ScavengerMobsConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the mod as the host runs them: the mod is loaded once, as Forge does, and the tests
 * add entities to levels, tick them and change targets.
 */
class ScavengerMobsTest
{
    private static String loadLog;

    @BeforeAll
    static void loadMod() throws Exception
    {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try
        {
            ScavengerMobsExample.loadMod();
        }
        finally
        {
            System.setErr(err);
        }
        loadLog = log.toString();
    }

    @Test
    void loadingRegistersTheConfigAndTheHandlers()
    {
        assertSame(ScavengerMobsConfig.SPEC, ModLoadingContext.get().getConfig(ModConfig.Type.COMMON));
        assertTrue(loadLog.contains("common setup complete"), loadLog);
        Level level = new Level(false);
        assertTrue(hasSeekGoal(spawn(level, new Zombie(level), 0)));
    }

    private static <T extends Mob> T spawn(Level level, T mob, double x)
    {
        mob.setPos(x, 0, 0);
        level.addFreshEntity(mob);
        return mob;
    }

    private static boolean hasSeekGoal(Mob mob)
    {
        return mob.f_21345_.getGoals().stream().anyMatch(entry -> entry.priority() == 3 && entry.goal() instanceof SeekItemGoal);
    }
}
