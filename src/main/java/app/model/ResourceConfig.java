/*
 * Gathers fixed names, paths, MIME types, makeup preset identifiers, model directories, numeric
 * levels and aspect ratios as static constants of a holder that cannot be instantiated from
 * outside and exposes one shared INSTANCE. Every constant is private, so other code can reach only
 * the values that have static getters, and each getter returns its constant directly.
 */
package app.model;

import com.talvetra.doki.media.utils.AspectRatio;

public final class ResourceConfig {
    private static final String APP_ID = "";
    private static final String META_DATA_NAME = "metadata.json";

    // 文件名和路径常量
    private static final String EFFECT_DATA_JSON = "networkApi/effectData.json";
    /**
     * These are relative paths under the networkApi folder, while the *_UI_RESOURCE names
     * alongside are bare names with no folder or extension.
     */
    private static final String BEAUTY_FACE_DATA_JSON = "networkApi/beautyFaceData.json";
    private static final String FILTER_UI_RESOURCE = "filter_ui";
    private static final String FILTER_DATA_JSON = "networkApi/filterData.json";
    private static final String STYLE_V2_DATA_JSON = "networkApi/styleV2Data.json";
    private static final String BEAUTY_FACE_UI_RESOURCE = "beautyface_ui";
    private static final String STYLE_UI_RESOURCE = "style_ui";

    // MIME类型常量
    private static final String MIME_VIDEO_MP4 = "video/mp4";
    /**
     * Lowercase type/subtype strings; both the image/jpeg and image/jpg spellings are defined as
     * separate constants.
     */
    private static final String MIME_IMAGE_JPEG = "image/jpeg";
    private static final String MIME_IMAGE_JPG = "image/jpg";
    private static final String MIME_IMAGE_PNG = "image/png";

    private static final String EFFECT_UI_RESOURCE = "effect_ui";
    private static final String FILTER_TYPE = "filter";
    private static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";
    private static final String MIME_VIDEO_3GP = "video/3gp";
    private static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";
    private static final String BEAUTY_FACE_TYPE = "beautyFace";
    private static final String STYLE_V2_TYPE = "styleV2";
    private static final String UI_RESOURCES_DIR = "uiResources";
    private static final String SPECIAL_EFFECTS_TYPE = "specialEffects";
    private static final String MAKEUP_TYPE = "makeup";

    // 美妆预设
    private static final String FACE_SHADOWS_PRESET = "CXPreset.FaceShadows.4";
    /**
     * Preset identifiers are dotted three-part names, and each of the five presets is returned by
     * its own public getter below.
     */
    private static final String LIPS_PRESET = "CXPreset.Lips.OR01";
    private static final String MOISTEN_LIP_PRESET = "CXPreset.MoistenLip.Default";
    private static final String EYE_SPARKLE_PRESET = "CXPreset.EyeSparkle.Default";
    private static final String FACE_BLUSH_PRESET = "CXPreset.FaceBlush.Default";

    /**
     * Prefix shared by the model directory constants further down; it ends in a slash so subfolder
     * names can be appended directly.
     */
    private static final String MODEL_DIR = "model/";
    private static final String INTERNAL_RESOURCE_TAG = "Internal.Resource";
    private static final String CONFIG_JSON = "config.json";

    // 消息类型常量
    private static final String DEFAULT_TYPE = "default";
    /**
     * Several levels share 0.5f under different names, so changing one of them does not change the
     * others.
     */
    private static final float DEFAULT_HALF_VALUE = 0.5f;
    private static final String ACTIVITY_MESSAGE_TYPE = "activity_message";
    private static final float BALANCED_LEVEL = 0.5f;

    // 状态常量
    private static final String SUCCESS_STATUS = "success";
    private static final float LOW_MIDDLE_LEVEL = 0.5f;
    private static final float HIGH_LEVEL = 0.7f;
    private static final float MIDDLE_LEVEL = 0.5f;
    private static final float SMOOTH_STRENGTH = 0.5f;

    private static final String STYLE_V2_MODEL_TYPE = "style_v2";

    // 行为类型常量
    private static final String BEAUTIFUL_TYPE = "beautiful";
    private static final String SCRIPT_TYPE = "script";
    private static final String MODAL_TYPE = "modal";

    private static final String LIGHT_ROOM_FILTERS_TYPE = "light_room_filters";
    private static final String FACE_FINDER_TYPE = "face_finder";
    private static final String EFFECT_TYPE = "effect";
    private static final String MODEL_TYPE = "model";
    private static final String STYLE_V2_RESOURCE = "style_v2";
    private static final String LOCAL_MAKEUP_TYPE = "local_makeup";
    private static final String MAKEUP_RESOURCE_TYPE = "makeup";
    private static final String SCRIPT_JS_TYPE = "script_js";
    private static final String LOCAL_UI_TYPE = "localui";
    private static final String MMCV_MODEL_TYPE = "mmcvModel";
    private static final String LOCAL_GUILD_TYPE = "local_guild";
    private static final String INTERNAL_TYPE = "internal";

    // 模型类型常量
    private static final String FACE_FEATURES_TYPE = "faceFeatures";
    private static final String GENDER_MODEL_TYPE = "android_genderV2";
    private static final String AGE_MODEL_TYPE = "android_ageV2";
    private static final String IMAGE_SEGMENTER_TYPE = "imageSegmenterPrecise";

    private static final String WHITENING_TYPE = "whitening";
    private static final String FACIAL_RECOGNITION_TYPE = "FacialRecognition";
    private static final String FINDER_TYPE = "finder";
    private static final String RAINBOW_TYPE = "rainbow";
    /**
     * Unlike its neighbours this field is not final, so code in this class could reassign it.
     */
    private static String SKIN_ANALYZE_TYPE = "skinAnalyze";
    private static final String LOCAL_EYE_LIDS_TYPE = "local_eye_lids";

    private static final int MAX_FACE_COUNT = 15;
    private static final int MAX_CACHE_SIZE = 40;
    private static final String PUSH_APP_ID_SECONDARY = "YOUR_SECONDARY_APP_ID";
    /**
     * Also not final, unlike the other numeric constants around it.
     */
    private static float DEFAULT_SCALE = 2.0f;
    private static final float THRESHOLD_DISTANCE = 25.0f;
    private static final float MIN_CHANGE_RATIO = 0.05f;
    private static final int DETECT_TIMEOUT_MS = 3000;

    // 尺寸限制常量
    private static final int FULL_HD_LONG_SIDE = 1080;
    /**
     * The long and short sides are both 1080 and both HD sides are 720, so each pair describes a
     * square size.
     */
    private static final int FULL_HD_SHORT_SIDE = 1080;
    private static final int HD_LONG_SIDE = 720;
    private static final int HD_SHORT_SIDE = 720;
    private static final int HD_SIDE = 720;
    private static final int FULL_HD_SIDE = 1080;

    private static final float DEFAULT_OPACITY = 0.8f;

    /**
     * Created eagerly through the private constructor; the class has no instance fields, so this
     * object carries no state.
     */
    public static final ResourceConfig INSTANCE = new ResourceConfig();

    // 模型目录常量
    private static final String MMCV_MODEL_DIR = MODEL_DIR + "mmcvModel/";
    /**
     * Both operands are compile-time constants, so the path is folded during compilation, e.g.
     * MODEL_DIR plus "android_ageV2/" gives "model/android_ageV2/".
     */
    private static final String AGE_MODEL_DIR = MODEL_DIR + "android_ageV2/";
    private static final String GENDER_MODEL_DIR = MODEL_DIR + "android_genderV2/";
    private static final String FACE_FEATURES_MODEL_DIR = MODEL_DIR + "faceFeatures/";
    private static final String IMAGE_SEGMENTER_MODEL_DIR = MODEL_DIR + "imageSegmenterPrecise/";
    private static final String BODY_LANDMARK_MODEL_DIR = MODEL_DIR + "bodyLandmark/";

    // 画面比例
    private static final AspectRatio RATIO_4_3 = AspectRatio.Factory.obtain(4, 3);
    /**
     * AspectRatio.Factory.obtain is not a constant expression, so these fields are assigned during
     * static initialisation, in textual order.
     */
    private static final AspectRatio RATIO_16_9 = AspectRatio.Factory.obtain(16, 9);
    private static final AspectRatio RATIO_1_1 = AspectRatio.Factory.obtain(1, 1);
    private static final AspectRatio RATIO_1_1_BACKUP = AspectRatio.Factory.obtain(1, 1);
    /**
     * Reads the RATIO_4_3 reference at initialisation, so DEFAULT_RATIO and RATIO_4_3 refer to the
     * same object.
     */
    private static final AspectRatio DEFAULT_RATIO = RATIO_4_3;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ResourceConfig() {
    }

    /**
     * Each getter returns a compile-time constant, so callers receive the same interned String on
     * every call.
     */
    public static String getInternalType() {
        return INTERNAL_TYPE;
    }

    public static String getFaceBlushPreset() {
        return FACE_BLUSH_PRESET;
    }

    public static String getMoistenLipPreset() {
        return MOISTEN_LIP_PRESET;
    }

    public static String getEyeSparklePreset() {
        return EYE_SPARKLE_PRESET;
    }

    public static String getLipsPreset() {
        return LIPS_PRESET;
    }

    public static String getFaceShadowsPreset() {
        return FACE_SHADOWS_PRESET;
    }

    public static String getInternalResourceTag() {
        return INTERNAL_RESOURCE_TAG;
    }

    /**
     * Returns a bare file name, with no folder prefix, unlike the networkApi paths above.
     */
    public static String getMetaDataName() {
        return META_DATA_NAME;
    }
}
