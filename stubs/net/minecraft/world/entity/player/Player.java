// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level, String name) {
        super(level, 20.0f);
        this.name = name;
    }

    public Component m_7755_() { return Component.m_237113_(name); }
    public ItemCooldowns m_36335_() { return cooldowns; }

    /**
     * Ticks only cooldowns and the held stacks; Minecraft ticks every inventory slot and more.
     */
    public void tick() {
        cooldowns.tick();
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = m_21120_(hand);
            stack.m_41720_().m_6883_(stack, m_9236_(), this, hand.ordinal(), hand == InteractionHand.MAIN_HAND);
        }
    }
}
