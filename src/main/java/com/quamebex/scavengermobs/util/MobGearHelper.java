/*
 * Decides which item stacks each kind of mob will pick up and which equipment slot an item goes
 * into, using class checks on both the mob and the item. mobWantsItem branches on the mob's type
 * and relies on the small item-kind predicates below, and GearComparator also calls isGoldItem for
 * its Piglin bonus. getTierValue and getArmorMaterialValue map known tiers and armor materials to
 * ranks from 0 to 5.
 */
package com.quamebex.scavengermobs.util;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TridentItem;

public class MobGearHelper
{
    public static boolean mobWantsItem(LivingEntity entity, ItemStack stack) {
        if (stack.m_41619_()) return false;

        Item item = stack.m_41720_();

        // A zombified piglin skips this branch and returns false unless a later check matches it.
        if (entity instanceof Zombie && !(entity instanceof ZombifiedPiglin)) {
            return isWeapon(item) || isArmor(item);
        } else if (entity instanceof Drowned) {
            return isWeapon(item) || isArmor(item) || item instanceof TridentItem;
        } else if (entity instanceof AbstractSkeleton skeleton) {
            // Wither skeletons take only swords, axes and tridents; every other skeleton takes
            // only bows and crossbows.
            if (skeleton instanceof WitherSkeleton) {
                return isMeleeWeapon(item);
            }
            return isRangedWeapon(item);
        } else if (entity instanceof AbstractIllager) {
            // Pillagers take crossbows and shields, vindicators take shields and axes, and evokers
            // or any other illager take shields only, so the Evoker branch gives the same answer
            // as the fallback.
            if (entity instanceof Pillager) {
                return item instanceof CrossbowItem || item instanceof ShieldItem;
            } else if (entity instanceof Vindicator) {
                return item instanceof ShieldItem || isAxe(item);
            } else if (entity instanceof Evoker) {
                return item instanceof ShieldItem;
            }
            return item instanceof ShieldItem;
        } else if (entity instanceof Piglin) {
            // Piglins take any stack isGoldItem accepts, whatever its kind.
            return isGoldItem(stack);
        }

        return false;
    }

    public static EquipmentSlot getSlotForItem(LivingEntity entity, ItemStack stack) {
        Item item = stack.m_41720_();

        // Armor goes to the slot the item reports, shields to the off hand and any weapon to the
        // main hand; anything else yields null, so callers must check for null before equipping.
        if (item instanceof ArmorItem armor) {
            return armor.m_40402_();
        } else if (item instanceof ShieldItem) {
            return EquipmentSlot.OFFHAND;
        } else if (isWeapon(item)) {
            return EquipmentSlot.MAINHAND;
        }

        return null;
    }

    public static boolean isGoldItem(ItemStack stack) {
        Item item = stack.m_41720_();

        // Armor and tiered items are judged only by their material or tier, so a non-gold piece of
        // either kind returns false without reaching the fixed list below.
        if (item instanceof ArmorItem armor) {
            return armor.m_40401_() == ArmorMaterials.GOLD;
        } else if (item instanceof TieredItem tiered) {
            return tiered.m_43314_() == Tiers.GOLD;
        }

        // Any other item counts as gold only if it is one of these thirteen items, compared by
        // identity.
        return item == Items.f_42417_ || item == Items.f_41912_ ||
                item == Items.f_42587_ || item == Items.f_151053_ ||
                item == Items.f_150997_ || item == Items.f_42436_ ||
                item == Items.f_42437_ || item == Items.f_42677_ ||
                item == Items.f_42546_ || item == Items.f_42524_ ||
                item == Items.f_42652_ || item == Items.f_42777_ ||
                item == Items.f_42150_;
    }

    public static boolean isWeapon(Item item) {
        // Tridents count as melee, so they are weapons here too.
        return isMeleeWeapon(item) || isRangedWeapon(item);
    }

    public static boolean isMeleeWeapon(Item item) {
        return item instanceof SwordItem ||
                item instanceof AxeItem ||
                item instanceof TridentItem;
    }

    public static boolean isRangedWeapon(Item item) {
        return item instanceof BowItem ||
                item instanceof CrossbowItem;
    }

    public static boolean isAxe(Item item) {
        return item instanceof AxeItem;
    }

    public static boolean isArmor(Item item) {
        return item instanceof ArmorItem;
    }

    public static int getTierValue(Tier tier) {
        // Wood and any unrecognised tier both rank 0, so the rank cannot tell them apart.
        if (tier == Tiers.NETHERITE) return 5;
        if (tier == Tiers.DIAMOND) return 4;
        if (tier == Tiers.IRON) return 3;
        if (tier == Tiers.GOLD) return 2;
        if (tier == Tiers.STONE) return 1;
        if (tier == Tiers.WOOD) return 0;
        return 0;
    }

    public static int getArmorMaterialValue(ArmorMaterial material) {
        // Gold, chain and turtle share rank 2, leather ranks 1 and any unknown material ranks 0.
        if (material == ArmorMaterials.NETHERITE) return 5;
        if (material == ArmorMaterials.DIAMOND) return 4;
        if (material == ArmorMaterials.IRON) return 3;
        if (material == ArmorMaterials.GOLD) return 2;
        if (material == ArmorMaterials.CHAIN) return 2;
        if (material == ArmorMaterials.LEATHER) return 1;
        if (material == ArmorMaterials.TURTLE) return 2;
        return 0;
    }
}
