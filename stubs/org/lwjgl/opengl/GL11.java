// Stand-in for LWJGL 2's org.lwjgl.opengl.GL11 (plain replacement written for this project's build; not LWJGL's code).
// Constants carry the real OpenGL values; every call is a no-op because nothing is drawn.
package org.lwjgl.opengl;

/**
 * Unlike LWJGL 2, these calls need no current OpenGL context and never throw, and push and pop
 * calls are not counted, so unmatched pairs go unnoticed here.
 */
public final class GL11 {
    public static final int GL_LINE_STRIP = 0x3;
    public static final int GL_QUADS = 0x7;
    public static final int GL_ONE = 0x1;
    public static final int GL_SRC_ALPHA = 0x302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
    public static final int GL_CULL_FACE = 0xB44;
    public static final int GL_LIGHTING = 0xB50;
    public static final int GL_DEPTH_TEST = 0xB71;
    public static final int GL_ALPHA_TEST = 0xBC0;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_TEXTURE_2D = 0xDE1;
    public static final int GL_MODELVIEW = 0x1700;
    public static final int GL_PROJECTION = 0x1701;
    public static final int GL_LINEAR = 0x2601;
    public static final int GL_TEXTURE_MAG_FILTER = 0x2800;
    public static final int GL_TEXTURE_MIN_FILTER = 0x2801;
    public static final int GL_TEXTURE_WRAP_S = 0x2802;
    public static final int GL_TEXTURE_WRAP_T = 0x2803;
    public static final int GL_CLAMP = 0x2900;
    public static final int GL_REPEAT = 0x2901;
    public static final int GL_ALL_ATTRIB_BITS = 0xFFFFF;

    private GL11() {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glLineWidth(float width) {
    }

    public static void glLoadIdentity() {
    }

    public static void glMatrixMode(int mode) {
    }

    public static void glPushAttrib(int mask) {
    }

    public static void glPopAttrib() {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glRotated(double angle, double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    public static void glTexCoord2f(float s, float t) {
    }

    public static void glTexParameteri(int target, int pname, int param) {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glVertex2f(float x, float y) {
    }
}
