/*
 * Implements a parry sword whose state lives in the stack's NBT. A server-side use off cooldown
 * stores the game time under TAG_PARRY_WINDOW and starts the configured cooldown. When the holder
 * is hurt, ParryHandler checks that time, and on a hit inside the window it calls onParry. onParry
 * switches TAG_MODEL to MODEL_PARRY, records TAG_PARRY_EXPIRE, plays a sound and stacks SOUL_RAGE.
 * getAttributeModifiers reads TAG_MODEL to choose between configured parry bonuses and fixed
 * normal values, and inventory ticks reset the model once game time reaches the expiry.
 */
package org.example.xianziyu.murasama.murasamaposessedpaladin;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

import org.example.xianziyu.murasama.MurasamaMod;
import org.example.xianziyu.murasama.config.Murasama_Config;

public class MurasamaPosessedPaladinItem extends SwordItem {

    public static final String TAG_MODEL = "CustomModelData";
    /**
     * These keys are public so ParryHandler reads the same entries. Both hold game-time longs.
     */
    public static final String TAG_PARRY_WINDOW = "ParryWindowStart";
    public static final String TAG_PARRY_EXPIRE = "ParryExpireTime";

    /**
     * These are the values stored under TAG_MODEL. A stack with no tag at all is treated as
     * MODEL_NORMAL.
     */
    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_PARRY = 1;

    /**
     * Both modifier branches reuse these three UUIDs, so an attribute's normal and parry modifiers
     * share one id.
     */
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("b2c3d4e5-f6a7-8901-bcde-f12345678901");
    private static final UUID REACH_UUID = UUID.fromString("c3d4e5f6-a7b8-9012-cdef-123456789012");

    /**
     * Unlike the Mithras item, the properties are passed through unmodified.
     */
    public MurasamaPosessedPaladinItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only the server writes the window and starts the cooldown. The client returns without
        // touching NBT.
        if (!level.f_46443_) {
            // While m_41519_ reports a cooldown for this item, the use fails and no new window
            // opens, so any older TAG_PARRY_WINDOW value stays put.
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19098_(stack);
            } else {
                CompoundTag tag = stack.m_41784_();
                // ParryHandler accepts hits while elapsed time is at most PARRY_WINDOW_FRAMES.
                // Example: stored 1000 with 5 frames accepts hits at times 1000 through 1005.
                tag.m_128356_(TAG_PARRY_WINDOW, level.m_46467_());
                player.m_36335_().m_41524_(this, Murasama_Config.PARRY_COOLDOWN.get());
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // This runs only on the server and only for a stack carried by a player. Stacks without an
        // expiry, which only onParry sets, return early.
        if (level.f_46443_ || !(entity instanceof Player)) return;
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG_PARRY_EXPIRE)) return;
        long expire = tag.m_128454_(TAG_PARRY_EXPIRE);

        // Example: a parry at game time 1200 with a duration of 100 stores 1300, and the tick at
        // 1300 or later restores MODEL_NORMAL. Removing the key makes later ticks return early.
        if (level.m_46467_() >= expire) {
            tag.m_128405_(TAG_MODEL, MODEL_NORMAL);
            tag.m_128473_(TAG_PARRY_EXPIRE);
        }
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();
        if (slot == EquipmentSlot.MAINHAND) {
            CompoundTag tag = stack.m_41783_();
            int model = tag != null ? tag.m_128451_(TAG_MODEL) : MODEL_NORMAL;
            // All three config values are read on every call, so a changed setting is used the
            // next time this runs.
            double parryDamageBonus = Murasama_Config.PARRY_DAMAGE_BONUS.get();
            double parrySpeedBonus = Murasama_Config.PARRY_SPEED_BONUS.get();
            double parryReachBonus = Murasama_Config.PARRY_REACH_BONUS.get();

            if (model == MODEL_PARRY) {
                modifiers.put(Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_UUID, "Parry damage", parryDamageBonus, AttributeModifier.Operation.ADDITION));
                modifiers.put(Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_UUID, "Parry speed", parrySpeedBonus, AttributeModifier.Operation.ADDITION));
                modifiers.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(REACH_UUID, "Parry reach", parryReachBonus, AttributeModifier.Operation.ADDITION));
            } else {
                // Normal mode uses fixed values rather than config: +7 damage, -2.6 speed and +2
                // reach.
                modifiers.put(Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_UUID, "Normal damage", 7.0, AttributeModifier.Operation.ADDITION));
                modifiers.put(Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_UUID, "Normal speed", -2.6, AttributeModifier.Operation.ADDITION));
                modifiers.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(REACH_UUID, "Normal reach", 2.0, AttributeModifier.Operation.ADDITION));
            }
        }
        return modifiers;
    }

    /**
     * ParryHandler calls this after cancelling a hit. Removing TAG_PARRY_WINDOW means one opening
     * parries at most one hit, because the handler skips stacks without that key. m_41527_ is then
     * called on the cooldown tracker for the stack's item.
     */
    public static void onParry(Player player, ItemStack stack, Level level) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(TAG_MODEL, MODEL_PARRY);
        tag.m_128356_(TAG_PARRY_EXPIRE, level.m_46467_() + Murasama_Config.PARRY_EXPIRE_DURATION.get());
        tag.m_128473_(TAG_PARRY_WINDOW);
        player.m_36335_().m_41527_(stack.m_41720_());
        // The sound is looked up by id, and a null lookup skips only the sound, so Soul Rage is
        // still applied.
        SoundEvent anvilLand = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "block.anvil.land"));
        if (anvilLand != null) level.m_5594_(null, player.m_20183_(), anvilLand, SoundSource.PLAYERS, 3.0F, 1.0F);
        applySoulRage(player);
    }

    /**
     * Each parry raises the amplifier by one, up to 4, and keeps at least 200 ticks. Example:
     * amplifier 2 with 50 ticks left becomes 3 for 200, and amplifier 4 with 300 left stays 4 for
     * 300. Without the effect, it starts at amplifier 0 for 200 ticks.
     */
    private static void applySoulRage(Player player) {
        MobEffect soulRage = MurasamaMod.SOUL_RAGE.get();
        MobEffectInstance existing = player.m_21124_(soulRage);
        if (existing != null) {
            int currentAmp = existing.m_19564_();
            int newAmplifier = (currentAmp >= 4) ? currentAmp : currentAmp + 1;
            int newDuration = Math.max(existing.m_19557_(), 200);
            player.m_7292_(new MobEffectInstance(soulRage, newDuration, newAmplifier, false, false, true));
        } else {
            player.m_7292_(new MobEffectInstance(soulRage, 200, 0, false, false, true));
        }
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.RARE;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_(""));
        tooltip.add(Component.m_237115_("item.murasama.murasama_posessed_paladin.desc").m_130940_(ChatFormatting.DARK_AQUA));
        // A null level or a level failing f_46443_ returns here, so it gets only the blank and
        // description lines.
        if (level == null || !level.f_46443_) return;
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_(""));
            tooltip.add(Component.m_237115_("item.murasama.murasama_posessed_paladin.shift_desc_1").m_130940_(ChatFormatting.DARK_GREEN));
            tooltip.add(Component.m_237115_("item.murasama.murasama_posessed_paladin.shift_desc_2").m_130940_(ChatFormatting.DARK_GREEN));
        } else {
            tooltip.add(Component.m_237115_(""));
            tooltip.add(Component.m_237115_("item.murasama.murasama_posessed_paladin.shift_hint").m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
