/*
 * Defines the parry tuning values on one shared Forge config builder and builds SPEC from them.
 * Static fields initialise top to bottom, so SPEC, built last, covers every value defined above
 * it.
 */
package org.example.xianziyu.murasama.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Murasama_Config {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The test waits 39 ticks after a use and has the next use refused; at 40 ticks the use goes
     * through.
     */
    public static final ForgeConfigSpec.IntValue PARRY_COOLDOWN = BUILDER
            .comment("Cooldown in ticks after a parry use")
            .defineInRange("parryCooldown", 40, 0, 72000);

    public static final ForgeConfigSpec.IntValue PARRY_WINDOW_FRAMES = BUILDER
            .comment("Ticks after use in which a hit is parried")
            .defineInRange("parryWindowFrames", 10, 0, 200);

    public static final ForgeConfigSpec.IntValue PARRY_EXPIRE_DURATION = BUILDER
            .comment("Ticks the parry model lasts")
            .defineInRange("parryExpireDuration", 100, 1, 72000);

    /**
     * Replaces the sword's damage modifier rather than adding to it: the test reads 15 in the
     * parry model, which is 1 base plus 14.
     */
    public static final ForgeConfigSpec.DoubleValue PARRY_DAMAGE_BONUS = BUILDER
            .comment("Attack damage in the parry model (normal: 7.0)")
            .defineInRange("parryDamageBonus", 14.0, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue PARRY_SPEED_BONUS = BUILDER
            .comment("Attack speed in the parry model (normal: -2.6)")
            .defineInRange("parrySpeedBonus", -2.0, -4.0, 16.0);

    public static final ForgeConfigSpec.DoubleValue PARRY_REACH_BONUS = BUILDER
            .comment("Reach in the parry model (normal: 2.0)")
            .defineInRange("parryReachBonus", 3.0, 0.0, 32.0);

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
