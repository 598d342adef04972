// Stand-in for the host's class: Minecraft 1.20.1.
package net.minecraft.sounds;

/**
 * A sound; nothing plays it here.
 */
public class SoundEvent
{
}
