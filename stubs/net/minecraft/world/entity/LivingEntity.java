// Host stand-in.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    private boolean dead;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private boolean usingItem;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level, float maxHealth) {
        super(level);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, maxHealth)); }
    public float m_21233_() { return maxHealth; }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }

    @Override
    public boolean m_6084_() { return !dead && health > 0; }
    public void m_6667_(DamageSource source) { dead = true; }

    /** Posts LivingHurtEvent; unless it is cancelled, takes its amount off health and dies at 0. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No armour, invulnerability ticks or knockback here, unlike Minecraft's hurt.
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        m_21153_(health - event.getAmount());
        if (health <= 0) m_6667_(source);
        return true;
    }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void m_6672_(InteractionHand hand) { usingItem = true; }
    public boolean m_6117_() { return usingItem; }

    /**
     * Sums only the main-hand item's addition modifiers over the default; Minecraft uses base
     * values, all equipment and every operation.
     */
    public double m_21133_(Attribute attribute) {
        double value = attribute.defaultValue;
        ItemStack stack = m_21205_();
        for (AttributeModifier modifier : stack.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, stack).get(attribute))
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) value += modifier.m_22218_();
        return value;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any current instance outright, unlike Minecraft, which merges with it.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
}
