package com.momocv.objectdetect;

import com.momocv.MMBox;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the objects found in a frame. */
public class ObjectDetectInfo {
    public MMBox[] detect_results_;
}
