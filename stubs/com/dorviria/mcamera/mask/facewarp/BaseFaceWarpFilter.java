package com.dorviria.mcamera.mask.facewarp;

import com.momocv.SingleFaceInfo;
import com.momocv.beauty.BeautyWarpParams;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class BaseFaceWarpFilter {

    public Object LandmarkUtils;

    public Object mmcvInfo;

    public Object warpParams;

    public void changeFaceBeautyValue(String beautyName, float settingValue) {
    }

    protected boolean notWarp() {
        return false;
    }


    protected int getDefaultWarpType() {
        return 0;
    }
}
