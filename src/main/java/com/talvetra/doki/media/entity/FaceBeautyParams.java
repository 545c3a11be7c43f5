/*
 * Adds its own skin, eye, teeth and lighting amounts to the fields it inherits from
 * XCameraWarpLevelParams, such as face_width_ and chin_size_, to form one set of face-beauty
 * strengths. reset zeroes the same 27 fields that isChanged tests and that clone copies, so the
 * three stay in step. Right after reset, isChanged returns false, and a clone reports the same
 * isChanged result as its source. recommend_skin_smooth is outside all three.
 */
package com.talvetra.doki.media.entity;

import com.momocv.beauty.XCameraWarpLevelParams;

public final class FaceBeautyParams extends XCameraWarpLevelParams {
    // 推荐磨皮参数
    private float recommend_skin_smooth;
    /**
     * This is the only field with a nonzero default. A freshly built instance therefore already
     * reports isChanged as true, because 0.4 != 0, while after reset this field reads 0.
     */
    private float skin_smooth = 0.4f;
    // 祛眼袋
    private float eyesAreaAmount;
    // 美笑
    private float nasolabialFoldsAmount;
    // 美白
    private float skin_whitening;
    // 牙齿美白
    private float teeth_whiten;
    // 对眼袋
    private float eye_lids;
    // 眼睛高度
    private float eyeHeight;

    // 瞳孔亮眼
    private float eyeSparkle;
    // 脸部提亮
    private float faceIllumination;

    /**
     * reset, isChanged and clone never touch this field. Its value survives a reset and never
     * marks the object as changed, and a clone gets 0 here whatever the source holds.
     */
    public final float getRecommend_skin_smooth() {
        return this.recommend_skin_smooth;
    }

    public final void setRecommend_skin_smooth(float recommend_skin_smooth) {
        this.recommend_skin_smooth = recommend_skin_smooth;
    }

    public final float getSkin_smooth() {
        return this.skin_smooth;
    }

    /**
     * Stores the value as given with no range clamping; like the other setters here, it accepts
     * any float, including negative values or NaN.
     */
    public final void setSkin_smooth(float skin_smooth) {
        this.skin_smooth = skin_smooth;
    }

    public final float getEyesAreaAmount() {
        return this.eyesAreaAmount;
    }

    public final void setEyesAreaAmount(float eyesAreaAmount) {
        this.eyesAreaAmount = eyesAreaAmount;
    }

    public final float getSkin_whitening() {
        return this.skin_whitening;
    }

    public final void setSkin_whitening(float skin_whitening) {
        this.skin_whitening = skin_whitening;
    }

    public final float getTeeth_whiten() {
        return this.teeth_whiten;
    }

    public final void setTeeth_whiten(float teeth_whiten) {
        this.teeth_whiten = teeth_whiten;
    }

    public final float getEye_lids() {
        return this.eye_lids;
    }

    public final void setEye_lids(float eye_lids) {
        this.eye_lids = eye_lids;
    }

    public final float getEyeHeight() {
        return this.eyeHeight;
    }

    public final void setEyeHeight(float eyeHeight) {
        this.eyeHeight = eyeHeight;
    }

    public final float getNasolabialFoldsAmount() {
        return this.nasolabialFoldsAmount;
    }

    public final void setNasolabialFoldsAmount(float nasolabialFoldsAmount) {
        this.nasolabialFoldsAmount = nasolabialFoldsAmount;
    }

    public final float getEyeSparkle() {
        return this.eyeSparkle;
    }

    public final void setEyeSparkle(float eyeSparkle) {
        this.eyeSparkle = eyeSparkle;
    }

    public final float getFaceIllumination() {
        return this.faceIllumination;
    }

    public final void setFaceIllumination(float faceIllumination) {
        this.faceIllumination = faceIllumination;
    }


    /**
     * Sets all 27 strengths to zero, including skin_smooth, whose field default is 0.4. A reset
     * object therefore differs from a newly constructed one, and recommend_skin_smooth keeps
     * whatever value it had.
     */
    public final void reset() {
        this.skin_smooth = 0.0f;
        this.eyesAreaAmount = 0.0f;
        // This is a chained assignment: 0.0f goes into nasolabialFoldsAmount first, then the same
        // value flows leftwards through eyeHeight, eye_lids, teeth_whiten and skin_whitening.
        this.skin_whitening = this.teeth_whiten = this.eye_lids = this.eyeHeight = this.nasolabialFoldsAmount = 0.0f;
        // From here down to short_face_, the fields are inherited from XCameraWarpLevelParams. A
        // newly inherited field would have to be added here, in isChanged and in clone to be
        // covered by all three.
        this.face_width_ = 0.0f;
        this.chin_size_ = 0.0f;
        this.chin_length_ = 0.0f;
        this.chin_width_ = 0.0f;
        this.eye_size_ = 0.0f;
        this.nose_lift_ = 0.0f;
        this.lip_thickness_ = 0.0f;
        this.lip_size_ = 0.0f;
        this.eye_tilt_ratio_ = 0.0f;
        this.eye_distance_ = 0.0f;
        this.nose_size_ = 0.0f;
        this.nose_width_ = 0.0f;
        this.nose_ridge_width_ = 0.0f;
        this.nose_tip_size_ = 0.0f;
        this.forehead_ud_ = 0.0f;
        this.mm_thin_face_ = 0.0f;
        this.brows_thickness_ = 0.0f;
        this.short_face_ = 0.0f;
        this.eyeSparkle = 0.0f;
        this.faceIllumination = 0.0f;
    }

    /**
     * Returns true as soon as any of the 27 fields differs from zero, stopping at the first one
     * that does. Because != treats -0.0f as equal to 0.0f, a stored -0.0f counts as unchanged,
     * while NaN always counts as changed. For example, if only eye_size_ is 0.2, the result is
     * true.
     */
    public final boolean isChanged() {
        return this.skin_smooth != 0.0f ||
                this.eyesAreaAmount != 0.0f ||
                this.skin_whitening != 0.0f ||
                this.teeth_whiten != 0.0f ||
                this.eye_lids != 0.0f ||
                this.eyeHeight != 0.0f ||
                this.nasolabialFoldsAmount != 0.0f ||
                this.face_width_ != 0.0f ||
                this.chin_size_ != 0.0f ||
                this.chin_length_ != 0.0f ||
                this.chin_width_ != 0.0f ||
                this.eye_size_ != 0.0f ||
                this.nose_lift_ != 0.0f ||
                this.lip_thickness_ != 0.0f ||
                this.lip_size_ != 0.0f ||
                this.eye_tilt_ratio_ != 0.0f ||
                this.eye_distance_ != 0.0f ||
                this.nose_size_ != 0.0f ||
                this.nose_width_ != 0.0f ||
                this.nose_ridge_width_ != 0.0f ||
                this.nose_tip_size_ != 0.0f ||
                this.forehead_ud_ != 0.0f ||
                this.mm_thin_face_ != 0.0f ||
                this.brows_thickness_ != 0.0f ||
                this.short_face_ != 0.0f ||
                this.eyeSparkle != 0.0f ||
                this.faceIllumination != 0.0f;
    }


    /**
     * Builds a new object through the constructor instead of super.clone(), so no Cloneable
     * contract is involved, then copies the 27 fields one by one. All of them are primitive
     * floats, so the copy shares no state with the source.
     */
    public final FaceBeautyParams clone() {
        // The new object starts with skin_smooth at 0.4 and recommend_skin_smooth at 0. The first
        // is overwritten just below; the second is left as it is.
        FaceBeautyParams res = new FaceBeautyParams();
        res.skin_smooth = this.skin_smooth;
        res.skin_whitening = this.skin_whitening;
        res.mm_thin_face_ = this.mm_thin_face_;
        res.chin_width_ = this.chin_width_;
        res.chin_length_ = this.chin_length_;
        res.forehead_ud_ = this.forehead_ud_;
        res.short_face_ = this.short_face_;
        res.face_width_ = this.face_width_;
        res.eye_size_ = this.eye_size_;
        res.eye_tilt_ratio_ = this.eye_tilt_ratio_;
        res.eye_distance_ = this.eye_distance_;
        res.eyesAreaAmount = this.eyesAreaAmount;
        res.eye_lids = this.eye_lids;
        res.nose_lift_ = this.nose_lift_;
        res.nose_size_ = this.nose_size_;
        res.nose_width_ = this.nose_width_;
        res.nose_ridge_width_ = this.nose_ridge_width_;
        res.nose_tip_size_ = this.nose_tip_size_;
        res.lip_thickness_ = this.lip_thickness_;
        res.lip_size_ = this.lip_size_;
        res.eyeSparkle = this.eyeSparkle;
        res.teeth_whiten = this.teeth_whiten;
        res.brows_thickness_ = this.brows_thickness_;
        res.eyeHeight = this.eyeHeight;
        res.nasolabialFoldsAmount = this.nasolabialFoldsAmount;
        res.chin_size_ = this.chin_size_;
        res.faceIllumination = this.faceIllumination;
        return res;
    }


}
