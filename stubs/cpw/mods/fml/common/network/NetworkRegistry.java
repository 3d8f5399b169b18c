// Stand-in for Forge 1.7.10's cpw.mods.fml.common.network.NetworkRegistry (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        // Unlike Forge, a reused channel name is not rejected.
        return new SimpleNetworkWrapper(name);
    }

    public static class TargetPoint {
        // Real API fields (the spec lists only the constructor); read by SimpleNetworkWrapper.sendToAllAround.
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }
}
