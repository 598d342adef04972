/*
 * Runs on every living-entity tick on the server to let chosen mob types grab better gear in
 * range. An entity goes on only if its type is enabled, its per-UUID cooldown has passed and a
 * chance roll succeeds. It then equips the highest-valued upgrade it finds at once, dropping what
 * it held, and a piglin that takes gold is pacified through PiglinPacificationHandler. The
 * cooldown map and the pacification map are pruned only on ticks where some entity makes it past
 * every gate.
 */
package com.quamebex.scavengermobs.event;

import com.quamebex.scavengermobs.ScavengerMobs;
import com.quamebex.scavengermobs.config.ScavengerMobsConfig;
import com.quamebex.scavengermobs.util.GearComparator;
import com.quamebex.scavengermobs.util.MobGearHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobScavengerEvents
{
    /**
     * Maps each scavenger's UUID to the game time of its last attempt or failed roll. Entries
     * build up for every scavenger seen until cleanupCooldowns prunes them.
     */
    private final Map<UUID, Long> scavengeCooldowns = new HashMap<>();

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event)
    {
        LivingEntity entity = event.getEntity();

        // Server side only
        if (entity.m_9236_().m_5776_())
        {
            return;
        }

        // Check if this entity type can scavenge
        if (!this.isValidScavenger(entity))
        {
            return;
        }

        long currentTime = entity.m_9236_().m_46467_();
        UUID entityId = entity.m_20148_();

        // Check cooldown
        if (this.scavengeCooldowns.containsKey(entityId))
        {
            long lastScavenge = this.scavengeCooldowns.get(entityId);
            // Example with a cooldown of 40: after an attempt at tick 100, tick 130 gives 30 < 40
            // and returns, and tick 140 goes on.
            if (currentTime - lastScavenge < ScavengerMobsConfig.SCAVENGE_COOLDOWN.get())
            {
                return;
            }
        }

        // Random chance to attempt scavenging
        if (entity.m_217043_().m_188500_() > ScavengerMobsConfig.SCAVENGE_CHANCE.get())
        {
            // A failed roll still starts the cooldown, so each mob rolls at most once per cooldown
            // period rather than every tick.
            this.scavengeCooldowns.put(entityId, currentTime);
            return;
        }

        // Attempt to scavenge
        this.attemptScavenge(entity);
        this.scavengeCooldowns.put(entityId, currentTime);

        // Periodically clean up old cooldowns
        if (currentTime % 1000 == 0)
        {
            this.cleanupCooldowns(currentTime);
        }

        // Update pacified piglins
        this.updatePacifiedPiglins(currentTime);
    }

    /**
     * Same type order and toggles as shouldAddGoal in MobGoalHandler; keep the two in step.
     */
    private boolean isValidScavenger(LivingEntity entity)
    {
        // Check mob type and config
        if (entity instanceof Zombie && !(entity instanceof ZombifiedPiglin))
        {
            if (entity instanceof Drowned)
            {
                return ScavengerMobsConfig.DROWNED_SCAVENGE.get();
            }
            else if (entity instanceof Husk)
            {
                return ScavengerMobsConfig.HUSKS_SCAVENGE.get();
            }
            else
            {
                return ScavengerMobsConfig.ZOMBIES_SCAVENGE.get();
            }
        }
        else if (entity instanceof AbstractSkeleton)
        {
            if (entity instanceof WitherSkeleton)
            {
                return ScavengerMobsConfig.WITHER_SKELETONS_SCAVENGE.get();
            }
            else if (entity instanceof Stray)
            {
                return ScavengerMobsConfig.STRAYS_SCAVENGE.get();
            }
            else
            {
                return ScavengerMobsConfig.SKELETONS_SCAVENGE.get();
            }
        }
        else if (entity instanceof AbstractIllager)
        {
            return ScavengerMobsConfig.ILLAGERS_SCAVENGE.get();
        }
        else if (entity instanceof Piglin)
        {
            return ScavengerMobsConfig.PIGLINS_SCAVENGE.get();
        }

        return false;
    }

    /**
     * Picks the item with the highest value among those that beat what the mob has in their slot,
     * not the one with the largest gain. Example: with an empty head (0) and a sword valued 4.5, a
     * helmet valued 4 and a sword valued 5 both qualify, and the sword wins on value 5, where
     * SeekItemGoal would choose the helmet for its gain of 4. The item is taken from anywhere
     * inside the box, with no walking.
     */
    private void attemptScavenge(LivingEntity entity)
    {
        // Get items within range
        double range = ScavengerMobsConfig.SCAVENGE_RANGE.get();
        AABB searchBox = entity.m_20191_().m_82400_(range);
        List<ItemEntity> nearbyItems = entity.m_9236_().m_6443_(
                ItemEntity.class,
                searchBox,
                item -> !item.m_213877_() && item.m_6084_()
        );

        if (nearbyItems.isEmpty())
        {
            return;
        }

        // Find the best item
        ItemEntity bestItem = null;
        EquipmentSlot bestSlot = null;
        double bestValue = -1;

        for (ItemEntity itemEntity : nearbyItems)
        {
            ItemStack stack = itemEntity.m_32055_();

            // Check if mob can use this item
            if (!MobGearHelper.mobWantsItem(entity, stack))
            {
                continue;
            }

            // Get relevant slot
            EquipmentSlot slot = MobGearHelper.getSlotForItem(entity, stack);
            if (slot == null)
            {
                continue;
            }

            // Compare with current equipment
            ItemStack currentEquipment = entity.m_6844_(slot);
            double currentValue = GearComparator.getItemValue(currentEquipment, entity);
            double newValue = GearComparator.getItemValue(stack, entity);

            // Is this better than what we have?
            if (newValue > currentValue && newValue > bestValue)
            {
                bestItem = itemEntity;
                bestSlot = slot;
                bestValue = newValue;
            }
        }

        // Pick up the best item found
        if (bestItem != null && bestSlot != null)
        {
            this.pickUpItem(entity, bestItem, bestSlot);
        }
    }

    private void pickUpItem(LivingEntity entity, ItemEntity itemEntity, EquipmentSlot slot)
    {
        ItemStack newItem = itemEntity.m_32055_().m_41777_();
        ItemStack currentItem = entity.m_6844_(slot);

        // Drop current item if there is one
        if (!currentItem.m_41619_())
        {
            entity.m_19983_(currentItem);
        }

        // Equip the new item
        entity.m_8061_(slot, newItem);
        // Picked-up gear always drops, and the mob that holds it no longer despawns
        if (entity instanceof Mob mob)
        {
            mob.m_21508_(slot);
            mob.m_21530_();
        }

        // Remove the item from the world
        itemEntity.m_146870_();

        ScavengerMobs.LOGGER.debug("{} picked up {} in slot {}",
                entity.m_6095_().m_20675_(),
                newItem.m_41611_().getString(),
                slot.m_20751_());

        // Special handling for piglins picking up gold
        if (entity instanceof Piglin piglin && MobGearHelper.isGoldItem(newItem))
        {
            this.handlePiglinGoldPickup(piglin);
        }

        // Play pickup sound
        entity.m_5496_(SoundEvents.f_12019_, 0.2F, ((entity.m_217043_().m_188501_() - entity.m_217043_().m_188501_()) * 0.7F + 1.0F) * 2.0F);
    }

    /**
     * Uses the piglin's own level time, the same clock that onLivingTick compares against for
     * expiry.
     */
    private void handlePiglinGoldPickup(Piglin piglin)
    {
        long currentTick = piglin.m_9236_().m_46467_();
        PiglinPacificationHandler.pacifyPiglin(piglin, currentTick);
    }

    private void updatePacifiedPiglins(long currentTick)
    {
        // Clean up expired pacification
        PiglinPacificationHandler.cleanup(currentTick);
    }

    /**
     * The limit is ten times the cooldown (400 ticks by default). Any entry that old is already
     * past the cooldown and would not block, so pruning only stops the map from growing.
     */
    private void cleanupCooldowns(long currentTime)
    {
        int cooldownLimit = ScavengerMobsConfig.SCAVENGE_COOLDOWN.get() * 10;
        this.scavengeCooldowns.entrySet().removeIf(entry ->
            currentTime - entry.getValue() > cooldownLimit
        );
    }
}
