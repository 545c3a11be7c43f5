/*
 * Keeps per-face beauty settings for a camera frame pipeline in one shared instance and turns each
 * tracked frame into reusable warp parameters. bindTrackedFaces matches detected faces to stored
 * FaceParameter entries by tracking ID, fills them from the cached entry and re-keys them in
 * filterMap. updateMakeup pushes new makeup layers and strength into both maps, or into
 * makeupLayers and layerScale while the cache is empty. buildWarpParams then reads filterMap per
 * face, refreshes landmark data on the matching entry and fills the single warpParams object,
 * which every call mutates and returns. All state lives in fields of the one instance created
 * through InstanceHolder, so every caller of getInstance sees the same maps and warpParams.
 */
package app.model;

import android.text.TextUtils;

import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.MakeupLayer;
import com.momocv.SingleFaceInfo;
import com.momocv.beauty.BeautyWarpInfo;
import com.momocv.beauty.BeautyWarpParams;
import com.momocv.beauty.XCameraWarpLevelParams;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

public final class FaceBeautyManager {

    // 用户ID配置
    public static final String userIdKey = "USER_ID";

    /**
     * Built with a null marker through ConstructorMarker's public constructor; nothing else in
     * this class reads it.
     */
    public static final ConstructorMarker Companion = new ConstructorMarker(null);

    // 单例实例
    private static final FaceBeautyManager instance = InstanceHolder.getSharedInstance();

    // 上次处理时画面中的人脸数
    public int faceCount;

    // 美妆强度（百分制）
    public int layerScale;

    // 保存当前屏幕中的所有人像的信息
    public ConcurrentHashMap<String, FaceParameter> filterMap = new ConcurrentHashMap<String, FaceParameter>();

    // 额外保存一份当前的滤镜数据
    public ConcurrentHashMap<String, FaceParameter> cacheFilterMap = new ConcurrentHashMap<String, FaceParameter>();

    // 美妆使用的图层
    public List<MakeupLayer> makeupLayers = new CopyOnWriteArrayList<>();

    private BeautyWarpInfo warpInfo = new BeautyWarpInfo();

    // 预分配BeautyWarpParams，复用，避免每帧new
    private final BeautyWarpParams warpParams = new BeautyWarpParams();

    private FaceBeautyManager() {
    }

    /**
     * Entry point used by InstanceHolder; the marker argument is ignored and may be null, which is
     * how the holder passes it.
     */
    public FaceBeautyManager(AccessMarker marker) {
        this();
    }

    /**
     * 将当前检测到的人脸与缓存的用户参数关联
     *
     * @param mmcvInfo 当前检测帧
     */
    public final void bindTrackedFaces(FaceTrackResult mmcvInfo) {
        SingleFaceInfo[] faces = mmcvInfo.videoInfo.facesinfo_;
        // Each detected face is handled on its own; a face with no stored entry is skipped and
        // leaves both maps unchanged.
        for (int i = 0; i < faces.length; ++i) {
            SingleFaceInfo it = faces[i];
            int trackingId = it.tracking_id_;
            // An empty key means no entry matched; the scan stops at the first stored parameter
            // whose face ID equals the tracking ID.
            String matchedKey = "";
            for (Map.Entry<String, FaceParameter> entry : this.filterMap.entrySet()) {
                if (entry.getValue().getFaceID() == trackingId) {
                    matchedKey = entry.getKey();
                    break;
                }
            }
            if (!TextUtils.isEmpty((CharSequence) matchedKey)) {
                FaceParameter faceParam = this.filterMap.get(matchedKey);
                if (faceParam != null) {
                    String newKey = userIdKey;
                    // When a cached entry exists under USER_ID, its identity, style, makeup,
                    // corner points, age, gender and recognition data are copied onto the matched
                    // face, the detection flags are reset and createTime is set to now; otherwise
                    // the matched face itself becomes the cached entry.
                    if (this.cacheFilterMap.containsKey(newKey)) {
                        FaceParameter curValue = this.cacheFilterMap.get(newKey);
                        faceParam.setUserId(curValue.getUserId());
                        faceParam.setStyle(curValue.getStyle());
                        faceParam.setStyleId(curValue.getStyleId());
                        faceParam.setStyleVersion(curValue.getStyleVersion());
                        faceParam.setXCameraWarpLevelParams(curValue.getXCameraWarpLevelParams());
                        faceParam.setMakeUp(curValue.getMakeUp());
                        faceParam.setParamsChanged(curValue.isParamsChanged());
                        faceParam.setTopLeft(curValue.getTopLeft());
                        faceParam.setTopRight(curValue.getTopRight());
                        faceParam.setBottomLeft(curValue.getBottomLeft());
                        faceParam.setBottomRight(curValue.getBottomRight());
                        faceParam.setAge(curValue.getAge());
                        faceParam.setGender(curValue.getGender());
                        faceParam.setRecognizeNum(curValue.getRecognizeNum());
                        faceParam.setSkinQuality(curValue.getSkinQuality());
                        faceParam.setFaceShape(curValue.getFaceShape());
                        faceParam.setFirstDetect(true);
                        faceParam.setApplicationFirstDetect(false);
                        faceParam.setFaceDetectComplete(true);
                        faceParam.setCreateTime(System.currentTimeMillis());
                        faceParam.setData1k(curValue.getData1k());
                        faceParam.setData10k(curValue.getData10k());
                    } else {
                        this.cacheFilterMap.put(newKey, faceParam);
                    }

                    // Removing before putting re-keys the entry under USER_ID; every matched face
                    // uses that same key, so with two matched faces in one frame only the last one
                    // remains in filterMap and the earlier one's old key is gone.
                    this.filterMap.remove(matchedKey);
                    this.filterMap.put(newKey, faceParam);
                }
            }
        }
    }

    /**
     * An empty layerList returns with nothing changed; this also guards the get(0) call further
     * down.
     */
    public final void updateMakeup(String userId, List<MakeupLayer> layerList, int layerScore) {
        if (layerList.size() == 0) {
            return;
        }
        // While nothing is cached yet, the layers and score go only into makeupLayers and
        // layerScale, and neither map is touched.
        if (this.cacheFilterMap.isEmpty()) {
            this.makeupLayers.clear();
            this.makeupLayers.addAll(layerList);
            this.layerScale = layerScore;
            return;
        }
        // The score is a percentage turned into a fraction, e.g. 80 becomes 0.8f; the cached entry
        // also records the first layer in its layers map, keyed by userId.
        if (this.cacheFilterMap.containsKey(userId)) {
            FaceParameter cachedParam;
            cachedParam = this.cacheFilterMap.get(userId);
            cachedParam.getMakeUp().getLayersList().clear();
            cachedParam = this.cacheFilterMap.get(userId);
            cachedParam.getMakeUp().getLayersList().addAll(layerList);
            cachedParam = this.cacheFilterMap.get(userId);
            cachedParam.getMakeUp().getLayers().put(userId, layerList.get(0));
            cachedParam = this.cacheFilterMap.get(userId);
            cachedParam.getMakeUp().setValue((float) layerScore / 100.0F);
        }

        // The live filterMap entry for the same userId gets the same layer list and value but no
        // layers-map entry, and it is updated whether or not the cache held that user.
        if (this.filterMap.containsKey(userId) && this.filterMap.get(userId) != null) {
            FaceParameter currentParam = this.filterMap.get(userId);
            currentParam.getMakeUp().getLayersList().clear();
            currentParam = this.filterMap.get(userId);
            currentParam.getMakeUp().getLayersList().addAll(layerList);
            currentParam = this.filterMap.get(userId);
            currentParam.getMakeUp().setValue((float) layerScore / 100.0F);
        }
    }

    public final void onFacesChanged(FaceTrackResult mmcvInfo) {
        bindTrackedFaces(mmcvInfo);
    }

    /**
     * Returns the shared warpParams object, or null for a frame without faces, exactly as
     * buildWarpParams does.
     */
    public final BeautyWarpParams updateTrackData(FaceTrackResult mmcvInfo) {
        return buildWarpParams(mmcvInfo);
    }

    /**
     * Returns null when the face array is null or empty; otherwise it overwrites the fields of the
     * single warpParams object, so a caller holding an earlier result sees it change on the next
     * call.
     */
    public final BeautyWarpParams buildWarpParams(FaceTrackResult mmcvInfo) {
        if (mmcvInfo.videoInfo.facesinfo_ != null && mmcvInfo.videoInfo.facesinfo_.length != 0) {
            this.warpParams.image_width_ = mmcvInfo.width;
            this.warpParams.image_height_ = mmcvInfo.height;
            this.warpParams.is_stable_ = false;
            this.warpParams.multifaces_switch_ = true;
            this.warpParams.fliped_show_ = mmcvInfo.active;
            this.warpParams.warp_type_ = 10;
            this.warpParams.restore_degree_ = mmcvInfo.orientation;
            this.warpParams.rotate_degree_ = mmcvInfo.frameIndex;
            this.warpParams.face_warp_gradual_switch_ = true;
            // The per-face arrays are reallocated on every call with one slot per face, so index
            // below runs from 0 to the face count minus one.
            this.warpParams.warp_level_group_ = new XCameraWarpLevelParams[mmcvInfo.videoInfo.facesinfo_.length];
            this.warpParams.landmarks104_ = new float[mmcvInfo.videoInfo.facesinfo_.length][];
            this.warpParams.euler_angle_ = new float[mmcvInfo.videoInfo.facesinfo_.length][];
            int width = mmcvInfo.width;
            // For example, orientation 90 or 270 turns 1280x720 into 720x1280, while 0 and 180
            // keep it; all landmark conversions below use these oriented dimensions.
            int height = mmcvInfo.height;
            // 旋转90/270度时宽高互换
            if (mmcvInfo.orientation % 90 == 0 && mmcvInfo.orientation % 180 != 0) {
                width = mmcvInfo.height;
                height = mmcvInfo.width;
            }

            SingleFaceInfo[] faces = mmcvInfo.videoInfo.facesinfo_;
            int index = 0;
            for (SingleFaceInfo it : faces) {
                int id = it.tracking_id_;
                FaceParameter cacheFaceParam = null;
                Collection<FaceParameter> values = this.filterMap.values();
                // There is no break, so if several stored entries share the ID, the last one in
                // iteration order wins.
                for (FaceParameter candidate : values) {
                    if (candidate.getFaceID() == id) {
                        cacheFaceParam = candidate;
                    }
                }

                // A face with no stored entry gets a fresh parameter that is never put into
                // filterMap, so its converted landmarks last only for this call and in warpParams.
                if (null == cacheFaceParam) {
                    cacheFaceParam = new FaceParameter();
                }

                cacheFaceParam.setLandMark104(it.landmarks_104_);
                cacheFaceParam.setLandMark137(it.landmarks_137_);
                cacheFaceParam.setEulerAngles(it.euler_angles_);
                cacheFaceParam.setFaceBoundArray(it.face_rect_);
                // Each conversion receives the entry's current buffer together with the oriented
                // width and height; the 137-point data is converted only when the face supplied
                // it.
                cacheFaceParam.setPointVertexCoord104(FaceMesh.toVertexCoords(cacheFaceParam.getLandMark104(), width, height,
                        cacheFaceParam.getPointVertexCoord104()));
                if (cacheFaceParam.getLandMark137() != null) {
                    cacheFaceParam.setPointVertexCoord137(FaceMesh.toVertexCoords(cacheFaceParam.getLandMark137(), width, height,
                            cacheFaceParam.getPointVertexCoord137()));
                    cacheFaceParam.setPointLandMark137(FaceMesh.toLandmarkPoints(cacheFaceParam.getLandMark137(), width, height,
                            cacheFaceParam.getPointLandMark137()));
                }
                cacheFaceParam.setPointLandMark104(FaceMesh.toLandmarkPoints(cacheFaceParam.getLandMark104(), width, height,
                        cacheFaceParam.getPointLandMark104()));
                cacheFaceParam.setFaceWarpLandMark104(FaceMesh.warpLandmarks(it.landmarks_104_,
                        cacheFaceParam.getFaceWarpLandMark104()));
                // Slots are filled by face index, so landmarks, Euler angles and level params stay
                // in the same order as facesinfo_.
                this.warpParams.landmarks104_[index] = cacheFaceParam.getFaceWarpLandMark104();
                this.warpParams.euler_angle_[index] = it.euler_angles_;
                // When any stored face is flagged as an error, level params are taken by position
                // in filterMap, not by tracking ID (faces past its end use their own), and are used
                // uncloned with eye size untouched.
                // Otherwise a clone is used, so zeroing its eye_size_ leaves the stored params
                // unchanged.
                if (this.hasErrorFace()) {
                    XCameraWarpLevelParams[] warpLevelGroup = this.warpParams.warp_level_group_;
                    FaceParameter positional = (FaceParameter) CollectionsKt.elementAtOrNull(
                            (Iterable) this.filterMap.values(), index);
                    warpLevelGroup[index] = (XCameraWarpLevelParams) (positional != null ? positional : cacheFaceParam)
                            .getXCameraWarpLevelParams();
                } else {
                    this.warpParams.warp_level_group_[index] = (XCameraWarpLevelParams) cacheFaceParam.getXCameraWarpLevelParams().clone();
                    XCameraWarpLevelParams levelParams = this.warpParams.warp_level_group_[index];
                    if (levelParams != null) {
                        levelParams.eye_size_ = 0.0F;
                    }
                }

                ++index;
            }

            return this.warpParams;
        } else {
            return null;
        }
    }

    /**
     * Scans every stored entry without stopping early and returns false for an empty filterMap;
     * buildWarpParams calls it once for each face.
     */
    public final boolean hasErrorFace() {
        Collection<FaceParameter> values = this.filterMap.values();
        boolean hasError = false;
        for (FaceParameter face : values) {
            if (face.isErrorFace()) {
                hasError = true;
            }
        }

        return hasError;
    }

    public static final FaceBeautyManager getInstance() {
        return instance;
    }

    /**
     * Holds the eagerly built manager; class initialisation runs once, so sharedInstance is
     * created exactly one time.
     */
    static final class InstanceHolder {

        public static final InstanceHolder INSTANCE = new InstanceHolder();

        private static final FaceBeautyManager sharedInstance = new FaceBeautyManager((AccessMarker) null);

        private InstanceHolder() {
        }

        public static FaceBeautyManager getSharedInstance() {
            return sharedInstance;
        }
    }

    /**
     * From outside, only the public constructor taking an AccessMarker can be called; its argument
     * is ignored.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(AccessMarker marker) {
            this();
        }
    }
}
