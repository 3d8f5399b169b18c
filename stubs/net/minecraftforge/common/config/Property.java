// Stand-in for Forge 1.7.10's net.minecraftforge.common.config.Property (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.common.config;

/** One "T:name=value" entry of a .cfg category. Read through Configuration. */
public class Property {
    final String name;
    String value;
    char type;
    String comment;
    boolean changed;

    Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public void set(boolean value) {
        this.value = Boolean.toString(value);
        this.changed = true;
    }

    public void set(int value) {
        this.value = Integer.toString(value);
        this.changed = true;
    }

    boolean booleanValue(boolean defaultValue) {
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }

    int intValue(int defaultValue) {
        try {
            // Trims first, so " 7" gives 7, where Forge's getInt would give the default.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
