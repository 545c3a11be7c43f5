package com.momocv.handgesture;

import com.momocv.MMBox;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the hands found in a frame. */
public class HandGestureInfo {
    public MMBox[] hand_gesture_results_;
}
