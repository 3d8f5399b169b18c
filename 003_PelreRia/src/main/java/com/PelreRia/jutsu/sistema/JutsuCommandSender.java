package com.PelreRia.jutsu.sistema;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * {@link ICommandSender} mínimo usado pelos jutsus do CrowJutsu para rodar
 * comandos do Minecraft em nome do jogador: nome, mundo e posição vêm dele,
 * e todas as permissões são concedidas.
 *
 * <p>Toda mensagem de chat destinada ao sender é descartada (
 * {@link #func_145747_a(IChatComponent)} é no-op) — o feedback dos comandos
 * não é mostrado no contexto dos jutsus.
 */
public class JutsuCommandSender implements ICommandSender {

    /**
     * This sender has no state of its own besides the player; name, display name, position and
     * world are all read from the player at call time.
     */
    private final EntityPlayerMP player;

    public JutsuCommandSender(EntityPlayerMP player) {
        this.player = player;
    }

    @Override
    public String func_70005_c_() {
        return player.func_70005_c_();
    }

    @Override
    public IChatComponent func_145748_c_() {
        return player.func_145748_c_();
    }

    /**
     * The body is empty, so command output never reaches the player's chat.
     */
    @Override
    public void func_145747_a(IChatComponent message) {
        // Descarta mensagens de chat destinadas ao sender deste comando.
    }

    /**
     * Returns true for every permission level and command name, so any configured command runs
     * regardless of the player's operator status.
     */
    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    @Override
    public ChunkCoordinates func_82114_b() {
        return player.func_82114_b();
    }

    @Override
    public World func_130014_f_() {
        return player.func_130014_f_();
    }
}
