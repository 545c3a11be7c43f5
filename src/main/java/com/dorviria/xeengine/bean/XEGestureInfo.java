/*
 * Holds one gesture record: a type string, a float score and a float bounds array, each also
 * returned by a getter.
 */
package com.dorviria.xeengine.bean;

public class XEGestureInfo {

    public String type;
    public float score;
    public float[] bounds;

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
