/*
 * Wraps a Wavefront model that starts with nothing to draw until setInner copies in the group
 * objects of a separately loaded model. The constructor hands the parent a one-line placeholder
 * stream. Every render override checks the volatile loaded flag first, so until then rendering
 * does nothing.
 */
package com.PelreRia.mob;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class CrowModelProxy extends WavefrontObject {

    private volatile boolean loaded = false;

    public CrowModelProxy(String resourcePath) {
        super(resourcePath, emptyStream());
    }

    private static InputStream emptyStream() {

        try {
            return new ByteArrayInputStream("# crow placeholder\n".getBytes("UTF-8"));
        } catch (Exception e) {
            // Falls back to an empty stream if UTF-8 encoding throws.
            return new ByteArrayInputStream(new byte[0]);
        }
    }

    public void setInner(WavefrontObject loaded) {
        // Clearing first makes repeated calls replace the groups rather than append. The flag is
        // set last, after the groups are in place.
        this.groupObjects.clear();
        this.groupObjects.addAll(loaded.groupObjects);
        this.loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void renderAll() {
        if (loaded) super.renderAll();
    }

    @Override
    public void renderAllExcept(String... excludedGroupNames) {
        if (loaded) super.renderAllExcept(excludedGroupNames);
    }

    @Override
    public void renderOnly(String... groupNames) {
        if (loaded) super.renderOnly(groupNames);
    }

    @Override
    public void renderPart(String partName) {
        if (loaded) super.renderPart(partName);
    }
}
