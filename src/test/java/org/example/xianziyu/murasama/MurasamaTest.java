/*
 * Drives both swords through mod loading on an in-memory server. ModLoader.load runs once and
 * fills the registries, config and event bus. Each test then equips Steve by registry id and uses
 * the sword, deals hits and ticks the server. It checks health, attributes, stack NBT, effects,
 * cooldowns, sounds, commands and tooltip keys. Registries, bus listeners and Screen.shiftDown are
 * static and persist across tests.
 */
package org.example.xianziyu.murasama;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.example.xianziyu.murasama.config.Murasama_Config;
import org.example.xianziyu.murasama.murasamaposessedpaladin.MurasamaPosessedPaladinItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MurasamaTest {
    static final String MITHRAS = "murasama_mithras", PALADIN = "murasama_posessed_paladin";
    /**
     * These are instance fields, so each test method gets its own. The level adds itself to this
     * server, so server.tick advances its game time.
     */
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    final Player steve = new Player(level, "Steve");
    final LivingEntity mob = new LivingEntity(level, 100);

    @BeforeAll
    static void load() throws Exception { ModLoader.load(); }

    static ResourceLocation id(String path) { return new ResourceLocation("murasama", path); }

    static ItemStack give(Player player, String item) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(id(item)));
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Goes through the hurt path, so handlers may change or cancel the amount, and returns the
     * target's health afterwards. A null attacker makes a source with no entity.
     */
    static float hit(LivingEntity target, LivingEntity attacker, float amount) {
        target.m_6469_(new DamageSource(attacker), amount);
        return target.m_21223_();
    }

    InteractionResult use(Player player, Level in) { return player.m_21205_().m_41720_().m_7203_(in, player, InteractionHand.MAIN_HAND).result; }

    void ticks(int n) { for (int i = 0; i < n; i++) server.tick(); }

    @Test
    void loadsItemsEffectsConfigAndHandlers() {
        assertSame(MurasamaMod.SOUL_RAGE.get(), ForgeRegistries.MOB_EFFECTS.getValue(id("soul_rage")));
        assertSame(MurasamaMod.MITHRAS_AURA.get(), ForgeRegistries.MOB_EFFECTS.getValue(id("mithras_aura")));
        assertEquals(40, Murasama_Config.PARRY_COOLDOWN.get());
        assertEquals(4, ((EventBus) MinecraftForge.EVENT_BUS).listeners.stream().map(m -> m.getDeclaringClass()).distinct().count());
    }

    @Test
    void mithrasHitsForAttackDamageAndAKillGivesSouls() {
        give(steve, MITHRAS);
        // A 5-point hit leaves 78 of 100: the holder's direct hit deals its 22 attack damage
        // instead of the given amount. It performs no command while the target lives.
        assertEquals(78, hit(mob, steve, 5));
        assertEquals(List.of(), server.m_129892_().performed);
        LivingEntity zombie = new LivingEntity(level, 20);
        // A 1-point hit kills the 20-health target, and the kill performs exactly one command.
        assertEquals(0, hit(zombie, steve, 1));
        assertFalse(zombie.m_6084_());
        assertEquals(List.of("goety soul add Steve 500"), server.m_129892_().performed);
        // Steve causes this damage, but the zombie is its direct entity. The 5 stays as given, 78
        // to 73, just as it does with an empty hand below.
        mob.m_6469_(new DamageSource(steve) { public LivingEntity m_7640_() { return zombie; } }, 5);
        assertEquals(73, mob.m_21223_());
        steve.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertEquals(68, hit(mob, steve, 5));
    }

    @Test
    void mithrasModifiersUseAndSilverWallShieldingTheHolderAndNearPets() {
        ItemStack stack = give(steve, MITHRAS);
        // In the main hand: attack damage 22, attack speed 4.0 and reach 7.0. The off hand gets no
        // modifiers.
        assertEquals(List.of(22.0, 4.0, 7.0), attributes());
        assertTrue(stack.m_41720_().getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());
        TamableAnimal near = new TamableAnimal(level, 40), far = new TamableAnimal(level, 40);
        near.m_21828_(steve);
        far.m_21828_(steve);
        far.m_6034_(33, 0, 0);
        // Without sneaking the use passes and starts nothing; sneaking first makes it consume,
        // raising the Silver Wall.
        assertEquals(InteractionResult.PASS, use(steve, level));
        assertFalse(steve.m_6117_());
        steve.m_20260_(true);
        assertEquals(InteractionResult.CONSUME, use(steve, level));
        // Of each 10-point hit Steve takes 2 (20 to 18), the near pet 2.8 (40 to 37.2), and the
        // pet 33 blocks away all 10.
        assertEquals(18, hit(steve, mob, 10), 1e-4);
        assertEquals(37.2, hit(near, mob, 10), 1e-4);
        assertEquals(30, hit(far, mob, 10));
    }

    @Test
    void bondHealsAndMarksOnlyTheHoldersPetsEverySecond() {
        give(steve, MITHRAS);
        TamableAnimal pet = new TamableAnimal(level, 40), other = new TamableAnimal(level, 40);
        pet.m_21828_(steve);
        other.m_21828_(new Player(level, "Alex"));
        pet.m_21153_(10);
        other.m_21153_(10);
        // Ticks until the first heal, at most 20 ticks, since the once-a-second pass may fall
        // anywhere in that span.
        for (int i = 0; i < 20 && pet.m_21223_() == 10; i++) server.tick();
        // Each pass heals 1.4 and applies a 160-tick aura. The next 19 ticks change nothing, and
        // the 20th heals again to 12.8.
        assertEquals(11.4, pet.m_21223_(), 1e-4);
        assertEquals(160, pet.m_21124_(MurasamaMod.MITHRAS_AURA.get()).m_19557_());
        ticks(19);
        assertEquals(11.4, pet.m_21223_(), 1e-4);
        ticks(1);
        assertEquals(12.8, pet.m_21223_(), 1e-4);
        // Alex's pet keeps 10 health and gets no aura, so only the holder's pets count.
        assertEquals(10, other.m_21223_());
        assertNull(other.m_21124_(MurasamaMod.MITHRAS_AURA.get()));
    }

    List<String> tooltip(ItemStack stack, Level in, boolean shift) {
        Screen.shiftDown = shift;
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, in, lines, null);
        return lines.stream().map(Component::getString).filter(key -> !key.isEmpty()).toList();
    }

    @Test
    void tooltipsShowTheirKeysAndEachHasALangEntry() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/murasama/lang/en_us.json").readAllBytes());
        ItemStack mithras = give(steve, MITHRAS), paladin = give(steve, PALADIN);
        Level client = new Level(true);
        List<List<String>> all = List.of(tooltip(mithras, level, false), tooltip(mithras, level, true),
                tooltip(paladin, level, true), tooltip(paladin, client, false), tooltip(paladin, client, true));
        // Line counts: Mithras gives 2 without shift and 11 with it. Paladin gives 1 with shift on
        // the server level, and 2 without and 3 with shift on the level built with true.
        assertEquals(List.of(2, 11, 1, 2, 3), all.stream().map(List::size).toList());
        assertEquals("item.murasama.mithras.shift_hint", all.get(0).get(1));
        assertEquals("item.murasama.murasama_posessed_paladin.shift_desc_2", all.get(4).get(2));
        // Each string must appear in quotes in en_us.json, so a new tooltip key needs a lang
        // entry.
        all.forEach(keys -> keys.forEach(key -> assertTrue(lang.contains('"' + key + '"'), key)));
    }

    @Test
    void paladinUseOpensAOneHitWindowOfTenTicksThenCoolsDown() {
        ItemStack stack = give(steve, PALADIN);
        level.gameTime = 5000;
        assertEquals(InteractionResult.CONSUME, use(steve, level));
        // 11 ticks is past the 10-tick window, so the 6-point hit lands, 20 to 14.
        ticks(11);
        assertEquals(14, hit(steve, mob, 6));
        // 39 ticks after the use, the 40-tick cooldown still refuses it, and the window tag keeps
        // the first use's time.
        ticks(28);
        assertEquals(InteractionResult.PASS, use(steve, level));
        assertEquals(5000, stack.m_41783_().m_128454_(MurasamaPosessedPaladinItem.TAG_PARRY_WINDOW));
        ticks(1);
        use(steve, level);
        assertEquals(5040, stack.m_41783_().m_128454_(MurasamaPosessedPaladinItem.TAG_PARRY_WINDOW));
        // The first hit is parried and health stays 14. The window covers one hit only, so the
        // next hit drops health to 8.
        assertEquals(14, hit(steve, mob, 6));
        assertEquals(8, hit(steve, mob, 6));
    }

    @Test
    void parryReflectsEmpowersAndRevertsWhenItExpires() {
        ItemStack stack = give(steve, PALADIN);
        use(steve, level);
        ticks(10);
        // At exactly 10 ticks the hit is still parried: Steve takes nothing and the attacker loses
        // the 6, 100 to 94. The parry clears the window tag and the cooldown, plays the anvil-land
        // sound and gives 200 ticks of Soul Rage.
        assertEquals(20, hit(steve, mob, 6));
        assertEquals(94, mob.m_21223_());
        assertFalse(stack.m_41783_().m_128441_(MurasamaPosessedPaladinItem.TAG_PARRY_WINDOW));
        assertFalse(steve.m_36335_().m_41519_(stack.m_41720_()));
        assertEquals("minecraft:block.anvil.land", level.sounds.get(0).location().toString());
        assertEquals(200, steve.m_21124_(MurasamaMod.SOUL_RAGE.get()).m_19557_());
        // The parry model lasts 99 ticks past the parry, with damage 15, speed 2.0 and reach 6.0.
        // On the 100th tick it falls back to 8, 1.4 and 5.0 and drops its expire tag.
        ticks(99);
        assertEquals(List.of(15.0, 2.0, 6.0), attributes());
        ticks(1);
        assertEquals(List.of(8.0, 1.4, 5.0), attributes());
        assertFalse(stack.m_41783_().m_128441_(MurasamaPosessedPaladinItem.TAG_PARRY_EXPIRE));
    }

    List<Double> attributes() {
        return List.of(steve.m_21133_(Attributes.f_22281_), steve.m_21133_(Attributes.f_22283_), steve.m_21133_(ForgeMod.ENTITY_REACH.get()));
    }

    @Test
    void soulRageRisesPerParryToFourAndKeepsALongerDuration() {
        ItemStack stack = give(steve, PALADIN);
        steve.m_7292_(new MobEffectInstance(MurasamaMod.SOUL_RAGE.get(), 500, 1, false, false));
        // Starting from amplifier 1 with 500 ticks, each parry adds one level up to 4. The 500
        // ticks are kept over the 200 that a parry gives.
        for (int amplifier : new int[] {2, 3, 4, 4}) {
            MurasamaPosessedPaladinItem.onParry(steve, stack, level);
            assertEquals(amplifier, steve.m_21124_(MurasamaMod.SOUL_RAGE.get()).m_19564_());
        }
        assertEquals(500, steve.m_21124_(MurasamaMod.SOUL_RAGE.get()).m_19557_());
    }

    @Test
    void parryWithoutAttackerOrAgainstAParryingPlayerReflectsOnce() {
        Player alex = new Player(level, "Alex");
        give(steve, PALADIN);
        give(alex, PALADIN);
        use(steve, level);
        use(alex, level);
        // With no attacker the parry still blocks the whole hit and uses up the window, reflecting
        // to nobody.
        assertEquals(20, hit(steve, null, 6));
        // The parry cleared the cooldown, so a new window opens at once.
        use(steve, level);
        // Alex's hit is parried and its 6 goes back to Alex, 20 to 14. Alex's own open window does
        // not return it, so it is reflected once.
        assertEquals(20, hit(steve, alex, 6));
        assertEquals(14, alex.m_21223_());
    }
}
