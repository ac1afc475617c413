// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends LivingEntity {
    private LivingEntity owner;

    public TamableAnimal(Level level, float maxHealth) { super(level, maxHealth); }
    public LivingEntity m_269323_() { return owner; }
    /**
     * Only records the owner; Minecraft also marks the animal tamed.
     */
    public void m_21828_(Player player) { owner = player; }
}
