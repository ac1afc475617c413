// Host stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(Entity entity) { this.entity = entity; }
    public Entity m_7639_() { return entity; }
    /**
     * The same entity as the causing one here, whereas Minecraft keeps a separate direct entity.
     */
    public Entity m_7640_() { return entity; }
}
