// Stand-in for LWJGL 2's org.lwjgl.util.glu.Project (plain replacement written for this project's build; not LWJGL's code).
package org.lwjgl.util.glu;

public class Project {
    /**
     * Leaves the matrix unchanged, while GLU multiplies in a perspective.
     */
    public static void gluPerspective(float fovy, float aspect, float zNear, float zFar) {
        // nothing is drawn
    }
}
