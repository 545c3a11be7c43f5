package com.dorviria.xeengine.sensor;

/** Stand-in for the 3D engine SDK's quaternion (not served by a registry): an orientation as w, x, y, z. */
public class Quaternion {
    private float w = 1f;
    private float x;
    private float y;
    private float z;

    void set(float w, float x, float y, float z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getW() {
        return w;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }
}
