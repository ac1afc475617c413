/*
 * Every 20 server ticks, the handler scans each level for players whose stack from m_21205_ is a
 * MurasamaMithrasItem. For every tamable animal in a box around that player that passes m_6084_
 * and whose m_269323_ is that player, it applies MITHRAS_AURA and heals it. One static counter
 * paces all levels together, so the whole scan runs once per interval, not once per level.
 */
package org.example.xianziyu.murasama.murasamamithras;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.murasama.MurasamaMod;

@Mod.EventBusSubscriber(modid = "murasama")
public class MithrasAuraHandler {

    private static final int AURA_RANGE = 32; // 效果范围：32格
    // 间隔 20 tick (1秒)
    private static final int HEAL_INTERVAL = 20;
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires for both START and END each tick, so counting only END keeps the
        // interval at 20 ticks rather than 10.
        if (event.phase != TickEvent.Phase.END) return;

        tickCounter++;
        // The counter climbs 1 to 20, and only the 20th tick resets it and runs the scan.
        if (tickCounter < HEAL_INTERVAL) return;
        tickCounter = 0;

        for (ServerLevel level : event.getServer().m_129785_()) {
            for (Player player : level.m_6907_()) {
                ItemStack mainHand = player.m_21205_();
                if (!(mainHand.m_41720_() instanceof MurasamaMithrasItem)) continue;

                // Each side is AURA_RANGE * 2 = 64, twice the 32-block range.
                AABB box = AABB.m_165882_(player.m_20182_(), AURA_RANGE * 2, AURA_RANGE * 2, AURA_RANGE * 2);

                List<TamableAnimal> pets = level.m_45976_(TamableAnimal.class, box);

                for (TamableAnimal pet : pets) {
                    if (pet.m_269323_() == player && pet.m_6084_()) {
                        // The 160-tick duration outlasts the 20-tick rescan, so the effect is
                        // renewed before it runs out while the pet stays in the box.
                        pet.m_7292_(new MobEffectInstance(MurasamaMod.MITHRAS_AURA.get(), 160, 0, false, false));

                        float maxHealth = pet.m_21233_();
                        // 公式：每1s回复 1 + 最大生命值的1%
                        float healAmount = maxHealth * 0.01f + 1.0f;

                        // Example: a pet with 40 max health heals 40 * 0.01 + 1 = 1.4 per pass.
                        pet.m_5634_(healAmount);
                    }
                }
            }
        }
    }
}
