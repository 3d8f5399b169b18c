// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.obj.Face (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.model.obj;

// One .obj "f" line: its vertices and, when given, texture coordinates and normals (same order).
public class Face {
    public Vertex[] vertices;
    public Vertex[] vertexNormals;
    public TextureCoordinate[] textureCoordinates;

    public Face() {
    }
}
