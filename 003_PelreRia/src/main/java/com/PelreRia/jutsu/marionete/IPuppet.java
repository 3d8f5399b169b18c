/*
 * Contract that PuppetManager and PuppetController use to read and set a puppet's owner,
 * commanding flag, damage, pair slot, orbit mode and summon id.
 */
package com.PelreRia.jutsu.marionete;

public interface IPuppet {

    int getOwnerId();
    void setOwnerId(int ownerId);

    boolean isCommanding();
    void setCommanding(boolean commanding);

    float getActionDamage();
    void setActionDamage(float amount);

    int getPairIndex();
    void setPairIndex(int index);

    boolean isOrbiter();

    String getSummonJutsuId();
    void setSummonJutsuId(String id);

}
