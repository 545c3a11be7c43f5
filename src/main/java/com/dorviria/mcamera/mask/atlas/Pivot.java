/*
 * Integer pivot point that Gson maps from the JSON keys "x" and "y"; a missing key leaves its
 * coordinate at 0, and the setters accept any value.
 */
package com.dorviria.mcamera.mask.atlas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Pivot implements Serializable{
    @SerializedName("x")
    private int pivotX;
    @SerializedName("y")
    private int pivotY;

    public final int getPivotX() {
        return this.pivotX;
    }

    public final void setPivotX(int pivotX) {
        this.pivotX = pivotX;
    }

    public final int getPivotY() {
        return this.pivotY;
    }

    public final void setPivotY(int pivotY) {
        this.pivotY = pivotY;
    }
}
