// Stand-in for Forge 1.7.10's cpw.mods.fml.common.registry.IThrowableEntity (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.registry;

import net.minecraft.entity.Entity;

public interface IThrowableEntity {
    Entity getThrower();

    void setThrower(Entity entity);
}
