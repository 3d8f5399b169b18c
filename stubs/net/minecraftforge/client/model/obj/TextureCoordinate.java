// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.obj.TextureCoordinate (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.model.obj;

// A texture coordinate read from an .obj "vt" line.
public class TextureCoordinate {
    public float u;
    public float v;
    public float w;

    public TextureCoordinate(float u, float v, float w) {
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
