// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.obj.GroupObject (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.model.obj;

import java.util.ArrayList;

// A named group ("g" / "o" line) of faces. glDrawingMode is GL_TRIANGLES (4) or GL_QUADS (7) after the first face.
public class GroupObject {
    public String name;
    public ArrayList<Face> faces = new ArrayList<Face>();
    public int glDrawingMode;

    public GroupObject(String name) {
        this(name, -1);
    }

    public GroupObject(String name, int glDrawingMode) {
        this.name = name;
        this.glDrawingMode = glDrawingMode;
    }
}
