/*
 * Turns user face-reshape settings into the parameter block for one face's warp.
 * changeFaceBeautyValue writes each named setting into a single XCameraWarpLevelParams that the
 * class keeps for its whole lifetime. buildParams then fills the inherited warpParams with frame
 * size, orientation and flags, and attaches that level object, the face's landmarks and its Euler
 * angles as one-element arrays. Because the level object is shared by reference, a setting changed
 * between frames takes effect on the next buildParams call with nothing rebuilt. notWarp tells the
 * base class when to skip warping.
 */
package com.dorviria.mcamera.mask.facewarp;

import android.text.TextUtils;

import com.momocv.SingleFaceInfo;
import com.momocv.beauty.BeautyWarpParams;
import com.momocv.beauty.XCameraWarpLevelParams;

import app.model.FrameInfo;
import app.model.LandmarkUtils;

public class CXFaceWarpFilter extends BaseFaceWarpFilter {


    /**
     * One level object holds every reshape setting, and it is the only element ever placed in
     * xCameraWarpParams, so both refer to the same settings.
     */
    private XCameraWarpLevelParams warpLevelParams = new XCameraWarpLevelParams();

    private XCameraWarpLevelParams[] xCameraWarpParams;

    /**
     * The outer arrays have length one, so only the face passed to buildParams is described, even
     * though multifaces_switch_ is set to true.
     */
    private float[][] landmarks;

    private float[][] eulerAngles;

    /**
     * 改变美型大小
     */

    @Override
    public void changeFaceBeautyValue(String beautyName, float settingValue) {

        // A null or empty name returns early and leaves every setting as it was.
        if (TextUtils.isEmpty(beautyName)) {
            return;
        }

        // Names not listed fall to default and change nothing. Several map to fields with other
        // names: "jaw_shape" sets chin_width_, "forehead" sets forehead_ud_ and "mouth_size" sets
        // lip_size_.
        switch (beautyName) {
            case "big_eye":
                warpLevelParams.eye_size_ = settingValue;
                break;
            case "thin_face":
                warpLevelParams.mm_thin_face_ = settingValue;
                break;
            case "face_width":
                warpLevelParams.face_width_ = settingValue;
                break;
            case "jaw_shape":
                warpLevelParams.chin_width_ = settingValue;
                break;
            case "shorten_face":
                warpLevelParams.short_face_ = settingValue;
                break;
            case "chin_length":
                warpLevelParams.chin_length_ = settingValue;
                break;
            case "forehead":
                warpLevelParams.forehead_ud_ = settingValue;
                break;
            case "eye_tilt":
                warpLevelParams.eye_tilt_ratio_ = settingValue;
                break;
            case "eye_distance":
                warpLevelParams.eye_distance_ = settingValue;
                break;
            case "nose_lift":
                warpLevelParams.nose_lift_ = settingValue;
                break;
            case "nose_size":
                warpLevelParams.nose_size_ = settingValue;
                break;
            case "nose_width":
                warpLevelParams.nose_width_ = settingValue;
                break;
            case "nose_ridge_width":
                warpLevelParams.nose_ridge_width_ = settingValue;
                break;
            case "nose_tip_size":
                warpLevelParams.nose_tip_size_ = settingValue;
                break;
            case "lip_thickness":
                warpLevelParams.lip_thickness_ = settingValue;
                break;
            case "mouth_size":
                warpLevelParams.lip_size_ = settingValue;
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean notWarp() {
        // Returns true, meaning no warp, when mmcvInfo is null or its face array is null or empty;
        // one or more faces gives false.
        return !(mmcvInfo != null && (mmcvInfo.faceResult.facesinfo_ != null ? mmcvInfo.faceResult.facesinfo_.length : 0) != 0);
    }

    @Override
    protected BeautyWarpParams buildParams(FrameInfo frameInfo, SingleFaceInfo faceInfo) {
        warpParams.image_width_ = frameInfo.width;
        warpParams.image_height_ = frameInfo.height;
        // A positive scale factor scales the size handed to the warp. For example, 1280x720 at 0.5
        // gives 640x360, and the int cast drops any fraction. Zero or a negative factor keeps the
        // frame's own size.
        if (warpParams.scale_factor_ > 0) {
            warpParams.image_width_ = (int) (frameInfo.width * warpParams.scale_factor_);
            warpParams.image_height_ = (int) (frameInfo.height * warpParams.scale_factor_);
        }
        warpParams.is_stable_ = true;
        warpParams.multifaces_switch_ = true;           // 多人脸美型开关  true：开  false：关
        warpParams.fliped_show_ = frameInfo.flipped;
        warpParams.restore_degree_ = frameInfo.restoreDegree;
        warpParams.rotate_degree_ = frameInfo.rotateDegree;

        warpParams.face_warp_gradual_switch_ = true;    // 人脸渐变优化特效效果开关
        warpParams.warp_type_ = this.warpType;
        // The holder arrays are allocated on the first call and reused on later frames; only their
        // single element is replaced on each call.
        if (xCameraWarpParams == null)
            xCameraWarpParams = new XCameraWarpLevelParams[1];
        if (landmarks == null)
            landmarks = new float[1][faceInfo.orig_landmarks_104_.length];
        if (eulerAngles == null)
            eulerAngles = new float[1][faceInfo.euler_angles_.length];

        // These elements are overwritten on every call, so the arrays always describe the face
        // from the most recent buildParams call.
        xCameraWarpParams[0] = warpLevelParams;
        landmarks[0] = LandmarkUtils.copyLandmarks(faceInfo.orig_landmarks_104_);
        eulerAngles[0] = faceInfo.euler_angles_;

        warpParams.warp_level_group_ = xCameraWarpParams;
        warpParams.landmarks104_ = landmarks;
        warpParams.euler_angle_ = eulerAngles;

        return warpParams;
    }

    @Override
    protected int getDefaultWarpType() {
        return 10;
    }


}
