package com.google.ar.core;

/** Stand-in for ARCore (not served by a registry): an AR session; each update hands a frame. */
public class Session {

    private int cameraTextureName;
    private int displayRotation;
    private int displayWidth;
    private int displayHeight;

    public Frame update() {
        return new Frame();
    }

    public void setCameraTextureName(int textureName) {
        this.cameraTextureName = textureName;
    }

    public void setDisplayGeometry(int rotation, int width, int height) {
        this.displayRotation = rotation;
        this.displayWidth = width;
        this.displayHeight = height;
    }
}
