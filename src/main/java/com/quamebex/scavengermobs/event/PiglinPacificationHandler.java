/*
 * Keeps piglins from changing target for a set number of ticks after pacifyPiglin. The expiry tick
 * is stored in a static concurrent map keyed by UUID and copied into the piglin's persistent data
 * tag, so the tag can restore it when the map has no entry. At HIGHEST priority, the listener
 * cancels every target change while the piglin is pacified. cleanup removes expired map entries
 * only; isPacified clears expired tags as it finds them.
 */
package com.quamebex.scavengermobs.event;

import com.quamebex.scavengermobs.ScavengerMobs;
import com.quamebex.scavengermobs.config.ScavengerMobsConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PiglinPacificationHandler
{
    /**
     * Static, so the instance on the event bus and the static calls from MobScavengerEvents share
     * one map.
     */
    private static final Map<UUID, Long> PACIFIED_PIGLINS = new ConcurrentHashMap<>();

    public static void pacifyPiglin(Piglin piglin, long gameTick)
    {
        if (!ScavengerMobsConfig.PIGLINS_PACIFY_GOLD.get())
        {
            return;
        }

        // Clear the current target immediately, before onLivingChangeTarget refuses every change
        piglin.m_6710_(null);

        // Example: a pickup at tick 1000 with the default 600 gives 1600, and the piglin stays
        // pacified through tick 1599.
        long pacifyUntil = gameTick + ScavengerMobsConfig.PIGLIN_PACIFY_DURATION.get();
        PACIFIED_PIGLINS.put(piglin.m_20148_(), pacifyUntil);

        // Store persistent data
        CompoundTag persistentData = piglin.getPersistentData();
        // The same key is read and removed in isPacified, so a rename must change all three uses.
        persistentData.m_128356_("scavengermobs:pacified_until", pacifyUntil);

        ScavengerMobs.LOGGER.debug("Piglin {} pacified until tick {}", piglin.m_20148_(), pacifyUntil);
    }

    /**
     * Checks the map first and then the tag. An expired map entry is dropped and the tag, normally
     * holding the same expiry, is checked and removed too; a live tag is copied back into the map.
     */
    public static boolean isPacified(Piglin piglin, long currentTick)
    {
        UUID piglinId = piglin.m_20148_();

        // Check runtime map first
        if (PACIFIED_PIGLINS.containsKey(piglinId))
        {
            long pacifyUntil = PACIFIED_PIGLINS.get(piglinId);
            if (currentTick < pacifyUntil)
            {
                return true;
            }
            else
            {
                // Remove expired entry
                PACIFIED_PIGLINS.remove(piglinId);
            }
        }

        // Check persistent data as fallback
        CompoundTag persistentData = piglin.getPersistentData();
        if (persistentData.m_128441_("scavengermobs:pacified_until"))
        {
            long pacifyUntil = persistentData.m_128454_("scavengermobs:pacified_until");
            if (currentTick < pacifyUntil)
            {
                // Re-add to runtime map
                PACIFIED_PIGLINS.put(piglinId, pacifyUntil);
                return true;
            }
            else
            {
                // Clean up expired persistent data
                persistentData.m_128473_("scavengermobs:pacified_until");
            }
        }

        return false;
    }

    /**
     * HIGHEST lets this listener cancel before lower-priority listeners run; while pacified, even
     * a change to no target is refused.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingChangeTarget(LivingChangeTargetEvent event)
    {
        if (!(event.getEntity() instanceof Piglin piglin))
        {
            return;
        }

        if (event.getEntity().m_9236_().m_5776_())
        {
            return;
        }

        long currentTick = piglin.m_9236_().m_46467_();

        // If piglin is pacified, cancel any target change
        if (isPacified(piglin, currentTick))
        {
            event.setCanceled(true);
            ScavengerMobs.LOGGER.debug("Prevented pacified piglin {} from targeting", piglin.m_20148_());
        }
    }

    /**
     * Uses a strict comparison, so an entry equal to the current tick survives one more pass even
     * though isPacified already treats it as expired (at tick 1600 for an expiry of 1600).
     */
    public static void cleanup(long currentTick)
    {
        // Clean up expired pacifications
        PACIFIED_PIGLINS.entrySet().removeIf(entry -> entry.getValue() < currentTick);
    }
}
