// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An entity that wears and holds gear.
 */
public abstract class LivingEntity extends Entity
{
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    /**
     * The game's LivingEntity constructor also takes an EntityType; this one takes only the level.
     */
    protected LivingEntity(Level level)
    {
        super(level);
    }

    public ItemStack m_6844_(EquipmentSlot slot)
    {
        return this.equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack)
    {
        this.equipment.put(slot, stack);
    }
}
