/*
 * Holds one adjustable float coefficient for each face-beauty attribute, reached through a single
 * shared instance. Every field is static, so the getters and setters on INSTANCE read and
 * overwrite values shared by the whole process, and each set call is seen by every later get. The
 * setters accept any float without range checks. Nothing in this class multiplies anything by
 * these values; it only stores and returns them.
 */
package com.talvetra.doki.media.entity;

/**
 * 属性的系数
 */
public final class BeautyRatio {

    /**
     * The only instance, created when the class is initialised. The constructor is private, so
     * code outside this class reaches the coefficients through this reference; the instance itself
     * carries no state of its own.
     */
    public static final BeautyRatio INSTANCE = new BeautyRatio();

    //皮肤打磨 * 1
    private static float BEAUTY_FACE_TYPE_DERMABRASION_RATIO = 1f;
    // 美白 * 1
    private static float BEAUTY_FACE_TYPE_WHITENING_RATIO = 1f;
    // 鼻唇沟 * 1
    private static float BEAUTY_FACE_TYPE_NASOLABIAL_FOLDS_RATIO = 1f;
    //下颌骨 * 0.7
    private static float BEAUTY_FACE_TYPE_MANDIBLE_RATIO = 0.7f;
    //瘦脸 * 1
    private static float BEAUTY_FACE_TYPE_FACE_CUT_RATIO = 1f;
    //下巴 * 1
    private static float BEAUTY_FACE_TYPE_CHIN_RATIO = 1f;
    //额头 * 1
    private static float BEAUTY_FACE_TYPE_FOREHEAD_RATIO = 1f;
    // 短脸 * 1
    private static float BEAUTY_FACE_TYPE_SHORTEN_FACE_RATIO = 1f;
    // 提肌 * 0.8
    private static float BEAUTY_FACE_TYPE_FACE_LIFT_RATIO = 0.8f;
    //大眼 *1
    private static float BEAUTY_FACE_TYPE_BIG_EYES_RATIO = 1f;
    // 眼睛高度 * 1
    private static float BEAUTY_FACE_TYPE_EYE_HEIGHT_RATIO = 1f;
    // 眼角 * 0.5
    private static float BEAUTY_FACE_TYPE_EYE_ANGLE_RATIO = 0.5f;
    // 眼间距 * 1
    private static float BEAUTY_FACE_TYPE_EYE_DISTANCE_RATIO = 1f;
    // 祛眼袋 * 1
    private static float BEAUTY_FACE_TYPE_EYE_BAG_RATIO = 1f;
    // 对眼袋 * 1
    private static float BEAUTY_FACE_TYPE_EYES_LIDS = 1f;
    // 鼻子高度 * 1
    private static float BEAUTY_FACE_TYPE_NOSE_HEIGHT_RATIO = 1f;
    //鼻子大小 * 1
    private static float BEAUTY_FACE_TYPE_NOSE_SIZE_RATIO = 1f;
    //鼻翼宽 * 1
    private static float BEAUTY_FACE_TYPE_NOSE_WIDTH_RATIO = 1f;
    // 鼻梁窄 * 1
    private static float BEAUTY_FACE_TYPE_NOSE_BRIDGE_RATIO = 1f;
    // 鼻头窄 * 1
    private static float BEAUTY_FACE_TYPE_NOSE_POINT_RATIO = 1f;
    //唇厚 * 0.8
    private static float BEAUTY_FACE_TYPE_LIP_THICKNESS_RATIO = 0.8f;
    // 嘴唇大小 * 1
    private static float BEAUTY_FACE_TYPE_LIP_SIZE_RATIO = 1f;
    // 牙齿美白 * 1
    private static float BEAUTY_FACE_TYPE_TEETH_WHITEN_RATIO = 1f;
    // 瞳孔亮眼 * 1
    private static float BEAUTY_FACE_TYPE_EYE_SPARKLE_RATIO = 1f;
    // 脸部提亮 * 1
    private static float BEAUTY_FACE_TYPE_FACE_ILLUMINATION_RATIO = 1f;

    /**
     * Private so that no second instance can be created. Even if one were, it would see the same
     * values, because all of them live in static fields.
     */
    private BeautyRatio() {
    }

    /**
     * Returns the current smoothing coefficient, which is 1 until a setter overwrites it. Like
     * every getter here, it reads the static field directly, so it reflects the latest set call
     * made through any path.
     */
    public final float getBEAUTY_FACE_TYPE_DERMABRASION_RATIO() {
        return BEAUTY_FACE_TYPE_DERMABRASION_RATIO;
    }

    /**
     * Overwrites the shared value for every reader at once. There is no clamping, so zero,
     * negative, NaN or infinite values are stored as given. The only way back to the 1f default is
     * to set 1f again.
     */
    public final void setBEAUTY_FACE_TYPE_DERMABRASION_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_DERMABRASION_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_WHITENING_RATIO() {
        return BEAUTY_FACE_TYPE_WHITENING_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_WHITENING_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_WHITENING_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_NASOLABIAL_FOLDS_RATIO() {
        return BEAUTY_FACE_TYPE_NASOLABIAL_FOLDS_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_NASOLABIAL_FOLDS_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_NASOLABIAL_FOLDS_RATIO = ratio;
    }

    /**
     * Defaults to 0.7, one of the few coefficients below 1. The others are face lift at 0.8, eye
     * angle at 0.5 and lip thickness at 0.8; every remaining field starts at 1.
     */
    public final float getBEAUTY_FACE_TYPE_MANDIBLE_RATIO() {
        return BEAUTY_FACE_TYPE_MANDIBLE_RATIO;
    }

    /**
     * Changing this affects every reader of the mandible coefficient at once, because the field is
     * static and not owned by INSTANCE.
     */
    public final void setBEAUTY_FACE_TYPE_MANDIBLE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_MANDIBLE_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_FACE_CUT_RATIO() {
        return BEAUTY_FACE_TYPE_FACE_CUT_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_FACE_CUT_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_FACE_CUT_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_CHIN_RATIO() {
        return BEAUTY_FACE_TYPE_CHIN_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_CHIN_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_CHIN_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_FOREHEAD_RATIO() {
        return BEAUTY_FACE_TYPE_FOREHEAD_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_FOREHEAD_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_FOREHEAD_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_SHORTEN_FACE_RATIO() {
        return BEAUTY_FACE_TYPE_SHORTEN_FACE_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_SHORTEN_FACE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_SHORTEN_FACE_RATIO = ratio;
    }

    /**
     * Starts at 0.8 instead of 1, so a reader gets this reduced factor unless the value has been
     * set again.
     */
    public final float getBEAUTY_FACE_TYPE_FACE_LIFT_RATIO() {
        return BEAUTY_FACE_TYPE_FACE_LIFT_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_FACE_LIFT_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_FACE_LIFT_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_BIG_EYES_RATIO() {
        return BEAUTY_FACE_TYPE_BIG_EYES_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_BIG_EYES_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_BIG_EYES_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_EYE_HEIGHT_RATIO() {
        return BEAUTY_FACE_TYPE_EYE_HEIGHT_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_EYE_HEIGHT_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_EYE_HEIGHT_RATIO = ratio;
    }

    /**
     * Starts at 0.5, the smallest default in the class and half the value of the coefficients that
     * start at 1.
     */
    public final float getBEAUTY_FACE_TYPE_EYE_ANGLE_RATIO() {
        return BEAUTY_FACE_TYPE_EYE_ANGLE_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_EYE_ANGLE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_EYE_ANGLE_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_EYE_DISTANCE_RATIO() {
        return BEAUTY_FACE_TYPE_EYE_DISTANCE_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_EYE_DISTANCE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_EYE_DISTANCE_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_EYE_BAG_RATIO() {
        return BEAUTY_FACE_TYPE_EYE_BAG_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_EYE_BAG_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_EYE_BAG_RATIO = ratio;
    }

    /**
     * Unlike its neighbours, this field and its accessor pair have no _RATIO suffix, so a search
     * on that naming pattern misses them. It still starts at 1 like most of the others.
     */
    public final float getBEAUTY_FACE_TYPE_EYES_LIDS() {
        return BEAUTY_FACE_TYPE_EYES_LIDS;
    }

    public final void setBEAUTY_FACE_TYPE_EYES_LIDS(float ratio) {
        BEAUTY_FACE_TYPE_EYES_LIDS = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_NOSE_HEIGHT_RATIO() {
        return BEAUTY_FACE_TYPE_NOSE_HEIGHT_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_NOSE_HEIGHT_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_NOSE_HEIGHT_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_NOSE_SIZE_RATIO() {
        return BEAUTY_FACE_TYPE_NOSE_SIZE_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_NOSE_SIZE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_NOSE_SIZE_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_NOSE_WIDTH_RATIO() {
        return BEAUTY_FACE_TYPE_NOSE_WIDTH_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_NOSE_WIDTH_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_NOSE_WIDTH_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_NOSE_BRIDGE_RATIO() {
        return BEAUTY_FACE_TYPE_NOSE_BRIDGE_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_NOSE_BRIDGE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_NOSE_BRIDGE_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_NOSE_POINT_RATIO() {
        return BEAUTY_FACE_TYPE_NOSE_POINT_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_NOSE_POINT_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_NOSE_POINT_RATIO = ratio;
    }

    /**
     * Defaults to 0.8, and any read before a set call returns that value.
     */
    public final float getBEAUTY_FACE_TYPE_LIP_THICKNESS_RATIO() {
        return BEAUTY_FACE_TYPE_LIP_THICKNESS_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_LIP_THICKNESS_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_LIP_THICKNESS_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_LIP_SIZE_RATIO() {
        return BEAUTY_FACE_TYPE_LIP_SIZE_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_LIP_SIZE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_LIP_SIZE_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_TEETH_WHITEN_RATIO() {
        return BEAUTY_FACE_TYPE_TEETH_WHITEN_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_TEETH_WHITEN_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_TEETH_WHITEN_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_EYE_SPARKLE_RATIO() {
        return BEAUTY_FACE_TYPE_EYE_SPARKLE_RATIO;
    }

    public final void setBEAUTY_FACE_TYPE_EYE_SPARKLE_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_EYE_SPARKLE_RATIO = ratio;
    }

    public final float getBEAUTY_FACE_TYPE_FACE_ILLUMINATION_RATIO() {
        return BEAUTY_FACE_TYPE_FACE_ILLUMINATION_RATIO;
    }

    /**
     * As with every other setter, the value is stored as given and replaces the 1f default for
     * every later reader.
     */
    public final void setBEAUTY_FACE_TYPE_FACE_ILLUMINATION_RATIO(float ratio) {
        BEAUTY_FACE_TYPE_FACE_ILLUMINATION_RATIO = ratio;
    }
}
