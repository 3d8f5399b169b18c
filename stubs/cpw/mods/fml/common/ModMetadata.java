// Stand-in for Forge 1.7.10's cpw.mods.fml.common.ModMetadata (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common;

public class ModMetadata {
    public ModMetadata() {
    }
}
