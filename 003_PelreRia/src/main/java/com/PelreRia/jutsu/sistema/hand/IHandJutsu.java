package com.PelreRia.jutsu.sistema.hand;

import net.minecraft.entity.EntityLivingBase;

/**
 * Interface para qualquer jutsu que segue a mao por um tempo e aplica efeito no proximo ataque.
 *
 * Para criar um novo jutsu de mao, crie uma entidade que implementa esta interface,
 * fica flutuando ao lado do jogador, e chame HandJutsuRegistry.register(player, this).
 * O HandJutsuEventHandler cuida do resto automaticamente.
 */
public interface IHandJutsu {

    /** Retorna o jogador dono deste jutsu */
    EntityLivingBase getShooter();

    /** Dano extra aplicado ao alvo no proximo ataque do jogador. */
    float getBonusDamage();

    /** Retorna se o jutsu ja foi usado ou expirado */
    boolean isUsed();

    /**
     * Chamado quando o jutsu ataca um inimigo (ou expira).
     * Implementacao deve marcar isUsed = true e chamar setDead().
     */
    void onHit();
}
