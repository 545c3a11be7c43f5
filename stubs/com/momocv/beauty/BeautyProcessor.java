package com.momocv.beauty;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class BeautyProcessor {
    public boolean GetWarpKeyPoints(BeautyWarpParams params, BeautyWarpInfo info) {
        return false;
    }

    public boolean GetWarpedBodyPoints(BodyWarpParams params, BodyWarpInfo info) {
        return false;
    }

    public void Release() {
    }
}
