/*
 * Scores an item stack as gear for a given mob, so that two stacks can be compared by the
 * difference of their scores. getItemValue picks one per-kind scorer by the item's class. Each
 * scorer starts from a base (a fixed number or a figure read from the item), adds weighted
 * enchantment levels, then multiplies by the shared durability factor; the sword and axe scorers
 * also add a tier bonus after that. Piglins get a further 1.5x on stacks that
 * MobGearHelper.isGoldItem accepts, and compareItems returns the new score minus the current one.
 */
package com.quamebex.scavengermobs.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class GearComparator
{

    /**
     * Empty stacks, and items outside the seven handled kinds, score 0.0. The first matching
     * instanceof branch decides the formula.
     */
    public static double getItemValue(ItemStack stack, LivingEntity entity) {
        if (stack.m_41619_()) return 0.0;

        Item item = stack.m_41720_();
        double value = 0.0;

        if (item instanceof SwordItem sword) {
            value = getSwordValue(stack, sword, entity);
        } else if (item instanceof AxeItem axe) {
            value = getAxeValue(stack, axe, entity);
        } else if (item instanceof BowItem) {
            value = getBowValue(stack, entity);
        } else if (item instanceof CrossbowItem) {
            value = getCrossbowValue(stack, entity);
        } else if (item instanceof ArmorItem armor) {
            value = getArmorValue(stack, armor, entity);
        } else if (item instanceof ShieldItem) {
            value = getShieldValue(stack, entity);
        } else if (item instanceof TridentItem) {
            value = getTridentValue(stack, entity);
        }

        // The gold bonus multiplies the finished score, tier bonus included, so a gold sword
        // scoring 10.0 becomes 15.0 for a Piglin; an unhandled gold item still scores 0.0, since
        // 0.0 * 1.5 is 0.0.
        if (entity instanceof Piglin && MobGearHelper.isGoldItem(stack))
            value *= 1.5;

        return value;
    }

    /**
     * Enchantment bonuses are added before the durability factor, so wear shrinks them too, while
     * the tier bonus comes after and wear never reduces it. Example: base 6.0 with sharpness 2
     * gives 8.5; at 30% durability the factor 0.8 gives 6.8; a tier level of 3 then adds 6.0, for
     * 12.8.
     */
    private static double getSwordValue(ItemStack stack, SwordItem sword, LivingEntity entity) {
        double baseDamage = sword.m_43299_();
        double value      = baseDamage;

        int sharpness = EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack);
        int smite = EnchantmentHelper.m_44843_(Enchantments.f_44978_, stack);
        int baneOfArthropods = EnchantmentHelper.m_44843_(Enchantments.f_44979_, stack);
        int fireAspect = EnchantmentHelper.m_44843_(Enchantments.f_44981_, stack);
        int knockback = EnchantmentHelper.m_44843_(Enchantments.f_44980_, stack);
        int looting = EnchantmentHelper.m_44843_(Enchantments.f_44982_, stack);
        int sweeping = EnchantmentHelper.m_44843_(Enchantments.f_44983_, stack);

        value += sharpness * 1.25;
        // Only the larger of the two levels counts, so a stack carrying both is not credited
        // twice.
        value += Math.max(smite, baneOfArthropods) * 1.0;
        value += fireAspect * 2.0;
        value += knockback * 0.5;
        value += looting * 0.3;
        value += sweeping * 0.7;

        value *= getDurabilityMultiplier(stack);

        value += getMaterialTierBonus(sword.m_43314_());

        return value;
    }

    private static double getAxeValue(ItemStack stack, AxeItem axe, LivingEntity entity) {
        double baseDamage = axe.m_41008_();
        // The axe's figure is weighted at 0.9, so an axe and a sword reading the same figure
        // differ by 10% before enchantments and tier.
        double value      = baseDamage * 0.9;

        int sharpness = EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack);
        int efficiency = EnchantmentHelper.m_44843_(Enchantments.f_44984_, stack); // Mining speed

        value += sharpness * 1.25;
        value += efficiency * 0.2;

        value *= getDurabilityMultiplier(stack);

        value += getMaterialTierBonus(axe.m_43314_());

        return value;
    }

    private static double getBowValue(ItemStack stack, LivingEntity entity) {
        // Bows start from a fixed 5.0 rather than any figure read from the item, and get no tier
        // bonus.
        double value = 5.0;

        int power = EnchantmentHelper.m_44843_(Enchantments.f_44988_, stack);
        int punch = EnchantmentHelper.m_44843_(Enchantments.f_44989_, stack);
        int flame = EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack);
        int infinity = EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack);
        int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, stack);


        // Skeletons weigh every enchantment more heavily, so power 3 adds 7.5 for a skeleton but
        // 4.5 for any other mob.
        if (entity instanceof AbstractSkeleton) { // Skeletons love bows
            value += power * 2.5;
            value += punch * 1.5;
            value += flame * 3.0;
            value += infinity * 2.0;
            value += unbreaking * 0.5;
        } else {
            value += power * 1.5;
            value += punch * 1.0;
            value += flame * 2.0;
            value += infinity * 1.5;
            value += unbreaking * 0.3;
        }

        value *= getDurabilityMultiplier(stack);

        return value;
    }

    private static double getCrossbowValue(ItemStack stack, LivingEntity entity) {
        // Crossbows use one weighting for every mob; multishot 1 and quick charge 2 give 6.0 + 3.0
        // + 4.0 = 13.0 before the durability factor.
        double value = 6.0;

        int quickCharge = EnchantmentHelper.m_44843_(Enchantments.f_44960_, stack);
        int piercing = EnchantmentHelper.m_44843_(Enchantments.f_44961_, stack);
        int multishot = EnchantmentHelper.m_44843_(Enchantments.f_44959_, stack);
        int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, stack);

        value += quickCharge * 2.0;
        value += piercing * 1.5;
        value += multishot * 3.0;
        value += unbreaking * 0.5;

        value *= getDurabilityMultiplier(stack);

        return value;
    }

    private static double getArmorValue(ItemStack stack, ArmorItem armor, LivingEntity entity) {
        double defense = armor.m_40404_();
        double toughness = armor.m_40405_();
        // Toughness counts double, so defense 8 and toughness 2 start the value at 12.0.
        double value = defense + (toughness * 2.0);

        // Check enchantments
        int protection = EnchantmentHelper.m_44843_(Enchantments.f_44965_, stack);
        int fireProtection = EnchantmentHelper.m_44843_(Enchantments.f_44966_, stack);
        int blastProtection = EnchantmentHelper.m_44843_(Enchantments.f_44968_, stack);
        int projectileProtection = EnchantmentHelper.m_44843_(Enchantments.f_44969_, stack);
        int thorns = EnchantmentHelper.m_44843_(Enchantments.f_44972_, stack);
        int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, stack);

        value += protection * 2.0;
        // Only the strongest of the three specialised protections counts, so fire 4 with blast 2
        // adds 6.0, not 9.0.
        value += Math.max(fireProtection, Math.max(blastProtection, projectileProtection)) * 1.5;
        value += thorns * 1.0;
        value += unbreaking * 0.3;

        value *= getDurabilityMultiplier(stack);

        // Armor slot priority (chest > legs > head = feet)
        switch (armor.m_40402_()) {
            case CHEST -> value *= 1.2;
            case LEGS -> value *= 1.1;
            case HEAD, FEET -> value *= 1.0;
        }

        return value;
    }

    private static double getShieldValue(ItemStack stack, LivingEntity entity) {
        // Shields have a fixed base and no tier bonus; unbreaking 3 and mending 1 give 8.0 + 3.0 +
        // 2.0 = 13.0 before the durability factor.
        double value = 8.0; // Shields are valuable

        int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, stack);
        int mending = EnchantmentHelper.m_44843_(Enchantments.f_44962_, stack);

        value += unbreaking * 1.0;
        value += mending * 2.0;

        value *= getDurabilityMultiplier(stack);

        return value;
    }

    private static double getTridentValue(ItemStack stack, LivingEntity entity) {
        // Tridents have a fixed base and no tier bonus; impaling 5 alone adds 10.0, for 19.0
        // before the durability factor.
        double value = 9.0; // Tridents are very valuable

        int loyalty = EnchantmentHelper.m_44843_(Enchantments.f_44955_, stack);
        int riptide = EnchantmentHelper.m_44843_(Enchantments.f_44957_, stack);
        int channeling = EnchantmentHelper.m_44843_(Enchantments.f_44958_, stack);
        int impaling = EnchantmentHelper.m_44843_(Enchantments.f_44956_, stack);
        int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, stack);

        value += loyalty * 1.5;
        value += riptide * 1.0;
        value += channeling * 1.5;
        value += impaling * 2.0;
        value += unbreaking * 0.5;

        value *= getDurabilityMultiplier(stack);

        return value;
    }

    /**
     * Items that take no damage are never scaled. The thresholds are strict. With max 100
     * and damage 80, 20% remains, below 0.25, giving 0.6. Exactly 50% remaining gives 1.0.
     */
    private static double getDurabilityMultiplier(ItemStack stack) {
        if (!stack.m_41763_()) return 1.0;

        int maxDamage = stack.m_41776_();
        int currentDamage = stack.m_41773_();
        double durabilityPercent = (double) (maxDamage - currentDamage) / maxDamage;

        // Items with less durability are worth less
        if (durabilityPercent < 0.1) return 0.3;
        if (durabilityPercent < 0.25) return 0.6;
        if (durabilityPercent < 0.5) return 0.8;
        return 1.0;
    }

    private static double getMaterialTierBonus(Tier tier) {
        // The bonus is twice the tier's own level figure, so a level of 3 adds 6.0; it does not
        // use MobGearHelper.getTierValue's ranks.
        int level = tier.m_6604_();
        return level * 2.0;
    }

    /**
     * A positive result means the new stack scores higher for this mob; both stacks score against
     * the same entity, so mob-specific weights and the Piglin gold bonus apply to both. Example:
     * current 8.5 and new 12.8 give 4.3, and two empty or unhandled stacks give 0.0.
     */
    public static double compareItems(ItemStack currentItem, ItemStack newItem, LivingEntity entity) {
        double currentValue = getItemValue(currentItem, entity);
        double newValue = getItemValue(newItem, entity);
        return newValue - currentValue;
    }
}
