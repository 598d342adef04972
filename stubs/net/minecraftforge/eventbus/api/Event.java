// Stand-in for the host's class: Forge 47.
package net.minecraftforge.eventbus.api;

/**
 * Something posted on an event bus; a listener may cancel it.
 */
public class Event
{
    private boolean canceled;

    public void setCanceled(boolean canceled)
    {
        this.canceled = canceled;
    }

    public boolean isCanceled()
    {
        return this.canceled;
    }
}
