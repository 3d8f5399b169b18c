// Stand-in for Forge 1.7.10's cpw.mods.fml.relauncher.Side (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
