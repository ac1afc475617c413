/*
 * On the server, parries hits on a player holding MurasamaPosessedPaladinItem in either hand,
 * provided that stack's TAG_PARRY_WINDOW is at most PARRY_WINDOW_FRAMES ticks old. A parried hit
 * is cancelled, and its amount is dealt back to the causing entity through a damage source built
 * from the player. onParry then updates the stack.
 */
package org.example.xianziyu.murasama.murasamaposessedpaladin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.murasama.config.Murasama_Config;

@Mod.EventBusSubscriber(modid = "murasama")
public class ParryHandler {

    // Guards against re-entry while the reflected damage is applied
    private static boolean isReturning = false;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Dealing the reflected damage can fire this event again, and while the flag is set those
        // nested events pass through unparried.
        if (isReturning) return;

        if (event.getEntity() instanceof Player player) {
            if (player.m_9236_().f_46443_) return;

            // Hands are checked in enum order, and the break lets at most one stack parry a given
            // hit.
            for (InteractionHand hand : InteractionHand.values()) {
                ItemStack stack = player.m_21120_(hand);
                if (!(stack.m_41720_() instanceof MurasamaPosessedPaladinItem)) continue;
                CompoundTag tag = stack.m_41783_();
                if (tag == null || !tag.m_128441_(MurasamaPosessedPaladinItem.TAG_PARRY_WINDOW)) continue;

                long windowStart = tag.m_128454_(MurasamaPosessedPaladinItem.TAG_PARRY_WINDOW);

                // An expired window is skipped but not cleared, so its tag remains until the next
                // use or parry overwrites or removes it.
                if ((player.m_9236_().m_46467_() - windowStart) > Murasama_Config.PARRY_WINDOW_FRAMES.get()) continue;

                float damage = event.getAmount();
                event.setCanceled(true);
                event.setAmount(0f);

                Entity attacker = event.getSource().m_7639_();

                // A hit with no causing entity, or one caused by the player, is still cancelled
                // and counts as a parry, only without reflection.
                if (attacker != null && attacker != player) {
                    isReturning = true;
                    // 以玩家攻击的伤害来源反伤
                    attacker.m_6469_(player.m_269291_().m_269075_(player), damage);
                    isReturning = false;
                }

                MurasamaPosessedPaladinItem.onParry(player, stack, player.m_9236_());
                break;
            }
        }
    }
}
