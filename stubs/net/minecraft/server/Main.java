// Minecraft/Forge stand-in (README): the host plays one short session with the mod's two swords.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        Player steve = new Player(level, "Steve");
        TamableAnimal wolf = new TamableAnimal(level, 40);
        wolf.m_6034_(4, 0, 0);
        wolf.m_21828_(steve);
        LivingEntity ravager = new LivingEntity(level, 100);
        LivingEntity zombie = new LivingEntity(level, 20);
        ItemStack mithras = new ItemStack(ForgeRegistries.ITEMS.getValue(id("murasama_mithras")));
        ItemStack paladin = new ItemStack(ForgeRegistries.ITEMS.getValue(id("murasama_posessed_paladin")));

        steve.m_21008_(InteractionHand.MAIN_HAND, mithras);
        ravager.m_6469_(steve.m_269291_().m_269075_(steve), 5);
        System.out.println("Real: Steve hits the ravager for 5 with Mithras; its health 100 -> " + ravager.m_21223_());
        steve.m_20260_(true);
        System.out.println("Silver Wall: Steve sneaks and uses Mithras: " + mithras.m_41720_().m_7203_(level, steve, InteractionHand.MAIN_HAND).result);
        steve.m_6469_(new DamageSource(ravager), 10);
        wolf.m_21153_(20);
        wolf.m_6469_(new DamageSource(ravager), 10);
        System.out.println("  the ravager hits Steve and his wolf for 10 each: Steve 20 -> " + steve.m_21223_() + ", wolf 20 -> " + wolf.m_21223_());
        for (int i = 0; i < 20; i++) server.tick();
        System.out.println("Bond: 20 ticks later the wolf has health " + wolf.m_21223_() + " and the aura for " + wolf.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(id("mithras_aura"))).m_19557_() + " ticks");
        zombie.m_6469_(steve.m_269291_().m_269075_(steve), 1);
        System.out.println("Harvest: Steve kills a zombie: alive " + zombie.m_6084_() + ", commands " + server.m_129892_().performed);

        steve.m_20260_(false);
        steve.m_21008_(InteractionHand.MAIN_HAND, paladin);
        paladin.m_41720_().m_7203_(level, steve, InteractionHand.MAIN_HAND);
        steve.m_6469_(new DamageSource(ravager), 6);
        System.out.println("Parry: Steve uses the Paladin, the ravager hits him for 6: Steve " + steve.m_21223_() + ", ravager " + ravager.m_21223_()
                + ", sounds " + level.sounds + ", attack damage " + steve.m_21133_(Attributes.f_22281_)
                + ", Soul Rage level " + steve.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(id("soul_rage"))).m_19564_());
        for (int i = 0; i < 100; i++) server.tick();
        System.out.println("  100 ticks later the Paladin is back to attack damage " + steve.m_21133_(Attributes.f_22281_));
    }

    private static ResourceLocation id(String path) { return new ResourceLocation("murasama", path); }
}
