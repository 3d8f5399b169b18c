// Stand-in for Forge 1.7.10's cpw.mods.fml.common.eventhandler.Event (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public Event() {
    }

    /**
     * Any event can be canceled here, while Forge throws IllegalArgumentException for one that is
     * not cancelable.
     */
    public void setCanceled(boolean cancel) {
        this.canceled = cancel;
    }

    // Real API member (not in the spec); EventBus.post returns it.
    public boolean isCanceled() {
        return canceled;
    }
}
