package com.facebook.e.e;

/** Stand-in for the image library (Fresco) of the app's own build, whose names are not those of the served Fresco: the corner radii of an image. */
public class e_2 {
    public final float[] radii = new float[8];

    /** Radii for the top-left, top-right, bottom-right and bottom-left corners. */
    public static e_2 e(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        e_2 params = new e_2();
        params.radii[0] = params.radii[1] = topLeft;
        params.radii[2] = params.radii[3] = topRight;
        params.radii[4] = params.radii[5] = bottomRight;
        params.radii[6] = params.radii[7] = bottomLeft;
        return params;
    }
}
