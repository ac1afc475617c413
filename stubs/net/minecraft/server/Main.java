// Host stand-in: the example session with both swords.
package net.minecraft.server;

import static java.lang.System.out;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs a fixed scripted session with both swords and prints each result in this stub, unlike
 * Minecraft's server Main, which starts a dedicated server.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        Player steve = new Player(level, "Steve");
        TamableAnimal wolf = new TamableAnimal(level, 40);
        wolf.m_21828_(steve);
        LivingEntity ravager = new LivingEntity(level, 100), zombie = new LivingEntity(level, 20);
        ItemStack mithras = new ItemStack(ForgeRegistries.ITEMS.getValue(id("murasama_mithras")));
        ItemStack paladin = new ItemStack(ForgeRegistries.ITEMS.getValue(id("murasama_posessed_paladin")));

        steve.m_21008_(InteractionHand.MAIN_HAND, mithras);
        ravager.m_6469_(new DamageSource(steve), 5);
        out.println("Real: Steve hits a ravager (100) for 5 with Mithras: " + ravager.m_21223_());
        steve.m_20260_(true);
        mithras.m_41720_().m_7203_(level, steve, InteractionHand.MAIN_HAND);
        wolf.m_21153_(20);
        steve.m_6469_(new DamageSource(ravager), 10);
        wolf.m_6469_(new DamageSource(ravager), 10);
        out.println("Silver Wall: Steve blocks; the ravager hits him and his wolf (20) for 10: " + steve.m_21223_() + ", " + wolf.m_21223_());
        for (int i = 0; i < 20; i++) server.tick();
        out.println("Bond: a second later the wolf has " + wolf.m_21223_() + ", aura " + wolf.m_21124_(effect("mithras_aura")).m_19557_() + " ticks");
        zombie.m_6469_(new DamageSource(steve), 1);
        out.println("Harvest: Steve kills a zombie: alive " + zombie.m_6084_() + ", commands " + server.m_129892_().performed);
        steve.m_21008_(InteractionHand.MAIN_HAND, paladin);
        paladin.m_41720_().m_7203_(level, steve, InteractionHand.MAIN_HAND);
        steve.m_6469_(new DamageSource(ravager), 6);
        out.println("Parry: Steve uses the Paladin, the ravager hits him for 6: Steve " + steve.m_21223_() + ", ravager " + ravager.m_21223_()
                + ", Soul Rage " + steve.m_21124_(effect("soul_rage")).m_19564_() + ", " + level.sounds + ", attack damage " + steve.m_21133_(Attributes.f_22281_));
        for (int i = 0; i < 100; i++) server.tick();
        out.println("  100 ticks later, attack damage " + steve.m_21133_(Attributes.f_22281_));
    }

    private static MobEffect effect(String path) { return ForgeRegistries.MOB_EFFECTS.getValue(id(path)); }

    private static ResourceLocation id(String path) { return new ResourceLocation("murasama", path); }
}
