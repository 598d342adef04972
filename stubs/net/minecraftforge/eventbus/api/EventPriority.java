// Stand-in for the host's class: Forge 47.
package net.minecraftforge.eventbus.api;

/**
 * The order in which a bus calls its listeners, first to last.
 */
public enum EventPriority
{
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
