// Stand-in for the host's class: Forge 47.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Holds the game's event bus.
 */
public class MinecraftForge
{
    public static final IEventBus EVENT_BUS = new EventBus();
}
