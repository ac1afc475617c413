/*
 * Defines a sword that reports itself as not damageable and is built with stack size 1 and the
 * m_41486_ property. In the main hand it adds +21 f_22281_, +0 f_22283_ and +4 entity reach. Using
 * it while m_6144_ holds starts a use with the BLOCK animation, which is the state
 * MithrasDefenseHandler checks through m_6117_. The Mithras handlers recognise the weapon only by
 * an instanceof check on this class. Its tooltip always shows a proverb, then either five
 * translated title and description pairs or a hint line, depending on m_96638_.
 */
package org.example.xianziyu.murasama.murasamamithras;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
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
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

/**
 * Murasama Mithras Item
 */
public class MurasamaMithrasItem extends SwordItem {

    // Unique UUIDs for attribute modifiers
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("e1f2a3b4-c5d6-4e7f-890a-bcde12345678");
    /**
     * These three fixed UUIDs give each modifier the same id on every call, and they differ from
     * the ones the Paladin item uses.
     */
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("d4c3b2a1-5678-90ab-cdef-1234567890ab");
    private static final UUID REACH_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-1234-567890abcdef");

    /**
     * attackDamage and attackSpeed go to SwordItem unchanged. The modifiers this class returns
     * come only from its own getAttributeModifiers, which never calls super.
     */
    public MurasamaMithrasItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        // Stack size 1, fire resistant
        super(tier, attackDamage, attackSpeed, properties.m_41487_(1).m_41486_());
    }

    // Item never takes durability damage
    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    // --- Attributes ---
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // A new map is built on each call. Any slot other than MAINHAND gets it back empty, so
        // none of these bonuses apply from the offhand or armor slots.
        Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();
        if (slot == EquipmentSlot.MAINHAND) {
            // Attack Damage: +21
            modifiers.put(Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_UUID, "Mithras damage", 21.0, AttributeModifier.Operation.ADDITION));
            // Attack Speed: +0
            modifiers.put(Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_UUID, "Mithras speed", 0.0, AttributeModifier.Operation.ADDITION));
            // Reach: +4.0
            modifiers.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(REACH_UUID, "Mithras reach", 4.0, AttributeModifier.Operation.ADDITION));
        }
        return modifiers;
    }

    // --- Block Mechanics ---
    @Override
    public int m_8105_(ItemStack stack) { return 72000; } // Block animation duration

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BLOCK; } // Use block animation

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only block if sneaking
        if (player.m_6144_()) {
            // m_6672_ starts the use that m_8105_ and m_6164_ shape. Returning the m_19096_ holder
            // means SwordItem's handling is not reached.
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        // Without sneaking, no use is started here, and isDefending in MithrasDefenseHandler also
        // fails on its own m_6144_ check.
        return super.m_7203_(level, player, hand);
    }

    // --- Visuals ---

    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.EPIC;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The blank and proverb lines are added whatever m_96638_ returns. The branch below only
        // appends after them.
        tooltip.add(Component.m_237119_());
        tooltip.add(Component.m_237115_("item.murasama.mithras.proverb").m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));

        if (Screen.m_96638_()) {
            // Shift Pressed
            tooltip.add(Component.m_237119_());

            // 1. Real
            tooltip.add(Component.m_237115_("item.murasama.mithras.real.title").m_130940_(ChatFormatting.RED));
            // Each section uses a key pair, item.murasama.mithras.<name>.title and .desc. A new
            // section needs both keys translated.
            tooltip.add(Component.m_237115_("item.murasama.mithras.real.desc").m_130940_(ChatFormatting.WHITE));

            // 2. Silver Wall
            tooltip.add(Component.m_237115_("item.murasama.mithras.silver_wall.title").m_130940_(ChatFormatting.GOLD));
            tooltip.add(Component.m_237115_("item.murasama.mithras.silver_wall.desc").m_130940_(ChatFormatting.WHITE));

            // 3. Bond
            tooltip.add(Component.m_237115_("item.murasama.mithras.bond.title").m_130940_(ChatFormatting.YELLOW));
            tooltip.add(Component.m_237115_("item.murasama.mithras.bond.desc").m_130940_(ChatFormatting.WHITE));

            // 4. Harvest
            tooltip.add(Component.m_237115_("item.murasama.mithras.harvest.title").m_130940_(ChatFormatting.GREEN));
            tooltip.add(Component.m_237115_("item.murasama.mithras.harvest.desc").m_130940_(ChatFormatting.WHITE));

            // 5. Immortal Body
            tooltip.add(Component.m_237115_("item.murasama.mithras.immortal.title").m_130940_(ChatFormatting.AQUA));
            tooltip.add(Component.m_237115_("item.murasama.mithras.immortal.desc").m_130940_(ChatFormatting.WHITE));

        } else {
            // Shift Not Pressed
            tooltip.add(Component.m_237119_());
            // When m_96638_ is false, only this hint follows the proverb, and the five sections
            // stay hidden.
            tooltip.add(Component.m_237115_("item.murasama.mithras.shift_hint").m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
