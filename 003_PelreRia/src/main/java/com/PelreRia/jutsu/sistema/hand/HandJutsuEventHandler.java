package com.PelreRia.jutsu.sistema.hand;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntityDamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class HandJutsuEventHandler {

    // Dano de bonus real — classe dedicada para identificar no evento
    private static final class HandBonusDamage extends EntityDamageSource {
        /**
         * The fixed "player" type keeps vanilla death messages and armour handling, while the
         * subclass lets onLivingHurt recognise and skip its own bonus hits.
         */
        HandBonusDamage(EntityPlayer attacker) { super("player", attacker); }
    }

    private static final class PendingBonus {
        final EntityLivingBase target;
        final EntityPlayer attacker;
        final float damage;
        PendingBonus(EntityLivingBase target, EntityPlayer attacker, float damage) {
            this.target = target; this.attacker = attacker; this.damage = damage;
        }
    }

    /**
     * Filled by onLivingHurt and drained by onServerTick; every access holds this list's lock, so
     * a batch is taken and cleared as one step.
     */
    private static final List<PendingBonus> pending = new ArrayList<>();

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // Ignora dano de bonus para nao recursar; ignora tudo que nao vem de jogador
        if (event.source == null || event.source instanceof HandBonusDamage) return;
        // Only hits whose source entity is a player count, so mobs, environment damage and
        // sourceless hits never consume a hand jutsu.
        if (!(event.source.func_76346_g() instanceof EntityPlayer)) return;
        // Server side only; a client-side hurt event must not queue damage or use up the jutsu.
        if (event.entityLiving == null || event.entityLiving.field_70170_p.field_72995_K) return;

        EntityPlayer attacker = (EntityPlayer) event.source.func_76346_g();
        if (!HandJutsuRegistry.hasActive(attacker)) return;

        IHandJutsu effect = HandJutsuRegistry.get(attacker);

        // Enfileira o dano bonus — sera aplicado no fim do tick do servidor (fora do contexto do evento)
        synchronized (pending) {
            // The bonus is queued, not applied here, so a second attackEntityFrom call never runs
            // inside the hurt event that is still being handled.
            pending.add(new PendingBonus(event.entityLiving, attacker, effect.getBonusDamage()));
        }

        effect.onHit();
        // Removal passes the exact instance, so a jutsu registered in the meantime for the same
        // player is left in place.
        if (effect.isUsed()) HandJutsuRegistry.remove(attacker, effect);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs once per tick at END, after all of this tick's hurt events have queued their
        // bonuses.
        if (event.phase != TickEvent.Phase.END) return;

        List<PendingBonus> batch;
        synchronized (pending) {
            if (pending.isEmpty()) return;
            // Works on a copy so new hits queued while this batch is applied wait for the next
            // tick instead of changing the list under the loop.
            batch = new ArrayList<>(pending);
            pending.clear();
        }

        for (PendingBonus b : batch) {
            // Targets that died since the hit, and zero or negative bonuses, are dropped without
            // applying damage.
            if (b.target == null || b.target.field_70128_L || b.damage <= 0) continue;
            // Reseta hurtResistantTime para que a 2a hitada nao seja ignorada
            b.target.field_70172_ad = 0;
            // With hurt resistance set to 0 just above, this second hit in the same tick is not
            // absorbed by the invulnerability frames left by the first.
            b.target.func_70097_a(new HandBonusDamage(b.attacker), b.damage);
        }
    }
}
