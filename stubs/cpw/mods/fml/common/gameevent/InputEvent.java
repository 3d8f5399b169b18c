// Stand-in for Forge 1.7.10's cpw.mods.fml.common.gameevent.InputEvent (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public InputEvent() {
    }

    public static class KeyInputEvent extends InputEvent {
        public KeyInputEvent() {
        }
    }
}
