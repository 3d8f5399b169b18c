/*
 * Server command that unlocks a cosmetic for an online player and then resends that player's
 * unlocked list. The arguments are checked in order, player name then numeric id, each failure
 * reported in red to the sender; the id check and the unlock itself live in aplicar, which
 * CommandRevokeCosmetico overrides while keeping the rest.
 */
package com.PelreRia.command;

import com.PelreRia.cosmetic.CosmeticRegistry;
import com.PelreRia.cosmetic.CosmeticServerEventHandler;
import com.PelreRia.cosmetic.PlayerUnlockedCosmetics;

import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Admin command: /givecosmetico &lt;jogador&gt; &lt;id&gt;
 * Desbloqueia um cosmético de cosmeticos.json para o jogador e re-sincroniza os cosméticos dele.
 * Requires OP level 2 (o console, p.ex. recompensas do Gamepass, pode usar).
 */
public class CommandGiveCosmetico extends CommandBase {

    @Override
    public String func_71517_b() { return "givecosmetico"; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/" + func_71517_b() + " <jogador> <id>"; }

    /**
     * Operator level 2 is required.
     */
    @Override
    public int func_82362_a() { return 2; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 2) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Uso: " + func_71518_a(sender)));
            return;
        }
        // Looks up the target among players currently online, so an offline name is rejected.
        EntityPlayerMP target = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[0]);
        if (target == null) {
            sender.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.RED + "Jogador \"" + args[0] + "\" não encontrado."));
            return;
        }
        int id;
        try {
            id = Integer.parseInt(args[1]);
        } catch (NumberFormatException e) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "ID inválido: " + args[1]));
            return;
        }
        aplicar(sender, target, id);
        // The resync runs after aplicar even when it rejected the id.
        CosmeticServerEventHandler.sendUnlocked(target);
    }

    protected void aplicar(ICommandSender sender, EntityPlayerMP target, int id) {
        // Id 0 is refused along with unknown ids; 0 is the value CommandRevokeCosmetico writes for
        // an empty slot.
        if (id == 0 || !CosmeticRegistry.idExists(id)) {
            sender.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.RED + "Cosmético id " + id + " não existe em cosmeticos.json."));
            return;
        }
        // The sender and the target are both told, using the name CosmeticRegistry gives for the
        // id.
        PlayerUnlockedCosmetics.unlock(target, id);
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Cosmético \""
                + CosmeticRegistry.nameForId(id) + "\" (id " + id + ") liberado para " + target.func_70005_c_() + "."));
        target.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD
                + "Você ganhou o cosmético: " + EnumChatFormatting.WHITE + CosmeticRegistry.nameForId(id)));
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Only the first argument completes, against the names of online players.
        if (args.length == 1)
            return func_71530_a(args,
                    MinecraftServer.func_71276_C().func_71203_ab().func_72369_d());
        return Collections.emptyList();
    }
}
