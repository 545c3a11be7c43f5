package com.dorviria.mcamera.filtermanager;

import com.dorviria.mcamera.mask.NormalFilter;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class SplitChangeFilter {
    public SplitChangeFilter(NormalFilter a0, NormalFilter a1) {
    }

    public SplitChangeFilter() {
    }

    public void changeMix(float a0) {
        
    }

    public void changeMix(int a0) {
        
    }

    public static class NormalFilter {
    }
}
