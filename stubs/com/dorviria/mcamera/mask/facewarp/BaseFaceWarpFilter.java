package com.dorviria.mcamera.mask.facewarp;

import com.momocv.SingleFaceInfo;
import com.momocv.beauty.BeautyWarpParams;
import com.momocv.videoprocessor.VideoInfo;

import app.model.FrameInfo;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only
 * the members the app calls. mmcvInfo holds the last detection (its faceResult), warpParams the
 * native warp's input that buildParams fills for a face, warpType the kind of warp.
 */
public class BaseFaceWarpFilter {

    public MMCVInfo mmcvInfo;

    public BeautyWarpParams warpParams = new BeautyWarpParams();

    protected int warpType = getDefaultWarpType();

    public void changeFaceBeautyValue(String beautyName, float settingValue) {
    }

    protected boolean notWarp() {
        return false;
    }

    /** The warp's input for the face; the base hands the params on as they stand. */
    protected BeautyWarpParams buildParams(FrameInfo frameInfo, SingleFaceInfo faceInfo) {
        return warpParams;
    }

    protected int getDefaultWarpType() {
        return 0;
    }

    /** The detection of one frame. */
    public static class MMCVInfo {
        public VideoInfo faceResult = new VideoInfo();
    }
}
