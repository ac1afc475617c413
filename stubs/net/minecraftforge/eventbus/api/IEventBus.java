// Host stand-in.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    /** Stops at a cancel; true when cancelled. */
    boolean post(Event event);
}
