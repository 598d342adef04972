// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.Locale;

/**
 * Where a living entity holds or wears an item.
 */
public enum EquipmentSlot
{
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    public String m_20751_()
    {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
