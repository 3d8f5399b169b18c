// Stand-in for Forge 1.7.10's cpw.mods.fml.relauncher.ReflectionHelper (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

/** Field lookup trying each given name in turn (readable name, then SRG name, ...). */
public class ReflectionHelper {

    public static Field findField(Class<?> clazz, String... fieldNames) {
        Exception failed = null;
        for (String name : fieldNames) {
            try {
                Field f = clazz.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (Exception e) {
                failed = e;
            }
        }
        // Forge throws UnableToFindFieldException here, a RuntimeException subclass.
        throw new RuntimeException("Unable to find any of the fields " + java.util.Arrays.toString(fieldNames)
                + " in " + clazz.getName(), failed);
    }

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        try {
            return (T) findField(classToAccess, fieldNames).get(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to access field " + java.util.Arrays.toString(fieldNames), e);
        }
    }
}
