// Host stand-in.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    /**
     * Filled from class load here, unlike Forge, which fills it at registration.
     */
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>(new Attribute(3.0));
}
