/*
 * Goal that walks a mob toward the dropped item that would most raise the value of the matching
 * equipment slot. The start check runs only when the mob has no target and a roll of bound 20
 * comes up 0, and then it picks an item with findBestItem. The continue check keeps the goal going
 * until the item is gone, the mob gains a target, or the item lies beyond twice the search range.
 * Each tick turns the mob to face the item and re-paths on a countdown. Nothing here equips the
 * item.
 */
package com.quamebex.scavengermobs.ai;

import com.quamebex.scavengermobs.config.ScavengerMobsConfig;
import com.quamebex.scavengermobs.util.GearComparator;
import com.quamebex.scavengermobs.util.MobGearHelper;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

public class SeekItemGoal extends Goal
{
    private final Mob mob;
    private final double speedModifier;
    /**
     * Read once when the goal is built, so a later config change does not reach goals that already
     * exist.
     */
    private final double searchRange;
    private ItemEntity targetItem;
    private int timeToRecalcPath;

    public SeekItemGoal(Mob mob, double speedModifier)
    {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = ScavengerMobsConfig.SCAVENGE_RANGE.get();
        // Claims the MOVE and LOOK flags, so goals that need either flag cannot run alongside this
        // one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_()
    {
        // Don't seek items if mob has a target
        if (this.mob.m_5448_() != null)
        {
            return false;
        }

        // Random chance to start seeking
        if (this.mob.m_217043_().m_188503_(20) != 0)
        {
            return false;
        }

        this.targetItem = this.findBestItem();
        return this.targetItem != null;
    }

    @Override
    public boolean m_8045_()
    {
        if (this.targetItem == null || !this.targetItem.m_6084_() || this.targetItem.m_213877_())
        {
            return false;
        }

        // Stop seeking if mob gets a target
        if (this.mob.m_5448_() != null)
        {
            return false;
        }

        // Check if too far away
        double distanceSq = this.mob.m_20280_(this.targetItem);
        // Compares squared distance with (2 × range)², which avoids a square root. With range 8
        // the goal continues while the item is under 16 blocks away (distanceSq < 256), wider than
        // the 8-block box used to pick it.
        return distanceSq < (this.searchRange * this.searchRange * 4);
    }

    @Override
    public void m_8056_()
    {
        // Starting the countdown at 0 makes the first tick decrement it to -1 and path at once.
        this.timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_()
    {
        // Dropping the reference means a later tick will not chase a stale item.
        this.targetItem = null;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_()
    {
        if (this.targetItem == null)
        {
            return;
        }

        // Look at the item
        this.mob.m_21563_().m_24960_(this.targetItem, 30.0F, 30.0F);

        if (--this.timeToRecalcPath <= 0)
        {
            // Resets the countdown with the value from m_183277_(10), so paths are recomputed
            // periodically rather than on every tick.
            this.timeToRecalcPath = this.m_183277_(10);

            // Only path when not leashed and not riding
            if (!this.mob.m_21523_() && !this.mob.m_20159_())
            {
                this.mob.m_21573_().m_26519_(
                        this.targetItem.m_20185_(),
                        this.targetItem.m_20186_(),
                        this.targetItem.m_20189_(),
                        this.speedModifier
                );
            }
        }
    }

    /**
     * Scores each live nearby item by how much it would raise the value of its slot over what the
     * mob wears now (new value minus current value), and keeps the largest positive gain. Example:
     * with a sword valued 3 equipped, swords valued 5 and 4 give gains 2 and 1, so the first is
     * chosen; on equal gains the earlier item in the list wins. Returns null when no item gives a
     * gain or the box holds no items.
     */
    private ItemEntity findBestItem()
    {
        AABB searchBox = this.mob.m_20191_().m_82400_(this.searchRange);
        List<ItemEntity> nearbyItems = this.mob.m_9236_().m_6443_(
                ItemEntity.class,
                searchBox,
                item -> !item.m_213877_() && item.m_6084_()
        );

        if (nearbyItems.isEmpty())
        {
            return null;
        }

        ItemEntity bestItem = null;
        double bestImprovement = 0;

        for (ItemEntity itemEntity : nearbyItems)
        {
            ItemStack stack = itemEntity.m_32055_();

            if (!MobGearHelper.mobWantsItem(this.mob, stack))
            {
                continue;
            }

            EquipmentSlot slot = MobGearHelper.getSlotForItem(this.mob, stack);
            if (slot == null)
            {
                continue;
            }

            ItemStack currentEquipment = this.mob.m_6844_(slot);
            double currentValue = GearComparator.getItemValue(currentEquipment, this.mob);
            double newValue = GearComparator.getItemValue(stack, this.mob);
            double improvement = newValue - currentValue;

            if (improvement > 0 && improvement > bestImprovement)
            {
                bestItem = itemEntity;
                bestImprovement = improvement;
            }
        }

        return bestItem;
    }
}
