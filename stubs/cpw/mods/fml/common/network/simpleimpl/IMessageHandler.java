// Stand-in for Forge 1.7.10's cpw.mods.fml.common.network.simpleimpl.IMessageHandler (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
