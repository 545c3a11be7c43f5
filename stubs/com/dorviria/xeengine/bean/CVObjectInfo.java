package com.dorviria.xeengine.bean;

/**
 * Stand-in for the 3D engine SDK's object (not served by a registry): an object found by the
 * camera, as the engine takes it, with its type, score and bounds (x, y, width, height).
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
