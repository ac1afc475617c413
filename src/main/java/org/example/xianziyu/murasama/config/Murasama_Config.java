package org.example.xianziyu.murasama.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Murasama_Config {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue PARRY_COOLDOWN = BUILDER
            .comment("Ticks the Posessed Paladin stays on cooldown after it is used to parry")
            .defineInRange("parryCooldown", 40, 0, 72000);

    public static final ForgeConfigSpec.IntValue PARRY_WINDOW_FRAMES = BUILDER
            .comment("Ticks after use in which a hit is parried")
            .defineInRange("parryWindowFrames", 10, 0, 200);

    public static final ForgeConfigSpec.IntValue PARRY_EXPIRE_DURATION = BUILDER
            .comment("Ticks the parry model and its bonuses last after a parry")
            .defineInRange("parryExpireDuration", 100, 1, 72000);

    public static final ForgeConfigSpec.DoubleValue PARRY_DAMAGE_BONUS = BUILDER
            .comment("Attack damage added in the parry model (normal model: 7.0)")
            .defineInRange("parryDamageBonus", 14.0, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue PARRY_SPEED_BONUS = BUILDER
            .comment("Attack speed added in the parry model (normal model: -2.6)")
            .defineInRange("parrySpeedBonus", -2.0, -4.0, 16.0);

    public static final ForgeConfigSpec.DoubleValue PARRY_REACH_BONUS = BUILDER
            .comment("Reach added in the parry model (normal model: 2.0)")
            .defineInRange("parryReachBonus", 3.0, 0.0, 32.0);

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
