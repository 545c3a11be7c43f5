/*
 * Holds a face's makeup as layers kept three ways (a keyed map, a working list and a default
 * list), plus an overall float value that starts at 1.0.
 */
package com.talvetra.doki.media.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.Check;

public final class MakeUp {

    /**
     * LinkedHashMap iterates in insertion order, so layers come back in the order they were put.
     */
    private Map<String, MakeupLayer> layers = (Map<String, MakeupLayer>) (new LinkedHashMap());
    /**
     * CopyOnWriteArrayList lets readers iterate over a snapshot while layers are added or removed,
     * at the cost of copying the backing array on every write.
     */
    private List<MakeupLayer> layersList = (List<MakeupLayer>) (new CopyOnWriteArrayList());
    /**
     * A plain ArrayList, unlike layersList.
     */
    private List<MakeupLayer> defaultLayerList = (List<MakeupLayer>) (new ArrayList());
    private float value = 1.0F;


    public final Map<String, MakeupLayer> getLayers() {
        return this.layers;
    }


    /**
     * Any Map can be swapped in here, so insertion-order iteration holds only if the caller passes
     * an ordered map.
     */
    public final void setLayers(Map<String, MakeupLayer> layers) {
        Check.checkNotNull(layers, "<set-?>");
        this.layers = layers;
    }


    public final List<MakeupLayer> getLayersList() {
        return this.layersList;
    }


    /**
     * Passing another List type here gives up the snapshot iteration that the default
     * CopyOnWriteArrayList provides.
     */
    public final void setLayersList(List<MakeupLayer> layersList) {
        Check.checkNotNull(layersList, "<set-?>");
        this.layersList = layersList;
    }


    public final List<MakeupLayer> getDefaultLayerList() {
        return this.defaultLayerList;
    }


    public final void setDefaultLayerList(List<MakeupLayer> defaultLayerList) {
        Check.checkNotNull(defaultLayerList, "<set-?>");
        this.defaultLayerList = defaultLayerList;
    }


    public final float getValue() {
        return this.value;
    }


    public final void setValue(float value) {
        this.value = value;
    }

    // Returns a new, empty MakeUp; no state is copied
    public final MakeUp clone() {
        MakeUp copy = new MakeUp();
        return copy;
    }
}
