package app.model;

import com.momocv.videoprocessor.VideoParams;

/**
 * The settings one native vision pass runs with, grouped as the camera code fills them in: the
 * frame's orientation (basicInfo, also reached as imageParams), which detectors run, beauty and
 * warp levels, the camera's projection and whether faces are tracked across frames. buildParams()
 * flattens them into the VideoParams the native calls take; params holds the last one built.
 * The type says which pass the object is for: 0 a single image, 1 face processing, 5 body
 * landmarks, 6 expressions. A single image is not tracked, so it has no trackingInfo.
 */
public final class NativeParams {

    public static final class BasicInfo {
        public int rotate_degree_;
        public int restore_degree_;
        public boolean fliped_show_;
    }

    public static final class DetectParams {
        public boolean expression_switch_;
    }

    public static final class TrackingInfo {
        public boolean use_tracking_;
    }

    public static final class BeautyInfo {
        public boolean beauty_switch_;
        public boolean skin_switch_;
        public boolean expression_switch_;
        public boolean eye_classify_switch_;
        public boolean face_warp_gradual_switch_;
        public int pose_estimation_type_;
        public int face_alignment_version_;
        public int warp_type_;
        public float warp_level1_;
        public float warp_level2_;
        public com.momocv.beauty.XCameraWarpLevelParams warp_level_group_ = new com.momocv.beauty.XCameraWarpLevelParams();
    }

    public static final class CameraParams {
        public boolean asynchronous_face_detect_;
        public double fov_;
        public double zNear_;
        public double zFar_;
    }

    public final int type;
    public final BasicInfo basicInfo = new BasicInfo();
    public final BasicInfo imageParams = basicInfo;
    public final DetectParams detectParams = new DetectParams();
    public final BeautyInfo beautyInfo = new BeautyInfo();
    public final CameraParams cameraParams = new CameraParams();
    public final TrackingInfo trackingInfo;
    public VideoParams params = new VideoParams();

    public NativeParams() {
        this(0);
    }

    public NativeParams(int type) {
        this.type = type;
        this.trackingInfo = type == 0 ? null : new TrackingInfo();
    }

    /** Copies the grouped settings into params and returns it. */
    public VideoParams buildParams() {
        VideoParams out = params;
        out.rotate_degree_ = basicInfo.rotate_degree_;
        out.restore_degree_ = basicInfo.restore_degree_;
        out.fliped_show_ = basicInfo.fliped_show_;
        out.pose_estimation_type_ = beautyInfo.pose_estimation_type_;
        out.eye_classify_switch_ = beautyInfo.eye_classify_switch_;
        out.detect_single_frame_ = trackingInfo == null || !trackingInfo.use_tracking_;
        return out;
    }

    public VideoParams getVideoParams() {
        return buildParams();
    }
}
