package com.talvetra.doki.media.entity;

/** Stand-in for the media SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class LandMarksEntity {
    public float[] getLandmarks() {
        return null;
    }
}
