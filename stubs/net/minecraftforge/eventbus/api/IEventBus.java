// Minecraft/Forge stand-in (README).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    /** True when the event ended cancelled. */
    boolean post(Event event);
}
