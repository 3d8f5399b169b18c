// Stand-in for Forge 1.7.10's cpw.mods.fml.common.registry.IEntityAdditionalSpawnData (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
    void writeSpawnData(ByteBuf buffer);

    void readSpawnData(ByteBuf additionalData);
}
