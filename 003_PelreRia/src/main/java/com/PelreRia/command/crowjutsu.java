/*
 * Operator command that spawns a jutsu entity cast by a named online player with a given damage
 * value. The entity class is resolved by reflection from the first argument, with k1 and time
 * mapped to fixed classes. The constructor depends on the arguments: time with a fourth argument
 * gets (World, EntityLivingBase, int, double), and every other case gets (World, EntityLivingBase,
 * float). Any reflective failure, such as an unknown class, a missing constructor or a constructor
 * error, is caught, printed and reported to the sender.
 */
package com.PelreRia.command;

import com.PelreRia.jutsu.EntityTime;
import com.PelreRia.jutsu.magn1Entity;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class crowjutsu extends CommandBase {

    @Override
    public String func_71517_b() {
        return "crowjutsu";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/crowjutsu <jutsu> <player> <dano> [extra]";
    }

    @Override
    public int func_82362_a() {
        return 2; // Exige permissão de OP
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 3) {
            sender.func_145747_a(new ChatComponentText("Uso: /crowjutsu <jutsu> <player> <dano> [extra]"));
            return;
        }

        String jutsu = args[0];
        String playerName = args[1];
        float dano = Float.parseFloat(args[2]);

        // A null result means no online player matched playerName; the entity is created in that
        // player's world, not the sender's.
        EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(playerName);

        if (player == null) {
            sender.func_145747_a(new ChatComponentText("Jogador não encontrado: " + playerName));
            return;
        }

        World world = player.func_130014_f_();
        try {
            // The jutsu name is used case-sensitively both as sub-package and class prefix, e.g.
            // "fire" loads com.PelreRia.jutsu.fire.fireEntity.
            String className = "com.PelreRia.jutsu." + jutsu + "." + jutsu + "Entity";
            // Part 002's jutsus live in the flat jutsu package: k1 is magn1Entity, time is EntityTime.
            if (jutsu.equals("k1")) className = magn1Entity.class.getName();
            // Unlike "k1", which must match exactly, "time" matches in any case, so "TIME" still
            // maps to EntityTime.
            if (jutsu.equalsIgnoreCase("time")) className = EntityTime.class.getName();
            Class<?> clazz = Class.forName(className);

            // Jutsu especial com mais parâmetros
            Entity entity;
            // Without a fourth argument, time falls through to the float constructor; if the class
            // lacks it, getConstructor throws and the catch reports failure.
            if (jutsu.equalsIgnoreCase("time") && args.length >= 4) {
                // Damage is truncated toward zero for the int parameter, so "7.9" becomes 7;
                // args[3] becomes the range.
                int danInt = (int) dano;
                double range = Double.parseDouble(args[3]);
                entity = (Entity) clazz
                        .getConstructor(World.class, EntityLivingBase.class, int.class, double.class)
                        .newInstance(world, player, danInt, range);
            } else {
                // Padrão para todos os outros jutsus
                entity = (Entity) clazz
                        .getConstructor(World.class, EntityLivingBase.class, float.class)
                        .newInstance(world, player, dano);
            }

            if (!world.field_72995_K) {
                world.func_72838_d(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
            sender.func_145747_a(new ChatComponentText("Não foi possível usar o jutsu: " + jutsu));
        }
    }
}
