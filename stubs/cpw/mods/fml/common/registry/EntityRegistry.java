// Stand-in for Forge 1.7.10's cpw.mods.fml.common.registry.EntityRegistry (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Records entity classes in EntityList (name <-> class) so they can be created by name. */
public class EntityRegistry {
    private static final Set<Integer> usedGlobalIds = new HashSet<Integer>();
    private static final Map<String, Class<? extends Entity>> registeredNames = new HashMap<String, Class<? extends Entity>>();
    private static final int FIRST_FREE_ID = 300;

    public static synchronized int findGlobalUniqueEntityId() {
        // Counts up from 300 past ids taken through this stub only; Forge hands out the lowest
        // free id below 256 and throws when none is left.
        int id = FIRST_FREE_ID;
        while (usedGlobalIds.contains(id)) {
            id++;
        }
        return id;
    }

    public static synchronized void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id) {
        if (usedGlobalIds.contains(id)) {
            throw new IllegalArgumentException(String.format("The entity ID %d for entity %s is already in use", id, entityName));
        }
        usedGlobalIds.add(id);
        registeredNames.put(entityName, entityClass);
        EntityList.addMapping(entityClass, entityName, id);
    }

    public static synchronized void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id,
            Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        String modid = "crow";
        if (mod != null) {
            Mod ann = mod.getClass().getAnnotation(Mod.class);
            if (ann != null) {
                modid = ann.modid();
            }
        }
        // Forge maps only modid.name, only for a class not yet named, and keeps the id per mod,
        // out of EntityList; this stub also maps the plain name and passes the id to addMapping.
        String qualified = modid + "." + entityName;
        registeredNames.put(qualified, entityClass);
        EntityList.addMapping(entityClass, qualified, id);
        Class<? extends Entity> plainOwner = registeredNames.get(entityName);
        if (plainOwner == null || plainOwner == entityClass) {
            registeredNames.put(entityName, entityClass);
            EntityList.addMapping(entityClass, entityName, id);
        }
    }
}
