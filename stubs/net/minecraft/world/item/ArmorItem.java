// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * A piece of armor for one slot, with its defense and toughness.
 */
public class ArmorItem extends Item
{
    private final ArmorMaterial material;
    private final EquipmentSlot slot;
    private final int defense;
    private final float toughness;

    public ArmorItem(String name, int maxDamage, ArmorMaterial material, EquipmentSlot slot, int defense, float toughness)
    {
        super(name, maxDamage);
        this.material = material;
        this.slot = slot;
        this.defense = defense;
        this.toughness = toughness;
    }

    public ArmorMaterial m_40401_()
    {
        return this.material;
    }

    public EquipmentSlot m_40402_()
    {
        return this.slot;
    }

    public int m_40404_()
    {
        return this.defense;
    }

    public float m_40405_()
    {
        return this.toughness;
    }
}
