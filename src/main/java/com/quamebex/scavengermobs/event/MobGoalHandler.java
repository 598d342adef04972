/*
 * Gives the item-seeking goal to mobs as they join a level on the server. Each joining Mob passes
 * through a type and config check, and matching ones get a new SeekItemGoal at priority 3 with a
 * speed modifier of 1.0. The type check is the same as isValidScavenger in MobScavengerEvents, so
 * a change to one should be matched in the other. The toggles are read only at join time, so
 * changing one affects only mobs that join afterward.
 */
package com.quamebex.scavengermobs.event;

import com.quamebex.scavengermobs.ai.SeekItemGoal;
import com.quamebex.scavengermobs.config.ScavengerMobsConfig;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobGoalHandler
{
    @SubscribeEvent
    public void onEntityJoinLevel(EntityJoinLevelEvent event)
    {
        // Returns on the same m_5776_ check that MobScavengerEvents marks as the client-side case,
        // so goals are only added on the server.
        if (event.getLevel().m_5776_())
        {
            return;
        }

        if (!(event.getEntity() instanceof Mob mob))
        {
            return;
        }

        // Check if this mob type should have the goal
        if (!this.shouldAddGoal(mob))
        {
            return;
        }

        // Add the SeekItemGoal at priority 3
        mob.f_21345_.m_25352_(3, new SeekItemGoal(mob, 1.0D));
    }

    /**
     * Subtypes are tested before their base types: Drowned and Husk are checked before plain
     * zombies, and WitherSkeleton and Stray before other skeletons. Zombified piglins extend
     * Zombie but are left out. Any type not listed returns false.
     */
    private boolean shouldAddGoal(Mob mob)
    {
        // Check mob type and config
        if (mob instanceof Zombie && !(mob instanceof ZombifiedPiglin))
        {
            if (mob instanceof Drowned)
            {
                return ScavengerMobsConfig.DROWNED_SCAVENGE.get();
            }
            else if (mob instanceof Husk)
            {
                return ScavengerMobsConfig.HUSKS_SCAVENGE.get();
            }
            else
            {
                return ScavengerMobsConfig.ZOMBIES_SCAVENGE.get();
            }
        }
        else if (mob instanceof AbstractSkeleton)
        {
            if (mob instanceof WitherSkeleton)
            {
                return ScavengerMobsConfig.WITHER_SKELETONS_SCAVENGE.get();
            }
            else if (mob instanceof Stray)
            {
                return ScavengerMobsConfig.STRAYS_SCAVENGE.get();
            }
            else
            {
                return ScavengerMobsConfig.SKELETONS_SCAVENGE.get();
            }
        }
        else if (mob instanceof AbstractIllager)
        {
            return ScavengerMobsConfig.ILLAGERS_SCAVENGE.get();
        }
        else if (mob instanceof Piglin)
        {
            return ScavengerMobsConfig.PIGLINS_SCAVENGE.get();
        }

        return false;
    }
}
