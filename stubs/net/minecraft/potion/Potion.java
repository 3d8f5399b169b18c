// Stand-in for Minecraft 1.7.10's net.minecraft.potion.Potion (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.potion;

public class Potion {
    /** potionTypes: every potion by id (32 slots). */
    public static final Potion[] field_76425_a = new Potion[32];

    /** moveSlowdown (id 2) */
    public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
    /** digSlowdown (id 4) */
    public static final Potion field_76419_f = new Potion(4, true, 4866583).func_76390_b("potion.digSlowDown");
    /** confusion (id 9) */
    public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
    /** blindness (id 15) */
    public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
    /** hunger (id 17) */
    public static final Potion field_76438_s = new Potion(17, true, 5797459).func_76390_b("potion.hunger");
    /** weakness (id 18) */
    public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness");
    /** poison (id 19) */
    public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");
    /** wither (id 20) */
    public static final Potion field_82731_v = new Potion(20, true, 3484199).func_76390_b("potion.wither");

    /** id */
    public final int field_76415_H;
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";

    protected Potion(int id, boolean isBadEffect, int liquidColor) {
        this.field_76415_H = id;
        // Only the eight potions declared here fill the table; in the game ids 1 to 23 are all
        // set.
        field_76425_a[id] = this;
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    /** setPotionName */
    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    /** getName */
    public String func_76393_a() {
        return name;
    }

    public String toString() {
        return "Potion[" + field_76415_H + " " + name + (isBadEffect ? " bad" : "") + " #" + Integer.toHexString(liquidColor) + "]";
    }
}
