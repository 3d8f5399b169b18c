package com.PelreRia.jutsu.sistema;

import com.PelreRia.command.ServerCommandRunner;
import com.PelreRia.config.JutsuRegionConfig;
import com.PelreRia.jutsu.marionete.IPuppet;
import com.PelreRia.jutsu.marionete.PuppetManager;
import com.PelreRia.jutsu.sistema.config.JutsuCastType;
import com.PelreRia.jutsu.sistema.config.JutsuConfigLoader;
import com.PelreRia.jutsu.sistema.config.JutsuDef;
import com.PelreRia.jutsu.sistema.packet.PacketCastStateSync;
import com.PelreRia.jutsu.sistema.packet.PacketCooldownSync;
import com.PelreRia.jutsu.sistema.packet.PacketHoldReadySync;
import com.PelreRia.jutsu.sistema.packet.PacketToggleSync;
import com.PelreRia.jutsu.sistema.storage.ServerJutsuStorage;
import com.PelreRia.jutsu.sistema.util.JRMCoreHelper;
import com.PelreRia.main.mainRegistry;
import com.PelreRia.mob.Salamander.EntitySalamanderMob;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Lógica de ativação dos jutsus no servidor: ativação instantânea, toggle,
 * comando, cast, canal e segure (HOLDRELEASE), com custos e cooldown.
 */
public class JutsuActivator {

    // -----------------------------------------------------------------------
    // API pública — classe instantâneo
    // -----------------------------------------------------------------------

    /**
     * Tenta ativar o jutsu no slotIndex para o player.
     * Verifica slot vazio, acesso na config, cooldown, região, custos e MC command.
     */
    public static void activate(EntityPlayerMP player, int slotIndex) {
        // The player's data is fetched before the slot bounds check, so an out-of-range index
        // still creates or touches the storage entry.
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);

        // Only slots 0 to 3 exist; any other index is ignored without a message.
        if (slotIndex < 0 || slotIndex >= 4) return;

        String jutsuId = data.slots[slotIndex];
        if (jutsuId == null) return;

        // Every rejection in this chain returns silently, except the region block, which sends its
        // configured message.
        if (!JutsuConfigLoader.hasAccess(data.jutsuDesbloqueados, jutsuId)) return;
        if (ServerJutsuStorage.isOnCooldown(player, slotIndex))             return;
        if (isBlockedByRegion(player)) return;

        JutsuDef def = JutsuConfigLoader.getById(jutsuId);
        if (def == null) {
            System.err.println("[CrowJutsu] Jutsu não encontrado na config: " + jutsuId);
            return;
        }

        // Tipos com fluxo próprio (cast, segure) nunca ativam pelo caminho comum.
        if (def.getCastType() == JutsuCastType.CAST)        return;
        // CAST and HOLDRELEASE jutsus start through startCast, so a plain activation on their slot
        // does nothing.
        if (def.getCastType() == JutsuCastType.HOLDRELEASE) return;

        // ── Classe COMMAND: executa comandos do Minecraft ──────────────────
        if (def.getCastType() == JutsuCastType.COMMAND) {
            int[] cstats = JRMCoreHelper.getStats(player);
            int cKi = def.resolveCustoChakra(cstats);
            int cHp = def.resolveCustoVida(cstats);
            // COMMAND jutsus only check affordability first; runCommands decides whether anything
            // is charged.
            if (!JRMCoreHelper.canAffordOrWarn(player, cKi, cHp)) return;

            // Executa antes de cobrar — se o comando não existir/falhar, não deduz nada
            if (!runCommands(player, def)) return;

            // These run only after at least one command line succeeded, so a jutsu whose commands
            // all fail costs nothing and sets no cooldown.
            JRMCoreHelper.deductKi(player, cKi);
            JRMCoreHelper.deductHp(player, cHp);
            // A zero or negative cooldown leaves the slot free and sends no cooldown packet.
            if (def.cooldown > 0) applyAndSyncCooldown(player, slotIndex, def.cooldown);
            return;
        }

        // ── Classe TOGGLE: ativa/desativa efeito constante ──────────────────
        if (def.getCastType() == JutsuCastType.TOGGLE) {
            // A TOGGLE without an effect key cannot be tracked in the active-toggle set, so it is
            // rejected before anything changes.
            if (def.efeito == null || def.efeito.isEmpty()) {
                System.err.println("[CrowJutsu] Jutsu TOGGLE sem campo 'efeito': " + def.id);
                return;
            }
            // "marionete:<tipo>" é exclusivo: ao ligar uma marionete, desliga
            // qualquer outra marionete ativa do jogador.
            if (def.efeito.toLowerCase().startsWith("marionete:")
                    && !ServerJutsuStorage.isToggleActive(player, def.efeito)) {
                // Other "marionete:" toggles are removed only when switching a puppet on; turning
                // the same puppet off skips this loop.
                Iterator<String> it = ServerJutsuStorage.getActiveToggles(player).iterator();
                while (it.hasNext()) {
                    String e = it.next();
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the live toggle collection.
                    if (e != null && e.toLowerCase().startsWith("marionete:")) it.remove();
                }
            }
            // Servidor é a fonte da verdade dos efeitos ativos
            boolean toggledOn = ServerJutsuStorage.toggleEffect(player, def.efeito);
            // Sincroniza o estado com o cliente para a HUD
            JutsuNetworkHandler.CHANNEL.sendTo(new PacketToggleSync(ServerJutsuStorage.getActiveToggles(player)), player);
            // Invoca a marionete correspondente (server-side)
            if (def.efeito.toLowerCase().startsWith("marionete:")) {
                // The type is the text after the first colon, so "marionete:a:b" yields "a:b"; the
                // original casing of the type is kept.
                String tipo = def.efeito.substring(def.efeito.indexOf(':') + 1);
                // The same jutsu toggles the puppet on and off; toggledOn from storage decides
                // which, so the sync packet and the puppet agree.
                PuppetManager.toggle(player, tipo, toggledOn, def.id);
            }
            // The cooldown applies on both switching on and switching off, so a player cannot flip
            // the toggle faster than the cooldown.
            if (def.cooldown > 0) applyAndSyncCooldown(player, slotIndex, def.cooldown);
            return;
        }

        // ── Tipos instantâneos: verifica custos, spawna, deduz ───────────────

        // Jutsus de marionete: só agem se houver marionete ativa
        // (validado em cada handler).
        if (isPuppetControl(def)) { handlePuppetControlActivate(player, slotIndex, def); return; }
        // Puppet and cleanse handlers run their own cost checks and cooldown, and return before
        // the generic spawn path.
        if (isPuppetAttack(def))  { handlePuppetAttack(player, slotIndex, def);  return; }
        // Jutsu de limpar efeitos: só custos e cooldown.
        if (isLimparEfeitos(def)) { handleLimparEfeitos(player, slotIndex, def); return; }
        // Bola de fogo da salamandra: só dispara montado no Salamander.
        if (isSalamanderKaton(def) && !(player.field_70154_o instanceof EntitySalamanderMob)) {
            // The mount check runs before any cost is checked, so a player who is not mounted is
            // never charged.
            player.func_145747_a(new ChatComponentText("§cVocê precisa estar montado no Salamander."));
            return;
        }

        // Stats are read once so cost and damage scale from the same snapshot.
        int[] stats = JRMCoreHelper.getStats(player);
        int kiCost = def.resolveCustoChakra(stats);
        int hpCost = def.resolveCustoVida(stats);
        float resolvedDano = def.resolveDano(stats);

        if (!JRMCoreHelper.canAffordOrWarn(player, kiCost, hpCost)) return;

        // Spawna primeiro — só deduz se o spawn funcionou
        Entity spawned = spawnJutsu(player, def, resolvedDano);
        // A null return means the class failed to load or build; nothing is charged and no
        // cooldown starts.
        if (spawned == null) return;

        JRMCoreHelper.deductKi(player, kiCost);
        JRMCoreHelper.deductHp(player, hpCost);

        // Classe CHANNEL: inicia o canal antes de aplicar o cooldown
        if (def.getCastType() == JutsuCastType.CHANNEL) {
            // For CHANNEL the channel starts here and the cooldown is set just below, so the
            // cooldown runs while channeling.
            ServerJutsuStorage.startChannel(player, slotIndex, def.id, def.getTickInterval());
        }

        // Unlike COMMAND and TOGGLE, the cooldown is applied and synced even when it is zero.
        applyAndSyncCooldown(player, slotIndex, def.cooldown);
    }

    // -----------------------------------------------------------------------
    // API pública — casting
    // -----------------------------------------------------------------------

    /**
     * Inicia o casting de um jutsu com classe CAST ou HOLDRELEASE.
     * Não verifica custos — apenas bloqueia um segundo cast simultâneo.
     */
    public static void startCast(EntityPlayerMP player, int slotIndex) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        if (slotIndex < 0 || slotIndex >= 4) return;
        // Only one cast at a time per player; a second startCast while casting is ignored.
        if (ServerJutsuStorage.isCasting(player))                    return;
        if (ServerJutsuStorage.isOnCooldown(player, slotIndex))      return;
        // Cooldown and region are checked before the hold-ready cancel, so while that slot is on
        // cooldown or the region blocks jutsus, the held jutsu cannot be cancelled this way.
        if (isBlockedByRegion(player)) return;

        // Com um jutsu segurado pronto, o mesmo input o cancela.
        if (ServerJutsuStorage.isHoldReady(player)) {
            // Any slot's cast input cancels a held jutsu, not only the slot that holds it; the
            // held entity dies and the costs already paid are not refunded.
            clearHoldReady(player);
            return;
        }

        String jutsuId = data.slots[slotIndex];
        if (jutsuId == null) return;
        if (!JutsuConfigLoader.hasAccess(data.jutsuDesbloqueados, jutsuId)) return;

        JutsuDef def = JutsuConfigLoader.getById(jutsuId);
        if (def == null) return;

        JutsuCastType ct = def.getCastType();
        // Only CAST and HOLDRELEASE have a cast phase; other types must use activate.
        if (ct != JutsuCastType.CAST && ct != JutsuCastType.HOLDRELEASE) return;

        int castTicks = def.getCastTimeTicks();
        ServerJutsuStorage.startCast(player, slotIndex, jutsuId, castTicks);
        // Remaining and total are both castTicks so the client bar starts full.
        JutsuNetworkHandler.CHANNEL.sendTo(
                new PacketCastStateSync(slotIndex, castTicks, castTicks), player);
    }

    /**
     * Cancela o cast em andamento sem deduzir custos.
     */
    public static void cancelCast(EntityPlayerMP player, int slotIndex) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        // Cancelling a slot other than the one being cast is ignored, so a stale release cannot
        // cancel a different cast.
        if (data.castingSlot != slotIndex) return;
        ServerJutsuStorage.clearCast(player);
        JutsuNetworkHandler.CHANNEL.sendTo(
                new PacketCastStateSync(slotIndex, 0, 0), player);
    }

    /**
     * Conclui o cast em andamento.
     * Verifica custos, spawna (ou roda os comandos), deduz e aplica cooldown.
     */
    public static void completeCast(EntityPlayerMP player) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        // These are read before clearCast, which resets them.
        int    slot     = data.castingSlot;
        String jutsuId  = data.castJutsuId;

        // Limpa o cast antes de qualquer verificação
        ServerJutsuStorage.clearCast(player);
        JutsuNetworkHandler.CHANNEL.sendTo(
                new PacketCastStateSync(slot, 0, 0), player);

        if (jutsuId == null) return;
        JutsuDef def = JutsuConfigLoader.getById(jutsuId);
        if (def == null) return;

        int[]  stats       = JRMCoreHelper.getStats(player);
        int    kiCost      = def.resolveCustoChakra(stats);
        int    hpCost      = def.resolveCustoVida(stats);
        float  resolvedDano = def.resolveDano(stats);

        // Costs are checked only here at completion, since startCast does not check them; being
        // unable to pay wastes the cast time but charges nothing.
        if (!JRMCoreHelper.canAffordOrWarn(player, kiCost, hpCost)) return;

        // COMMAND: roda os comandos do MC — só deduz se rodou
        boolean isCommand = def.comando != null && !def.comando.trim().isEmpty();
        // The command path follows the 'comando' field, not the cast type, so a HOLDRELEASE with
        // commands gets a normal cooldown and no hold state.
        if (isCommand) {
            if (!runCommands(player, def)) return;
        } else {
            // Spawna primeiro — só deduz se o spawn funcionou
            Entity spawned = spawnJutsu(player, def, resolvedDano);
            if (spawned == null) return;

            // HOLDRELEASE: o jutsu nasce parado; o cooldown começa SÓ quando
            // ele for lançado (launchHoldRelease)
            if (def.getCastType() == JutsuCastType.HOLDRELEASE) {
                JRMCoreHelper.deductKi(player, kiCost);
                JRMCoreHelper.deductHp(player, hpCost);
                // Only the first spawned entity is held, so with quantity above one the others are
                // spawned but not tracked for launch.
                ServerJutsuStorage.startHoldReady(player, slot, jutsuId, spawned);
                JutsuNetworkHandler.CHANNEL.sendTo(
                        new PacketHoldReadySync(slot), player);
                return;
            }
        }

        JRMCoreHelper.deductKi(player, kiCost);
        JRMCoreHelper.deductHp(player, hpCost);
        // Reached for CAST and for the command path; HOLDRELEASE has already returned without a
        // cooldown.
        applyAndSyncCooldown(player, slot, def.cooldown);
    }

    // -----------------------------------------------------------------------
    // API pública — classe canal
    // -----------------------------------------------------------------------

    /**
     * Para o canal ativo sem aplicar cooldown.
     */
    public static void stopChannel(EntityPlayerMP player, int slotIndex) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        // Releasing a slot that is not channeling is ignored.
        if (data.channelingSlot != slotIndex) return;
        String jutsuId = data.channelJutsuId;
        ServerJutsuStorage.clearChannel(player);

        // Marionete de controle: ao soltar o botão, encerra o controle
        JutsuDef def = jutsuId != null ? JutsuConfigLoader.getById(jutsuId) : null;
        if (def != null && isPuppetControl(def)) {
            // Only control channels end puppet control; stopping a normal channel leaves the
            // puppet alone.
            PuppetManager.stopControl(player);
        }
    }

    // -----------------------------------------------------------------------
    // API pública — classe HOLDRELEASE
    // -----------------------------------------------------------------------

    /**
     * Lança o jutsu segurado e aplica o cooldown (que só começa agora).
     */
    public static void launchHoldRelease(EntityPlayerMP player, int slotIndex) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        // Launch only from the slot that holds the jutsu; other slots' releases are ignored.
        if (data.holdReadySlot != slotIndex) return;

        Entity entity  = data.heldEntity;
        String jutsuId = data.holdReadyJutsuId;
        // Hold state is cleared before the checks below, so a dead or invalid entity still
        // releases the slot and the client HUD.
        ServerJutsuStorage.clearHoldReady(player);
        JutsuNetworkHandler.CHANNEL.sendTo(
                new PacketHoldReadySync(-1), player);

        // field_70128_L is the entity's dead flag; the costs stay spent and no cooldown applies.
        if (entity == null || entity.field_70128_L) return; // entidade morta: nada a lançar

        if (!(entity instanceof IHoldReleaseJutsu)) {
            System.err.println("[CrowJutsu] Entidade HOLDRELEASE não implementa IHoldReleaseJutsu: "
                    + entity.getClass().getName());
            return;
        }

        ((IHoldReleaseJutsu) entity).launch(player);

        JutsuDef def = jutsuId != null ? JutsuConfigLoader.getById(jutsuId) : null;
        // The cooldown starts at launch, not at cast completion; a config removed meanwhile means
        // no cooldown.
        if (def != null) applyAndSyncCooldown(player, slotIndex, def.cooldown);
    }

    /**
     * Cancela o segure pronto sem incorrer cooldown: mata a entidade
     * segurada. Os custos já foram pagos.
     */
    public static void clearHoldReady(EntityPlayerMP player) {
        ServerJutsuStorage.PlayerJutsuData data = ServerJutsuStorage.getData(player);
        if (data.heldEntity != null && !data.heldEntity.field_70128_L) {
            // The held entity is killed only if still alive, which avoids a second setDead call.
            data.heldEntity.func_70106_y();
        }
        ServerJutsuStorage.clearHoldReady(player);
        JutsuNetworkHandler.CHANNEL.sendTo(
                new PacketHoldReadySync(-1), player);
    }

    // -----------------------------------------------------------------------
    // Marionete — controle remoto
    // -----------------------------------------------------------------------

    static boolean isPuppetControl(JutsuDef def) {
        // startsWith accepts any suffix after "marionete_controle", while attack and cleanse need
        // an exact match.
        return def.efeito != null && def.efeito.toLowerCase().startsWith("marionete_controle");
    }

    /**
     * Ativa o controle remoto da marionete ativa: cobra os custos, inicia o
     * controle e um canal no slot, e aplica o cooldown.
     */
    private static void handlePuppetControlActivate(EntityPlayerMP player, int slotIndex, JutsuDef def) {
        // Nothing is charged when there is no puppet; the player gets a chat message.
        if (!PuppetManager.hasPuppet(player)) {
            player.func_145747_a(new ChatComponentText("§cNenhuma marionete ativa para controlar."));
            return;
        }

        // Se o jutsu que invocou a marionete define custos de controle, eles
        // valem; senão usa os custos do próprio jutsu de controle.
        JutsuDef summon = getActiveSummonDef(player);
        int[] stats = JRMCoreHelper.getStats(player);
        // Both control costs come from the summon when it defines control costs; otherwise both
        // come from this jutsu, so ki and hp are never mixed from the two.
        boolean custoDoToggle = summon != null && summon.hasCustoControleDefinido();
        int kiCost = custoDoToggle
                ? summon.resolveCustoChakraControle(stats)
                : def.resolveCustoChakra(stats);
        int hpCost = custoDoToggle
                ? summon.resolveCustoVidaControle(stats)
                : def.resolveCustoVida(stats);
        // Dano e intervalo também vêm da invocação, quando definidos.
        float damage = (summon != null && summon.hasDanoDefinido())
                ? summon.resolveDano(stats) : def.resolveDano(stats);
        // The summon's interval is used only when it defines one explicitly.
        int interval = (summon != null && summon.hasIntervaloDefinido())
                ? summon.getTickInterval() : def.getTickInterval();

        if (!JRMCoreHelper.canAffordOrWarn(player, kiCost, hpCost)) return;

        // Control starts before the deduction; the cost was already confirmed affordable just
        // above.
        PuppetManager.startControl(player, damage);
        JRMCoreHelper.deductKi(player, kiCost);
        JRMCoreHelper.deductHp(player, hpCost);
        // Inicia o canal de controle e já aplica o cooldown.
        ServerJutsuStorage.startChannel(player, slotIndex, def.id, interval);
        applyAndSyncCooldown(player, slotIndex, def.cooldown);
    }

    /** Jutsu que invocou a marionete atualmente viva, ou null. */
    static JutsuDef getActiveSummonDef(EntityPlayerMP player) {
        net.minecraft.entity.EntityLivingBase puppet = PuppetManager.getPuppet(player);
        // A puppet that does not implement IPuppet, or no puppet at all, gives null, so the
        // control jutsu falls back to its own values.
        if (!(puppet instanceof IPuppet)) return null;
        String id = ((IPuppet) puppet).getSummonJutsuId();
        return id != null ? JutsuConfigLoader.getById(id) : null;
    }

    // -----------------------------------------------------------------------
    // Marionete — ataque
    // -----------------------------------------------------------------------

    static boolean isPuppetAttack(JutsuDef def) {
        return def.efeito != null && def.efeito.equalsIgnoreCase("marionete_ataque");
    }

    static boolean isSalamanderKaton(JutsuDef def) {
        return def.efeito != null && def.efeito.equalsIgnoreCase("salamander_katon");
    }

    /** Jutsu que limpa os efeitos negativos do jogador. */
    static boolean isLimparEfeitos(JutsuDef def) {
        return def.efeito != null && def.efeito.equalsIgnoreCase("limpar_efeitos");
    }

    /** Efeitos negativos vanilla removidos pelo jutsu de limpar efeitos. */
    private static final int[] EFEITOS_NEGATIVOS_VANILLA = {
            Potion.field_76421_d.field_76415_H,
            Potion.field_76419_f.field_76415_H,
            Potion.field_76431_k.field_76415_H,
            Potion.field_76440_q.field_76415_H,
            Potion.field_76438_s.field_76415_H,
            Potion.field_76437_t.field_76415_H,
            Potion.field_76436_u.field_76415_H,
            Potion.field_82731_v.field_76415_H
    };

    /**
     * Remove os efeitos próprios do mod e os debuffs vanilla negativos, e
     * apaga o fogo do jogador.
     */
    private static void handleLimparEfeitos(EntityPlayerMP player, int slotIndex, JutsuDef def) {
        int[] stats = JRMCoreHelper.getStats(player);
        int kiCost = def.resolveCustoChakra(stats);
        int hpCost = def.resolveCustoVida(stats);
        if (!JRMCoreHelper.canAffordOrWarn(player, kiCost, hpCost)) return;

        // Efeitos próprios do mod
        player.func_82170_o(mainRegistry.crowEffectPotion.field_76415_H);
        player.func_82170_o(mainRegistry.crowEffectPotion2.field_76415_H);
        // Debuffs vanilla negativos
        for (int id : EFEITOS_NEGATIVOS_VANILLA) {
            // Removing an effect the player does not have is harmless, so every id is removed
            // unconditionally.
            player.func_82170_o(id);
        }
        player.func_70066_B(); // apaga o fogo

        JRMCoreHelper.deductKi(player, kiCost);
        JRMCoreHelper.deductHp(player, hpCost);
        applyAndSyncCooldown(player, slotIndex, def.cooldown);
    }

    /** Espaçamento angular (graus) entre projéteis de um ataque da marionete. */
    private static final float PUPPET_ATTACK_SPREAD = 8.0f;

    /**
     * Dispara projéteis a partir da marionete na direção da mira do jogador,
     * abertos em leque quando a quantidade é maior que um.
     */
    private static void handlePuppetAttack(EntityPlayerMP player, int slotIndex, JutsuDef def) {
        net.minecraft.entity.EntityLivingBase puppet = PuppetManager.getPuppet(player);
        if (puppet == null) {
            player.func_145747_a(new ChatComponentText("§cNenhuma marionete ativa para atacar."));
            return;
        }

        int[] stats = JRMCoreHelper.getStats(player);
        int kiCost = def.resolveCustoChakra(stats);
        int hpCost = def.resolveCustoVida(stats);
        float damage = def.resolveDano(stats);

        if (!JRMCoreHelper.canAffordOrWarn(player, kiCost, hpCost)) return;

        // Direção base: o look do player.
        Vec3 look = player.func_70040_Z();
        // Yaw and pitch are rebuilt from the look vector in the Minecraft convention and match the
        // inverse formulas in spawnOnePuppetProjectile.
        float baseYaw = (float) Math.toDegrees(Math.atan2(-look.field_72450_a, look.field_72449_c));
        float basePitch = (float) Math.toDegrees(Math.asin(-look.field_72448_b));

        int qtd = def.getQuantidade();
        // The fan is centred on the aim: for qtd 3 and a spread of 8, the offsets are -8, 0 and +8
        // degrees; qtd 1 gives 0.
        float start = -PUPPET_ATTACK_SPREAD * (qtd - 1) / 2.0f;

        boolean any = false;
        for (int i = 0; i < qtd; i++) {
            float yaw = baseYaw + start + PUPPET_ATTACK_SPREAD * i;
            if (spawnOnePuppetProjectile(player, puppet, def, damage, yaw, basePitch)) any = true;
        }
        // Costs are charged once if at least one projectile spawned, not once per projectile.
        if (!any) return; // todo spawn falhou — não deduz

        JRMCoreHelper.deductKi(player, kiCost);
        JRMCoreHelper.deductHp(player, hpCost);
        applyAndSyncCooldown(player, slotIndex, def.cooldown);
    }

    private static boolean spawnOnePuppetProjectile(EntityPlayerMP owner,
                                                    net.minecraft.entity.EntityLivingBase puppet,
                                                    JutsuDef def, float dano, float yaw, float pitch) {
        // Projectiles are built in the puppet's world, but the player is the owner and gets the
        // damage credit.
        net.minecraft.world.World world = puppet.field_70170_p;
        try {
            Class<?> clazz = Class.forName(def.classe);
            Entity entity;
            try {
                entity = (Entity) clazz.getConstructor(
                        net.minecraft.world.World.class,
                        net.minecraft.entity.EntityLivingBase.class, float.class)
                        .newInstance(world, owner, dano);
            } catch (NoSuchMethodException e) {
                // Fallback for entities that take integer damage; the decimal part is dropped, so
                // 7.9 becomes 7.
                entity = (Entity) clazz.getConstructor(
                        net.minecraft.world.World.class,
                        net.minecraft.entity.EntityLivingBase.class, int.class)
                        .newInstance(world, owner, (int) dano);
            }
            if (entity instanceof IIntervalJutsu) {
                ((IIntervalJutsu) entity).setTickInterval(def.getTickInterval());
            }

            // Mantém a velocidade nativa do projétil, mas na direção do yaw/pitch recebido.
            double speed = Math.sqrt(entity.field_70159_w * entity.field_70159_w
                    + entity.field_70181_x * entity.field_70181_x
                    + entity.field_70179_y * entity.field_70179_y);
            // A projectile built with no velocity would keep a zero vector, so speed 1 gives it a
            // direction.
            if (speed < 0.0001) speed = 1.0D;
            double yr = Math.toRadians(yaw);
            double pr = Math.toRadians(pitch);
            double dx = -Math.sin(yr) * Math.cos(pr);
            double dy = -Math.sin(pr);
            double dz = Math.cos(yr) * Math.cos(pr);

            // The speed the constructor set is kept; only the direction is replaced.
            entity.field_70159_w = dx * speed;
            entity.field_70181_x = dy * speed;
            entity.field_70179_y = dz * speed;
            entity.field_70177_z = yaw;
            entity.field_70126_B = yaw;
            entity.field_70125_A = pitch;
            entity.field_70127_C = pitch;
            // Nasce logo fora da marionete, na direção do tiro: largura + 0,5 sai, em qualquer direção,
            // da caixa 2x2 com a borda de 0,3 que o tiro testa (dentro, acertaria a marionete e sumiria).
            double fora = puppet.field_70130_N + 0.5D;
            entity.func_70107_b(puppet.field_70165_t + dx * fora, puppet.field_70163_u + puppet.field_70131_O * 0.6D + dy * fora,
                    puppet.field_70161_v + dz * fora);

            // Spawning only on the server keeps the client from creating a duplicate entity.
            if (!world.field_72995_K) world.func_72838_d(entity);
            return true;
        } catch (Exception e) {
            System.err.println("[CrowMarionete] Falha ao disparar projetil da marionete '"
                    + def.id + "': " + e.getMessage());
            return false;
        }
    }

    /** Retorna true e envia mensagem se o jutsu está bloqueado na região do player. */
    private static boolean isBlockedByRegion(EntityPlayerMP player) {
        if (!JutsuRegionConfig.isJutsuBlocked(player)) return false;
        String msg = JutsuRegionConfig.getMensagemBloqueado();
        if (msg != null && !msg.isEmpty())
            player.func_145747_a(new ChatComponentText(msg));
        return true;
    }

    // -----------------------------------------------------------------------
    // Helpers compartilhados
    // -----------------------------------------------------------------------

    private static void applyAndSyncCooldown(EntityPlayerMP player, int slotIndex, int cooldownTicks) {
        ServerJutsuStorage.setCooldown(player, slotIndex, cooldownTicks);
        JutsuNetworkHandler.CHANNEL.sendTo(
                new PacketCooldownSync(slotIndex, cooldownTicks, cooldownTicks), player);
    }

    /**
     * Executa os comandos do jutsu COMMAND por um {@link JutsuCommandSender}
     * ligado ao player. Use placeholders
     * {@code {player}}, {@code {x}}, {@code {y}}, {@code {z}} e {@code {dano}}.
     *
     * <p><b>Retorna {@code true} se pelo menos um comando rodou com sucesso.</b>
     * Isso permite ao chamador cobrar Ki/HP e aplicar cooldown apenas quando o
     * jutsu de fato executou — se o(s) comando(s) não existir(em) ou falhar(em),
     * retorna {@code false} e o chamador não deduz nada.
     *
     * <p>Cada comando roda pelo gerenciador de comandos do servidor; se não
     * executar, tenta pelo console Bukkit. Uma linha por comando; linhas
     * vazias são ignoradas.
     */
    static boolean runCommands(EntityPlayerMP player, JutsuDef def) {
        // Also reached from activate for COMMAND types with an empty field; returning false means
        // the caller charges nothing.
        if (def.comando == null || def.comando.trim().isEmpty()) {
            System.err.println("[CrowJutsu] Jutsu COMMAND sem campo 'comando': " + def.id);
            return false;
        }
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) return false;

        String name = player.func_70005_c_();
        int bx = (int) Math.floor(player.field_70165_t);
        int by = (int) Math.floor(player.field_70163_u);
        int bz = (int) Math.floor(player.field_70161_v);
        // Damage is rounded to the nearest integer for {dano}: 12.5 becomes 13.
        int dano = Math.round(def.resolveDano(JRMCoreHelper.getStats(player)));

        // One sender serves every line, so all commands run as the player with full permissions
        // and no chat feedback.
        JutsuCommandSender sender = new JutsuCommandSender(player);
        boolean any = false;
        // Accepts both LF and CRLF line endings; each line is a separate command.
        for (String raw : def.comando.split("\\r?\\n")) {
            String cmd = raw.trim();
            if (cmd.isEmpty()) continue; // blank line
            if (cmd.startsWith("/")) cmd = cmd.substring(1); // tolerate leading slash
            cmd = cmd.replace("{player}", name)
                     .replace("{x}", String.valueOf(bx))
                     .replace("{y}", String.valueOf(by))
                     .replace("{z}", String.valueOf(bz))
                     .replace("{dano}", String.valueOf(dano));
            boolean ok = false;
            try {
                // A result above zero counts as success; a thrown exception counts as failure and
                // falls through to the Bukkit attempt.
                ok = server.func_71187_D().func_71556_a(sender, cmd) > 0;
            } catch (Exception e) {
                System.err.println("[CrowJutsu] Erro ao executar comando do jutsu '"
                        + def.id + "': " + cmd + " — " + e.getMessage());
            }
            // Fallback via console Bukkit
            if (!ok) ok = ServerCommandRunner.dispatchViaBukkitConsole(cmd);
            if (ok) any = true;
            else System.err.println("[CrowJutsu] Comando do jutsu '"
                    + def.id + "' nao executou (nao encontrado?): " + cmd);
        }
        // True if any line succeeded, even when other lines failed.
        return any;
    }

    /**
     * Returns the first entity spawned, or null if the class or constructor fails at any
     * iteration; entities spawned before that failure stay in the world.
     */
    static Entity spawnJutsu(EntityPlayerMP player, JutsuDef def, float resolvedDano) {
        World world = player.field_70170_p;
        int quantidade = def.getQuantidade();
        Entity first = null;
        try {
            Class<?> clazz = Class.forName(def.classe);
            // A quantity of zero or less spawns nothing and returns null, so the caller charges
            // nothing.
            for (int n = 0; n < quantidade; n++) {
                Entity entity;
                // Tenta (World, EntityLivingBase, float) — ideal para dano float
                try {
                    entity = (Entity) clazz.getConstructor(
                        World.class,
                        EntityLivingBase.class,
                        float.class
                    ).newInstance(world, player, resolvedDano);
                } catch (NoSuchMethodException e) {
                    // Tenta (World, EntityLivingBase, int) — compatibilidade legada
                    try {
                        entity = (Entity) clazz.getConstructor(
                            World.class,
                            EntityLivingBase.class,
                            int.class
                        ).newInstance(world, player, (int) resolvedDano);
                    } catch (NoSuchMethodException e2) {
                        // Last resort: an entity with no damage argument ignores the resolved
                        // damage.
                        entity = (Entity) clazz.getConstructor(
                            World.class, EntityLivingBase.class
                        ).newInstance(world, player);
                    }
                }
                if (entity instanceof IIntervalJutsu) {
                    ((IIntervalJutsu) entity).setTickInterval(def.getTickInterval());
                }
                // In the loop, so every copy is added to the world; only the first is returned.
                if (!world.field_72995_K) world.func_72838_d(entity);
                if (first == null) first = entity;
            }
            return first;
        } catch (Exception e) {
            System.err.println("[CrowJutsu] Falha ao spawnar jutsu '" + def.id + "': " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
