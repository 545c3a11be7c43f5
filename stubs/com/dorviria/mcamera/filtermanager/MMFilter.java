package com.dorviria.mcamera.filtermanager;

import android.content.Context;

import com.dorviria.mcamera.mask.NormalFilter;

import app.model.FilterNode;

/** Stand-in for the camera/face effects SDK (not served by a registry): only what the app calls. */
public class MMFilter {

    /** The filter group for a preset's process units; here one pass-through filter. */
    public static FilterNode getFilterGroupByUnits(Object processUnits, Context context) {
        return new NormalFilter();
    }
}
