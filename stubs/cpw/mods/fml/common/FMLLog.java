// Stand-in for Forge 1.7.10's cpw.mods.fml.common.FMLLog (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common;

public class FMLLog {
    /**
     * Writes to stderr, while FML logs through log4j.
     */
    public static void warning(String format, Object... data) {
        String msg;
        try {
            msg = String.format(format, data);
        } catch (RuntimeException e) {
            msg = format;
        }
        System.err.println("[FML] [WARN] " + msg);
    }
}
