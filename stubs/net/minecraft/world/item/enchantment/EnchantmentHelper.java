// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

/**
 * Reads enchantments off stacks.
 */
public class EnchantmentHelper
{
    public static int m_44843_(Enchantment enchantment, ItemStack stack)
    {
        return stack.getEnchantmentLevel(enchantment);
    }
}
