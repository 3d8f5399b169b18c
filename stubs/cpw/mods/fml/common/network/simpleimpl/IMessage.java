// Stand-in for Forge 1.7.10's cpw.mods.fml.common.network.simpleimpl.IMessage (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
