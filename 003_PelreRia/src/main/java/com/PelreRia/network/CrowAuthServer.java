package com.PelreRia.network;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Lado servidor do handshake: guarda o nonce enviado a cada jogador no login
 * ({@link CrowAuthLoginHandler}) e confere a resposta do {@link PacketAuthChallenge}.
 * Nao ha segredo nem chave: a resposta certa e o proprio nonce, e o veredito nao bloqueia nada.
 */
public final class CrowAuthServer {

    private CrowAuthServer() {}

    /** Nonce pendente por jogador, ate ele responder ou sair. */
    private static final Map<UUID, String> pending = new ConcurrentHashMap<UUID, String>();

    /** Roda no pre-init dos dois lados; nao ha arquivo de configuracao, so zera os pendentes. */
    public static void load(File configDir) {
        pending.clear();
    }

    /** Abre o handshake do jogador e devolve o nonce a enviar. */
    public static String begin(EntityPlayerMP player) {
        // A random UUID string per login; calling begin again for the same player replaces the
        // earlier nonce.
        String nonce = UUID.randomUUID().toString();
        pending.put(player.func_110124_au(), nonce);
        return nonce;
    }

    /** True se a resposta e o nonce pendente; cada nonce vale uma vez. */
    public static boolean check(EntityPlayerMP player, String answer) {
        // remove, not get: the nonce is used up even by a wrong answer, so a retry fails until the
        // next begin.
        String nonce = pending.remove(player.func_110124_au());
        // No pending nonce, because begin never ran or it was already used, gives false.
        return nonce != null && nonce.equals(answer);
    }

    public static void end(EntityPlayerMP player) {
        pending.remove(player.func_110124_au());
    }
}
