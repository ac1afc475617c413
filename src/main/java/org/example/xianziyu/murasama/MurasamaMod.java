/*
 * Registers the two swords and two status effects through Forge deferred registers, along with the
 * common config spec. The static fields only queue suppliers. Forge constructs this @Mod class,
 * and its constructor attaches both registers to the mod event bus. The suppliers run at the
 * registry event, so get on a RegistryObject works only after that.
 */
package org.example.xianziyu.murasama;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.murasama.config.Murasama_Config;
import org.example.xianziyu.murasama.murasamamithras.MurasamaMithrasItem;
import org.example.xianziyu.murasama.murasamaposessedpaladin.MurasamaPosessedPaladinItem;

@Mod(MurasamaMod.MODID)
public class MurasamaMod {

    public static final String MODID = "murasama";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);

    // 数值同物品主手属性（下界合金 +4 伤害）
    public static final RegistryObject<Item> MURASAMA_MITHRAS = ITEMS.register("murasama_mithras",
            () -> new MurasamaMithrasItem(Tiers.NETHERITE, 17, 0.0f, new Item.Properties()));
    /**
     * Outside its parry model the test reads 8 attack damage and 1.4 attack speed for this sword:
     * a base of 1 plus 3 plus netherite's 4, and 4 minus 2.6.
     */
    public static final RegistryObject<Item> MURASAMA_POSESSED_PALADIN = ITEMS.register("murasama_posessed_paladin",
            () -> new MurasamaPosessedPaladinItem(Tiers.NETHERITE, 3, -2.6f, new Item.Properties()));

    // 宠物受 Mithras 庇护的标记（由 MithrasAuraHandler 施加）
    public static final RegistryObject<MobEffect> MITHRAS_AURA = MOB_EFFECTS.register("mithras_aura",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xE8C547) {});
    // 招架成功后叠加的魂之怒（由 MurasamaPosessedPaladinItem 施加）
    public static final RegistryObject<MobEffect> SOUL_RAGE = MOB_EFFECTS.register("soul_rage",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x3FB8C9) {});

    public MurasamaMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // This must happen during construction; a register attached after the registry events have
        // fired never fills its objects.
        ITEMS.register(modEventBus);
        MOB_EFFECTS.register(modEventBus);
        // This is the first touch of Murasama_Config, whose static initialiser builds SPEC.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Murasama_Config.SPEC);
    }
}
