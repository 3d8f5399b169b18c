// Stand-in for Minecraft 1.7.10's net.minecraft.util.ResourceLocation (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    /** "domain:path"; without a colon the domain is "minecraft". */
    public ResourceLocation(String location) {
        String d = "minecraft";
        String p = location;
        int colon = location.indexOf(':');
        if (colon >= 0) {
            p = location.substring(colon + 1);
            if (colon > 1) {
                d = location.substring(0, colon);
            }
        }
        this.domain = d.toLowerCase();
        this.path = p;
    }

    public ResourceLocation(String domain, String path) {
        if (path == null) throw new NullPointerException("path");
        this.domain = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        this.path = path;
    }

    public String toString() {
        return domain + ":" + path;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return domain.equals(r.domain) && path.equals(r.path);
    }

    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }
}
