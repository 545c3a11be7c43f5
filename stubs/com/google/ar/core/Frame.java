package com.google.ar.core;

import java.nio.FloatBuffer;

/** Stand-in for ARCore (not served by a registry): one camera frame; its display geometry never changes. */
public class Frame {

    public boolean hasDisplayGeometryChanged() {
        return false;
    }

    public void transformDisplayUvCoords(FloatBuffer uvCoords, FloatBuffer outUvCoords) {
        outUvCoords.put(uvCoords.duplicate());
        outUvCoords.rewind();
    }
}
