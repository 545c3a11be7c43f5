package com.dorviria.xeengine.bean;

/**
 * An object found by the camera, as the 3D engine takes it: its type, score and bounds (x, y,
 * width, height).
 */
public class CVObjectInfo {

    private final String type;
    private final float score;
    private final float[] bounds;

    public CVObjectInfo(String type, float score, float x, float y, float width, float height) {
        this.type = type;
        this.score = score;
        this.bounds = new float[]{x, y, width, height};
    }

    public String getType() {
        return type;
    }

    public float getScore() {
        return score;
    }

    public float[] getBounds() {
        return bounds;
    }
}
