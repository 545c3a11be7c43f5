/*
 * Feeds body keypoints to a BeautyProcessor and attaches the warped points it computes to a
 * FaceTrackResult. setWarpParams stores width, leg and upper-body factors, which the next warp
 * copies into its BodyWarpParams. Both methods are synchronized on the instance, so a change never
 * lands halfway through a warp. warp uses processor without a null check, so release must come
 * after the last warp.
 */
package app.model;

import com.momocv.MMJoint;
import com.momocv.beauty.BeautyProcessor;
import com.momocv.beauty.BodyWarpGroup;
import com.momocv.beauty.BodyWarpInfo;
import com.momocv.beauty.BodyWarpParams;
import com.momocv.bodylandmark.BodyLandmarkPostInfo;

public final class BodyWarpProcessor {
    private BodyWarpParams warpParams;
    private BodyWarpGroup warpGroup;
    private float bodyWidth = 0.0F;
    /**
     * These defaults apply until setWarpParams is called: width and leg values of 0 and an
     * upper-body factor of 0.55.
     */
    private float upBodyScale = 0.55F;
    private float legsLength = 0.0F;
    private boolean gradualSwitch = true;
    private BeautyProcessor processor = new BeautyProcessor();
    public BodyWarpInfo warpInfo;

    public final synchronized void setWarpParams(float bodyWidth, float upBodyScale, float legsLength) {
        this.bodyWidth = bodyWidth;
        this.upBodyScale = upBodyScale;
        this.legsLength = legsLength;
    }

    public final synchronized void warp(FaceTrackResult result, int image_width_, int image_height_, int rotate_degree_,
                                        int restore_degree_, boolean fliped_show_, BodyLandmarkPostInfo bodyInfo) {
        // The params and the single warp group are built on first use and then reused. The group
        // is the only entry in body_warp_params_group_, so writing to warpGroup changes what the
        // processor sees.
        if (this.warpParams == null) {
            this.warpParams = new BodyWarpParams();
        }

        if (this.warpGroup == null) {
            this.warpGroup = new BodyWarpGroup();
            this.warpParams.body_warp_params_group_ = new BodyWarpGroup[]{this.warpGroup};
        }

        // With no body info or no keypoints, nothing is computed and result is left as it was.
        if (bodyInfo != null) {
            MMJoint[][] keypoints = bodyInfo.multi_person_;

            if (keypoints != null) {
                this.warpParams.image_width_ = image_width_;
                this.warpParams.image_height_ = image_height_;
                this.warpParams.body_keypoints_ = keypoints;
                this.warpParams.rotate_degree_ = rotate_degree_;
                this.warpParams.restore_degree_ = restore_degree_;
                this.warpParams.fliped_show_ = fliped_show_;
                this.warpParams.body_warp_gradual_switch_ = this.gradualSwitch;
                // Gradual switching takes the field's value, true unless changed, with a fixed
                // threshold of 1.0.
                this.warpParams.body_warp_gradual_thresh_ = 1.0F;
                this.warpGroup.body_width_ = this.bodyWidth;
                this.warpGroup.legs_length_ = this.legsLength;
                this.warpGroup.up_body_scale_factor_ = this.upBodyScale;

                if (this.warpInfo == null) {
                    this.warpInfo = new BodyWarpInfo();
                }

                // The processor fills warpInfo in place, and the same object goes to every result,
                // so a later warp overwrites what an earlier result points to.
                this.processor.GetWarpedBodyPoints(this.warpParams, this.warpInfo);
                result.bodyWarpInfo = this.warpInfo;
            }
        }
    }

    public final synchronized void release() {
        if (this.processor != null) {
            this.processor.Release();
            this.processor = null;
        }

        RenderLog.i("ImageProcess", "BodyWarpProcessor release !!!");
    }
}
