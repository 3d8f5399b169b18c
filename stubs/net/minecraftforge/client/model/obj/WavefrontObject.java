// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.obj.WavefrontObject (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.model.obj;

import net.minecraftforge.client.model.IModelCustom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses Wavefront .obj text: v, vt, vn, f (v, v/vt, v/vt/vn, v//vn; 1-based or negative indices) and
 * g / o group lines. Faces before any group go to a group named "Default". Rendering draws nothing.
 */
public class WavefrontObject implements IModelCustom {
    private static final int GL_TRIANGLES = 4;
    private static final int GL_QUADS = 7;

    private final ArrayList<Vertex> vertices = new ArrayList<Vertex>();
    private final ArrayList<Vertex> vertexNormals = new ArrayList<Vertex>();
    private final ArrayList<TextureCoordinate> textureCoordinates = new ArrayList<TextureCoordinate>();
    public ArrayList<GroupObject> groupObjects = new ArrayList<GroupObject>();
    private GroupObject currentGroupObject;
    private final String fileName;

    public WavefrontObject(String fileName, InputStream inputStream) {
        this.fileName = fileName;
        try {
            parse(inputStream);
        } catch (IOException e) {
            throw new RuntimeException("IO Exception reading model " + fileName, e);
        }
    }

    private void parse(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        int lineCount = 0;
        while ((line = reader.readLine()) != null) {
            lineCount++;
            line = line.replaceAll("\\s+", " ").trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] tok = line.split(" ");
            String kw = tok[0];
            try {
                if (kw.equals("v")) {
                    vertices.add(new Vertex(f(tok, 1), f(tok, 2), f(tok, 3)));
                } else if (kw.equals("vn")) {
                    vertexNormals.add(new Vertex(f(tok, 1), f(tok, 2), f(tok, 3)));
                } else if (kw.equals("vt")) {
                    // The v value is stored as read, whereas Forge's parser stores 1 - v, so
                    // texture coordinates here differ from Forge's.
                    textureCoordinates.add(new TextureCoordinate(f(tok, 1), tok.length > 2 ? f(tok, 2) : 0F,
                            tok.length > 3 ? f(tok, 3) : 0F));
                } else if (kw.equals("f")) {
                    if (currentGroupObject == null) {
                        currentGroupObject = new GroupObject("Default");
                    }
                    Face face = parseFace(tok);
                    if (currentGroupObject.glDrawingMode == -1) {
                        currentGroupObject.glDrawingMode = face.vertices.length == 4 ? GL_QUADS : GL_TRIANGLES;
                    }
                    currentGroupObject.faces.add(face);
                } else if (kw.equals("g") || kw.equals("o")) {
                    String name = line.substring(line.indexOf(' ') + 1).trim();
                    if (tok.length > 1 && !name.isEmpty()) {
                        if (currentGroupObject != null) {
                            groupObjects.add(currentGroupObject);
                        }
                        currentGroupObject = new GroupObject(name);
                    }
                }
                // mtllib, usemtl, s, l ... are ignored
            } catch (RuntimeException e) {
                // A bad entry ends in a plain RuntimeException wrapping the cause, where Forge
                // throws ModelFormatException.
                throw new RuntimeException("Error parsing entry ('" + line + "', line " + lineCount + ") in model '"
                        + fileName + "'", e);
            }
        }
        if (currentGroupObject != null) {
            groupObjects.add(currentGroupObject);
        }
    }

    private static float f(String[] tok, int i) {
        return Float.parseFloat(tok[i]);
    }

    private Face parseFace(String[] tok) {
        int n = tok.length - 1;
        // This stub accepts any face with three or more vertices, and negative indices as well,
        // while Forge's parser takes only faces of three or four positive indices and throws for
        // any other.
        if (n < 3) {
            throw new IllegalArgumentException("a face needs at least 3 vertices");
        }
        Face face = new Face();
        face.vertices = new Vertex[n];
        TextureCoordinate[] tcs = new TextureCoordinate[n];
        Vertex[] normals = new Vertex[n];
        boolean hasTc = false;
        boolean hasNormal = false;
        for (int i = 0; i < n; i++) {
            String[] parts = tok[i + 1].split("/", -1);
            face.vertices[i] = get(vertices, parts[0]);
            if (parts.length > 1 && !parts[1].isEmpty()) {
                tcs[i] = get(textureCoordinates, parts[1]);
                hasTc = true;
            }
            if (parts.length > 2 && !parts[2].isEmpty()) {
                normals[i] = get(vertexNormals, parts[2]);
                hasNormal = true;
            }
        }
        face.textureCoordinates = hasTc ? tcs : null;
        face.vertexNormals = hasNormal ? normals : null;
        return face;
    }

    private static <T> T get(List<T> list, String index) {
        int i = Integer.parseInt(index);
        int pos = i > 0 ? i - 1 : list.size() + i;
        if (pos < 0 || pos >= list.size()) {
            throw new IndexOutOfBoundsException("index " + i + " out of " + list.size());
        }
        return list.get(pos);
    }

    public void renderAll() {
    }

    public void renderOnly(String... groupNames) {
    }

    public void renderPart(String partName) {
    }

    public void renderAllExcept(String... excludedGroupNames) {
    }
}
