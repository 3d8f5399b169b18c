// Stand-in for Forge 1.7.10's cpw.mods.fml.common.event.FMLPreInitializationEvent (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent {
    private final File configDir;

    /** Host constructor: the launcher passes the config directory. */
    public FMLPreInitializationEvent(File configDir) {
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }
}
