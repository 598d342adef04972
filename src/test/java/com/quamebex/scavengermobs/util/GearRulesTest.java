/*
 * Checks the gear rules directly, without a loaded mod or ticking: the value GearComparator gives
 * a stack for a given mob, which items MobGearHelper lets each kind of mob want, the slot each
 * item goes to, which items count as gold, and the ranks of tiers and armor materials. Values are
 * compared with a 1e-9 tolerance because they come out as products of fractions. The fixed items
 * are shared by all tests; only the level and zombie are built again for each test.
 */
package com.quamebex.scavengermobs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/**
 * The gear rules: what gear is worth to a mob, which mob wants it, and where it goes.
 */
class GearRulesTest
{
    /**
     * These item instances are shared by every test; the list in wanted() uses them all.
     */
    private static final Item IRON_SWORD = new SwordItem("iron_sword", 250, Tiers.IRON, 6);
    private static final Item GOLDEN_SWORD = new SwordItem("golden_sword", 0, Tiers.GOLD, 4);
    private static final Item AXE = new AxeItem("axe", 0, Tiers.WOOD, 10);
    private static final Item BOW = new BowItem("bow", 384);
    private static final Item CROSSBOW = new CrossbowItem("crossbow", 465);
    private static final Item SHIELD = new ShieldItem("shield", 100);
    private static final Item TRIDENT = new TridentItem("trident", 250);
    private static final Item CHESTPLATE = new ArmorItem("iron_chestplate", 0, ArmorMaterials.IRON, EquipmentSlot.CHEST, 5, 1);
    private static final Item STICK = new Item("stick", 0);
    /**
     * JUnit builds a new test instance for each test, so each test gets its own level and zombie.
     */
    private final Level level = new Level(false);
    private final Zombie zombie = new Zombie(this.level);

    @Test
    void gearIsValuedByDamageEnchantmentsWearAndTier()
    {
        // The example in getSwordValue: base 3, sharpness 2, 40% left (0.8), tier level 2.
        ItemStack sword = new ItemStack(new SwordItem("iron_sword", 100, Tiers.IRON, 3));
        // 60 damage of a max of 100 leaves 40% of the sword.
        sword.setDamageValue(60);
        sword.enchant(Enchantments.f_44977_, 2);
        assertEquals(8.4, GearComparator.getItemValue(sword, this.zombie), 1e-9);
        assertEquals(9.0, this.value(AXE, this.zombie), 1e-9);

        ItemStack bow = new ItemStack(BOW);
        bow.enchant(Enchantments.f_44988_, 2);
        // The same enchanted bow is worth 10 to a stray but 8 to a zombie, so the value depends on
        // the mob.
        assertEquals(10.0, GearComparator.getItemValue(bow, new Stray(this.level)), 1e-9);
        assertEquals(8.0, GearComparator.getItemValue(bow, this.zombie), 1e-9);

        // With the same material and numbers, chest, legs and head come to 8.4, 7.7 and 7.0, in
        // the ratio 1.2 : 1.1 : 1.
        assertEquals(8.4, this.value(CHESTPLATE, this.zombie), 1e-9);
        assertEquals(7.7, this.value(new ArmorItem("legs", 0, ArmorMaterials.IRON, EquipmentSlot.LEGS, 5, 1), this.zombie), 1e-9);
        assertEquals(7.0, this.value(new ArmorItem("helmet", 0, ArmorMaterials.IRON, EquipmentSlot.HEAD, 5, 1), this.zombie), 1e-9);

        Piglin piglin = new Piglin(this.level);
        // A golden sword is worth 1.5 times as much to a piglin (6.0) as to a zombie (4.0).
        assertEquals(6.0, this.value(GOLDEN_SWORD, piglin), 1e-9);
        assertEquals(4.0, this.value(GOLDEN_SWORD, this.zombie), 1e-9);
        assertEquals(0.0, this.value(Items.f_42417_, piglin));
        // Against an empty stack, compareItems gives the shield's full unworn value of 8.
        assertEquals(8.0, GearComparator.compareItems(ItemStack.EMPTY, new ItemStack(SHIELD), this.zombie), 1e-9);
    }

    @Test
    void wearLowersTheValueAtStrictThresholds()
    {
        // A shield is worth 8 unworn; its max damage is 100.
        int[] damage = {50, 75, 90, 91};
        // Damage 50 of 100 keeps the full 8.0, 75 gives 0.8 of it, 90 gives 0.6 and 91 gives 0.3.
        // Exactly 50% and exactly 90% worn stay in the better band.
        double[] value = {8.0, 6.4, 4.8, 2.4};
        for (int i = 0; i < damage.length; i++)
        {
            ItemStack shield = new ItemStack(SHIELD);
            shield.setDamageValue(damage[i]);
            assertEquals(value[i], GearComparator.getItemValue(shield, this.zombie), 1e-9, "damage " + damage[i]);
        }
    }

    @Test
    void eachKindOfMobWantsItsOwnGear()
    {
        // The wither skeleton takes swords, the axe and the trident but not the bow; the stick and
        // the chestplate appear in no list.
        assertEquals(List.of("iron_sword", "golden_sword", "axe", "trident"), this.wanted(new WitherSkeleton(this.level)));
        assertEquals(List.of("crossbow", "shield"), this.wanted(new Pillager(this.level)));
        assertEquals(List.of("axe", "shield"), this.wanted(new Vindicator(this.level)));
        // A zombified piglin wants none of the nine items.
        assertEquals(List.of(), this.wanted(new ZombifiedPiglin(this.level)));
        assertEquals(List.of("golden_sword"), this.wanted(new Piglin(this.level)));
    }

    @Test
    void gearGoesInItsSlot()
    {
        assertEquals(EquipmentSlot.CHEST, MobGearHelper.getSlotForItem(this.zombie, new ItemStack(CHESTPLATE)));
        assertEquals(EquipmentSlot.OFFHAND, MobGearHelper.getSlotForItem(this.zombie, new ItemStack(SHIELD)));
        assertEquals(EquipmentSlot.MAINHAND, MobGearHelper.getSlotForItem(this.zombie, new ItemStack(TRIDENT)));
        // An item with no slot gives null rather than a default slot.
        assertNull(MobGearHelper.getSlotForItem(this.zombie, new ItemStack(STICK)));
    }

    @Test
    void goldIsJudgedByMaterialByTierOrByTheFixedList()
    {
        // Gold is found three ways: by armor material, by tool tier, or by a fixed list of items.
        assertTrue(MobGearHelper.isGoldItem(new ItemStack(new ArmorItem("golden_boots", 0, ArmorMaterials.GOLD, EquipmentSlot.FEET, 1, 0))));
        assertFalse(MobGearHelper.isGoldItem(new ItemStack(CHESTPLATE)));
        assertTrue(MobGearHelper.isGoldItem(new ItemStack(GOLDEN_SWORD)));
        assertFalse(MobGearHelper.isGoldItem(new ItemStack(IRON_SWORD)));
        assertTrue(MobGearHelper.isGoldItem(new ItemStack(Items.f_42150_)));
        assertFalse(MobGearHelper.isGoldItem(new ItemStack(STICK)));
    }

    @Test
    void tiersAndArmorMaterialsAreRanked()
    {
        // The ranks follow the declaration order of Tiers and ArmorMaterials and are not
        // ascending; several armor materials share rank 2.
        assertEquals(List.of(0, 1, 3, 4, 2, 5), List.of(Tiers.values()).stream().map(MobGearHelper::getTierValue).toList());
        assertEquals(List.of(1, 2, 3, 2, 4, 2, 5),
                List.of(ArmorMaterials.values()).stream().map(MobGearHelper::getArmorMaterialValue).toList());
    }

    private double value(Item item, LivingEntity entity)
    {
        return GearComparator.getItemValue(new ItemStack(item), entity);
    }

    private List<String> wanted(LivingEntity entity)
    {
        // The names compared are the strings given to the item constructors, as
        // m_41611_().getString() returns them.
        return List.of(IRON_SWORD, GOLDEN_SWORD, AXE, BOW, CROSSBOW, SHIELD, TRIDENT, CHESTPLATE, STICK).stream()
                .map(ItemStack::new)
                .filter(stack -> MobGearHelper.mobWantsItem(entity, stack))
                .map(stack -> stack.m_41611_().getString())
                .toList();
    }
}
