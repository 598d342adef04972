// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item stack lying in a level.
 */
public class ItemEntity extends Entity
{
    private final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack)
    {
        super(level);
        this.setPos(x, y, z);
        this.stack = stack;
    }

    public ItemStack m_32055_()
    {
        return this.stack;
    }
}
