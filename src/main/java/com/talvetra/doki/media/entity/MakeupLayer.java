/*
 * Describes one makeup layer: id, name and path strings that start empty, a current value starting
 * at 0, a maximum starting at 1.0, and an optional MakeMetaData.
 */
package com.talvetra.doki.media.entity;

import app.model.Check;

public final class MakeupLayer {
    private String id = "";
    private String name = "";
    private float value;
    private String path = "";
    private MakeMetaData metaData;

    /**
     * Nothing here clamps value to this maximum; with the defaults, a layer starts at 0 out of
     * 1.0.
     */
    private float maxValue = 1.0f;

    public final String getId() {
        return this.id;
    }


    public final void setId(String id) {
        Check.checkNotNull(id, "<set-?>");
        this.id = id;
    }


    public final String getName() {
        return this.name;
    }


    public final void setName(String name) {
        Check.checkNotNull(name, "<set-?>");
        this.name = name;
    }


    public final float getValue() {
        return this.value;
    }


    /**
     * Accepts any float, including values above maxValue or below zero.
     */
    public final void setValue(float value) {
        this.value = value;
    }


    public final String getPath() {
        return this.path;
    }


    public final void setPath(String path) {
        Check.checkNotNull(path, "<set-?>");
        this.path = path;
    }

    public final MakeMetaData getMetaData() {
        return this.metaData;
    }

    /**
     * metaData starts null and may stay so, so readers of getMetaData must handle null.
     */
    public final void setMetaData(MakeMetaData metaData) {
        this.metaData = metaData;
    }

    public final float getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }
}
