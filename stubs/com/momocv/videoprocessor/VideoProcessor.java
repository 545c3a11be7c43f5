package com.momocv.videoprocessor;

import com.momocv.MMFrame;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class VideoProcessor {
    public boolean LoadModel(String detectModel, String alignModel) {
        return false;
    }

    public boolean ProcessFrame(MMFrame frame, VideoParams params, VideoInfo info) {
        return false;
    }

    public void Release() {
    }
}
