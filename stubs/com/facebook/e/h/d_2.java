package com.facebook.e.h;

/** Stand-in for the image library (Fresco) of the app's own build: a view that an image is loaded into. */
public interface d_2 {

}
