/*
 * Holds the blend, mask, landmark and color settings inside a makeup layer's metadata. Its plain
 * accessors share list and array references.
 */
package com.talvetra.doki.media.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MakeParameters {
    /**
     * A single blend mode and a list of modes are kept side by side; this class does not reconcile
     * the two.
     */
    private String blendMode;
    private List<String> blendModes;
    private String landmarksType;
    /**
     * Stored as given, with no length or range check on the floats.
     */
    private float[] maskRegion;
    private String maskType;
    private List<BlendParameter> blendParameters;
    /**
     * Gson reads and writes this field under the JSON key "highlighted" instead of the Java name;
     * the class has no setter, so Gson's field-based deserialization is what fills it.
     */
    @SerializedName("highlighted")
    private boolean highLighted;
    private float[] color;

    public final String getBlendMode() {
        return this.blendMode;
    }


    public final void setBlendMode(String blendMode) {
        this.blendMode = blendMode;
    }

    public final List<String> getBlendModes() {
        return this.blendModes;
    }


    public final void setBlendModes(List<String> blendModes) {
        this.blendModes = blendModes;
    }


    public final String getLandmarksType() {
        return this.landmarksType;
    }


    public final void setLandmarksType(String landmarksType) {
        this.landmarksType = landmarksType;
    }

    public final float[] getMaskRegion() {
        return this.maskRegion;
    }


    public final void setMaskRegion(float[] maskRegion) {
        this.maskRegion = maskRegion;
    }


    public final String getMaskType() {
        return this.maskType;
    }


    public final void setMaskType(String maskType) {
        this.maskType = maskType;
    }


    public final List<BlendParameter> getBlendParameters() {
        return this.blendParameters;
    }


    public final void setBlendParameters(List<BlendParameter> blendParameters) {
        this.blendParameters = blendParameters;
    }


    /**
     * Returns false unless deserialization put true into the field.
     */
    public final boolean getHighLighted() {
        return this.highLighted;
    }

    public final float[] getColor() {
        return this.color;
    }

    public final void setColor(float[] color) {
        this.color = color;
    }
}
