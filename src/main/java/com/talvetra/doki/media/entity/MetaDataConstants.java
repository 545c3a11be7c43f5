/*
 * Holds the type strings for makeup effect models and the landmark type for a makeup filter, read
 * through getters on the single shared INSTANCE, since the private constructor allows no other
 * object. The model type strings are private, so the getters are the only way to read them; the
 * landmark type is also public static and can be read directly.
 */
package com.talvetra.doki.media.entity;

/**
 * 常量表
 */
public final class MetaDataConstants {
    private MetaDataConstants() {
    }

    /**
     * Created eagerly when the class loads; callers use it only to reach the instance getters
     * below.
     */
    public static final MetaDataConstants INSTANCE = new MetaDataConstants();

    /**
     * 混合model
     */
    private static final String TYPE_BLEND = "Blend";
    /**
     * 唇彩model
     */
    private static final String TYPE_LIP_STICK = "LipStick";
    /**
     * 眼部区域混合model
     */
    private static final String TYPE_EYES_AREA_BLEND = "EyesAreaBlend";
    /**
     * 瞳孔放大model
     */
    private static final String TYPE_PUPIL = "Pupil";
    /**
     * 瞳孔混合model
     */
    private static final String TYPE_PUPIL_BLEND = "PupilBlend";
    /**
     * 脸High light阴影model
     */
    private static final String TYPE_FACE_HIGH_LIGHT_SHADOW = "FaceHighlightShadow";
    /**
     * 默认脸颊腮红model
     */
    private static final String TYPE_DEFAULT_FACE_BLUSH = "DefaultFaceBlush";

    /**
     * makeupFilter
     */
    public static final String LANDMARK_TYPE_FACE = "makeup";

    /**
     * Each getter returns its compile-time constant unchanged, so every call yields the same
     * string.
     */
    public final String getTYPE_BLEND() {
        return TYPE_BLEND;
    }

    public final String getTYPE_LIP_STICK() {
        return TYPE_LIP_STICK;
    }

    public final String getTYPE_EYES_AREA_BLEND() {
        return TYPE_EYES_AREA_BLEND;
    }

    public final String getTYPE_PUPIL() {
        return TYPE_PUPIL;
    }

    public final String getTYPE_PUPIL_BLEND() {
        return TYPE_PUPIL_BLEND;
    }

    public final String getTYPE_FACE_HIGH_LIGHT_SHADOW() {
        return TYPE_FACE_HIGH_LIGHT_SHADOW;
    }

    public final String getTYPE_DEFAULT_FACE_BLUSH() {
        return TYPE_DEFAULT_FACE_BLUSH;
    }

    public final String getLANDMARK_TYPE_FACE() {
        return LANDMARK_TYPE_FACE;
    }
}
