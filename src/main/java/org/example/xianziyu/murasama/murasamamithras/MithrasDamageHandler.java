/*
 * Handles hits from a player holding MurasamaMithrasItem. The hurt event is cancelled and the
 * target's health is written directly from the player's f_22281_ attribute. The event amount, and
 * anything that scaled it, plays no part. A lethal hit also runs m_6667_ with the original source
 * and dispatches a server command.
 */
package org.example.xianziyu.murasama.murasamamithras;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 处理 Mithras 攻击时的伤害逻辑：
 * 取消原伤害，按攻击力直接扣血；致死时给予 500 魂。
 */
@Mod.EventBusSubscriber(modid = "murasama")
public class MithrasDamageHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // This proceeds only when the source's m_7639_ is a Player and its m_7640_ is that same
        // player. Any other hit keeps its normal damage.
        if (!(event.getSource().m_7639_() instanceof Player player) || event.getSource().m_7640_() != player) return;

        // 获取主手物品
        ItemStack mainHand = player.m_21205_();
        if (!(mainHand.m_41720_() instanceof MurasamaMithrasItem)) return;

        // 取消原版伤害
        event.setCanceled(true);
        double rawDamage = player.m_21133_(Attributes.f_22281_);

        LivingEntity target = event.getEntity();
        // Example: a target at 30 health hit with an attribute value of 22 gets 30 - 22 = 8.
        float newHealth = (float) (target.m_21223_() - rawDamage);

        // A target that fails m_6084_ takes the else branch, so its health is set to the computed
        // value even when that is zero or below.
        if (newHealth <= 0 && target.m_6084_()) {
            // 如果伤害致死，先扣到 0 并触发死亡流程
            target.m_21153_(0.0f);

            // 强制触发死亡流程
            target.m_6667_(event.getSource());

            // 给予 500 魂
            if (!player.m_9236_().f_46443_ && player.m_20194_() != null) {
                // The command runs with the server's own source and has the player name from
                // m_7755_ formatted in, for example "goety soul add Name 500".
                player.m_20194_().m_129892_().m_230957_(
                        player.m_20194_().m_129893_().m_81324_(),
                        String.format("goety soul add %s 500", player.m_7755_().getString())
                );
            }

        } else {
            // 否则只减血
            target.m_21153_(newHealth);
        }
    }
}
