/*
 * Shrinks incoming damage on the server while a player holds MurasamaMithrasItem and passes both
 * m_6144_ and m_6117_. The same cut applies to that player's tamable pets within range. The cut is
 * 80% times the defender's health fraction, so it weakens as health falls. A pet's cut is based on
 * its owner's health, not its own.
 */
package org.example.xianziyu.murasama.murasamamithras;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 处理 Mithras 的防御逻辑（格挡时减伤）。
 * 必须同时满足：持有 Mithras 物品 + 潜行 + 使用物品 (右键)
 */
@Mod.EventBusSubscriber(modid = "murasama")
public class MithrasDefenseHandler {

    // 减伤基础倍率 80%
    private static final double REDUCTION_BASE = 0.8;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        if (target.m_9236_().f_46443_) return; // 客户端跳过

        // 1. 处理玩家自身受击
        if (target instanceof Player player) {
            if (isDefending(player)) {
                // 减免伤害
                float reduction = getDamageReduction(player);
                // Example: at full health the reduction is 0.8, so 10 damage becomes 2. At half
                // health it is 0.4, and 10 becomes 6.
                event.setAmount(event.getAmount() * (1.0f - reduction));
            }
        }
        // 2. 处理宠物受击
        else if (target instanceof TamableAnimal pet) {
            // 只有当宠物属于玩家，且宠物离主人 32 格以内
            if (pet.m_269323_() instanceof Player owner) {
                // m_20280_ is compared against 32 * 32 = 1024. A pet beyond that, or one whose
                // owner is not defending, takes the full amount.
                if (isDefending(owner) && owner.m_20280_(pet) <= 32 * 32) {
                    // 使用主人的血量比例计算减伤
                    float reduction = getDamageReduction(owner);
                    event.setAmount(event.getAmount() * (1.0f - reduction));
                }
            }
        }
    }

    // 检查防御条件
    private static boolean isDefending(Player player) {
        ItemStack mainHand = player.m_21205_();
        if (!(mainHand.m_41720_() instanceof MurasamaMithrasItem)) return false;

        // 必须潜行 + 正在使用物品（右键格挡）
        return player.m_6144_() && player.m_6117_();
    }

    // 计算减伤比例：最大80% * (当前HP / 最大HP)
    private static float getDamageReduction(Player player) {
        // With current health between 0 and max, the result stays within 0 to 0.8, so the amount
        // is only ever lowered.
        float healthPercent = player.m_21223_() / player.m_21233_();
        return (float) (healthPercent * REDUCTION_BASE);
    }
}
