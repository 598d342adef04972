// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.network.chat;

/**
 * A piece of text.
 */
public class Component
{
    private final String text;

    public Component(String text)
    {
        this.text = text;
    }

    public String getString()
    {
        return this.text;
    }
}
