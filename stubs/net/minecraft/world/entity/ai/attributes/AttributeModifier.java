// Host stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    public enum Operation { ADDITION }
    private final double amount;
    private final Operation operation;

    /**
     * Drops the id and name, which Minecraft's modifier keeps.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.amount = amount;
        this.operation = operation;
    }

    public Operation m_22217_() { return operation; }
    public double m_22218_() { return amount; }
}
