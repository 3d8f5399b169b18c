// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.obj.Vertex (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.model.obj;

// A position or normal read from an .obj "v" / "vn" line.
public class Vertex {
    public float x;
    public float y;
    public float z;

    public Vertex(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
