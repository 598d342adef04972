// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * An item with its wear and enchantments; EMPTY holds no item.
 */
public class ItemStack
{
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private int damage;

    public ItemStack(Item item)
    {
        this.item = item;
    }

    public boolean m_41619_()
    {
        return this.item == null;
    }

    public Item m_41720_()
    {
        return this.item;
    }

    public ItemStack m_41777_()
    {
        ItemStack copy = new ItemStack(this.item);
        copy.damage = this.damage;
        copy.enchantments.putAll(this.enchantments);
        return copy;
    }

    public Component m_41611_()
    {
        return new Component(this.item.name);
    }

    public boolean m_41763_()
    {
        return this.item.maxDamage > 0;
    }

    public int m_41776_()
    {
        return this.item.maxDamage;
    }

    public int m_41773_()
    {
        return this.damage;
    }

    /**
     * Host side: sets the wear.
     */
    public void setDamageValue(int damage)
    {
        this.damage = damage;
    }

    /**
     * Host side: adds an enchantment at that level.
     */
    public void enchant(Enchantment enchantment, int level)
    {
        this.enchantments.put(enchantment, level);
    }

    /**
     * Host side: the level of that enchantment, 0 when the stack has none.
     */
    public int getEnchantmentLevel(Enchantment enchantment)
    {
        return this.enchantments.getOrDefault(enchantment, 0);
    }
}
