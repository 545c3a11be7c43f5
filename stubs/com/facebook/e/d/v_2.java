package com.facebook.e.d;

/** Stand-in for the image library (Fresco) of the app's own build, whose names are not those of the served Fresco: how a drawable is scaled into its bounds. */
public interface v_2 {
    /** Fit inside the bounds, centred. */
    v_2 TY = new v_2() {
    };
    /** Centre, cropping what overflows. */
    v_2 Ua = new v_2() {
    };
}
