// Stand-in for Forge 1.7.10's cpw.mods.fml.common.event.FMLStateEvent (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.event;

public abstract class FMLStateEvent extends FMLEvent {
    public FMLStateEvent() {
    }
}
