package com.PelreRia.shop;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

/**
 * Relogio das ofertas diarias, salvo no mundo principal: qual lista de ofertas
 * esta ativa e quando vem a proxima. Quando a hora chega, passa para a lista
 * seguinte (volta para a primeira depois da ultima).
 */
public class DailyOfferState extends WorldSavedData {

    private static final String NAME = "crow_daily_offers";
    private static final long DAY_MS = 24L * 3600L * 1000L;

    private int index;
    /** epoch ms do proximo refresh; 0 = ainda nao comecou */
    private long nextRefresh;

    public DailyOfferState(String name) {
        super(name);
    }

    public static DailyOfferState get(World world) {
        // Loads the saved state by NAME, or creates one and registers it so it gets saved.
        DailyOfferState state = (DailyOfferState) world.field_72988_C.func_75742_a(DailyOfferState.class, NAME);
        if (state == null) {
            state = new DailyOfferState(NAME);
            world.field_72988_C.func_75745_a(NAME, state);
        }
        return state;
    }

    public DailyOfferConfig.OfferList getCurrentOffer(DailyOfferConfig cfg) {
        List<DailyOfferConfig.OfferList> lists = cfg.getOfferLists();
        if (lists == null || lists.isEmpty()) return null;
        long now = System.currentTimeMillis();
        // This is also true on the first call, because nextRefresh starts at 0.
        if (now >= nextRefresh) {
            // A primeira vez comeca na primeira lista; depois avanca uma por refresh.
            if (nextRefresh != 0L) index = (index + 1) % lists.size();
            nextRefresh = refreshAfter(cfg, now);
            // Marks the data dirty so the new index and nextRefresh are saved.
            func_76185_a();
        }
        // Modulo again, since after a config change the list may be shorter than the saved index.
        return lists.get(index % lists.size());
    }

    public long getSecondsUntilRefresh(DailyOfferConfig cfg) {
        long now = System.currentTimeMillis();
        // Before the first getCurrentOffer, the time is computed here but not stored.
        long next = nextRefresh != 0L ? nextRefresh : refreshAfter(cfg, now);
        return Math.max(0L, (next - now) / 1000L);
    }

    /** A proxima hora refreshHourUtc (UTC) depois de now. */
    private static long refreshAfter(DailyOfferConfig cfg, long now) {
        // Midnight UTC of today plus the hour. With now at 10:30 and hour 6 this is 06:00 today,
        // which the loop moves to 06:00 tomorrow.
        long t = now - now % DAY_MS + cfg.getRefreshHourUtc() * 3600L * 1000L;
        while (t <= now) t += DAY_MS;
        return t;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        index = nbt.func_74762_e("index");
        nextRefresh = nbt.func_74763_f("nextRefresh");
    }

    @Override
    public void func_76187_b(NBTTagCompound nbt) {
        nbt.func_74768_a("index", index);
        nbt.func_74772_a("nextRefresh", nextRefresh);
    }
}
