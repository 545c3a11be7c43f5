package com.dorviria.mcamera.filtermanager;

import com.dorviria.mcamera.mask.NormalFilter;

import java.util.ArrayList;

import app.model.FilterNode;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class SplitChangeFilter extends FilterNode {
    public SplitChangeFilter(NormalFilter a0, NormalFilter a1) {
    }

    public SplitChangeFilter() {
    }

    private FilterNode first;
    private FilterNode second;
    private boolean verticalSplit;

    /**
     * Puts the two filters side by side in the split; the filters it held before and no longer
     * holds come back, for their owner to destroy.
     */
    public ArrayList<FilterNode> changeFilter(FilterNode newFirst, FilterNode newSecond) {
        ArrayList<FilterNode> removed = new ArrayList<>();
        for (FilterNode old : new FilterNode[]{first, second}) {
            if (old != null && old != newFirst && old != newSecond && !removed.contains(old)) {
                removed.add(old);
            }
        }
        first = newFirst;
        second = newSecond;
        return removed;
    }

    /** Whether the two filters meet along a vertical line (true) or a horizontal one. */
    public void setVSplit(boolean vertical) {
        verticalSplit = vertical;
    }

    public void changeMix(float a0) {
        
    }

    public void changeMix(int a0) {
        
    }
}
