/*
 * Scores the quality of detected faces in one frame and records each problem as a bit in the
 * face's mFaceErrorCode. checkQuality fetches the FaceQuality detector once from FeatureManager,
 * gathers angles, track ids and landmarks into parallel arrays, fills the reused FaceQualityParams
 * from the options and runs ProcessFrame. Each returned entry is applied by position to the input
 * faces. A per-track count of non-live results persists across calls, so liveness is judged over
 * successive frames. Return codes: 0 ran, -1 no usable input, -2 detector failed, -3 no results,
 * -4 no detector.
 */
package app.model;

import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.utils.Logger;
import com.momocv.MMFrame;
import com.momocv.facequality.FaceQuality;
import com.momocv.facequality.FaceQualityInfo;
import com.momocv.facequality.FaceQualityParams;
import com.momocv.facequality.SingleFaceQualityInfo;

import java.util.HashMap;
import java.util.List;

/** 人脸质量认证 */
public final class FaceQualityChecker {

    private FaceQualityInfo qualityInfo;
    private FaceQualityParams qualityParams;
    /**
     * Track id to running count of non-live frames: plus one on a non-live result, otherwise minus
     * one but never below zero.
     */
    private HashMap<Integer, Integer> trackCounts;
    FaceQuality detector;

    /**
     * 构造函数
     */
    public FaceQualityChecker() {
        trackCounts = new HashMap<>();
        qualityParams = new FaceQualityParams();
    }

    /** 人脸质量检查配置 */
    public final static class QualityOptions {
        public boolean strictMode;
        public boolean livenessEnabled;
        public boolean flipped;
        public int rotateDegree;
        public int restoreDegree;
    }

    /**
     * 检查人脸质量
     *
     * @param checkOptions 检查选项
     * @param faces 人脸数据
     * @return 人脸质量检查结果
     */
    public final int checkQuality(MMFrame mMFrame, QualityOptions checkOptions, List<MNFace> faces) {
        if (this.detector == null) {
            if (FeatureManager.instance == null)
                FeatureManager.instance = new FeatureManager();
            // Detector type 11 is fetched once and cached; if it comes back null the lookup is
            // retried on the next call.
            this.detector = (FaceQuality) FeatureManager.instance.getDetector(11);
        }
        if (this.detector == null)
            return -4;
        // Only the first face's landmarks are checked here; later faces without landmarks get bit
        // 2 in the loop below but are still sent.
        if (faces == null || faces.size() == 0 || faces.get(0).origin_landmark_96 == null)
            return -1;
        if (this.detector != null) {
            int npicSize = faces.size();
            float[][] euler_angles = new float[npicSize][3];
            int[] tracking_ids_ = new int[npicSize];
            float[][] landmarks96 = new float[npicSize][];
            for (int i = 0; i < npicSize; i++) {
                MNFace face = faces.get(i);
                // Bit 1 marks unusable euler angles; that face's angle row stays zeroed.
                if (face.eulerAngles == null || face.eulerAngles.length < 3)
                    face.mFaceErrorCode |= 1;
                else
                    euler_angles[i] = face.eulerAngles;

                tracking_ids_[i] = face.trackId;
                landmarks96[i] = face.origin_landmark_96;
                if (landmarks96[i] == null || landmarks96[i].length == 0)
                    face.mFaceErrorCode |= 2;
            }


            this.qualityParams.face_occlusion_switch_ = checkOptions.strictMode;
            this.qualityParams.liveness_detect_switch_ = checkOptions.livenessEnabled;
            this.qualityParams.motion_blur_detect_switch_ = true;
            this.qualityParams.motion_blur_result_threshold_ = checkOptions.strictMode ? 0.9f : 0.6f;

            this.qualityParams.evaluate_single_frame_ = true;
            this.qualityParams.multi_euler_angles_ = euler_angles;
            this.qualityParams.multi_tracking_id_ = tracking_ids_;
            this.qualityParams.multi_origin_landmarks_96_ = landmarks96;
            this.qualityParams.strict_quality_switch_ = checkOptions.strictMode;
            this.qualityParams.fliped_show_ = checkOptions.flipped;
            this.qualityParams.restore_degree_ = checkOptions.restoreDegree;
            this.qualityParams.rotate_degree_ = checkOptions.rotateDegree;
            qualityInfo = new FaceQualityInfo();

            if (!detector.ProcessFrame(mMFrame, this.qualityParams, qualityInfo)) {
                return -2;
            }

            if (qualityInfo.facesqualityinfo_ == null || qualityInfo.facesqualityinfo_.length == 0) {
                return -3;
            }

            // Entry j is applied to faces.get(j), so results are matched to input faces by
            // position.
            for (int j = 0; j < qualityInfo.facesqualityinfo_.length; j++) {
                MNFace face = faces.get(j);
                SingleFaceQualityInfo faceQualityInfo = qualityInfo.facesqualityinfo_[j];
                int face_qality_flag = faceQualityInfo.face_qality_flag;
                float v1 = faceQualityInfo.quality_score;//评分
                int detect_face_pose_type = faceQualityInfo.faceposetype_;
                int occ_flag = faceQualityInfo.occflag_;
                int liveness_flag = faceQualityInfo.liveness_;
                int blur_flag = faceQualityInfo.motion_blur_;
                Logger.e("blur_score==>" + faceQualityInfo.motion_blur_score_);
                // 该人脸累计的非真人次数
                Integer liveCount = this.trackCounts.get(face.trackId);
                if (liveCount == null) {
                    liveCount = 0;
                }
                face.features_good_quality = face_qality_flag;
                if (face_qality_flag != 1) {
                    Logger.e("实际脸部质量错误码是：：：" + face_qality_flag);
                    // Quality flag to bit: 2 sets 16, 3 sets 32, 5 sets 128, and 4 depends on
                    // Brightness, e.g. 210 sets 131072, 80 sets 262144 and 150 sets nothing.
                    face.mFaceErrorCode |= face_qality_flag == 2 ? 16 :
                            face_qality_flag == 3 ? 32 : face_qality_flag == 4 ? (faceQualityInfo.Brightness > 200 ?
                            131072 : faceQualityInfo.Brightness < 90 ? 262144 : 0) :
                            face_qality_flag == 5 ? 128 : 0;
                }
                if (detect_face_pose_type == -1) {
                    face.mFaceErrorCode |= 0x200;
                }
                if (detect_face_pose_type == 2) {
                    face.mFaceErrorCode |= 0x400;
                }
                if (occ_flag == 1) {//有遮挡
                    face.mFaceErrorCode |= 0x800;
                }
                if (blur_flag == 1) {//模糊
                    face.mFaceErrorCode |= 0x10000;
                }
                if (liveness_flag == 0) {//非真人
                    face.mFaceErrorCode |= 0x4000;
                    // Stored under the face's track id, so the same track accumulates across
                    // frames; three non-live frames in a row give 3.
                    liveCount++;
                    this.trackCounts.put(face.trackId, liveCount);
                } else {
                    // A live frame lowers the count by one; e.g. 2 becomes 1, and 0 stays 0 in the
                    // map.
                    Integer deltaLiveCount = --liveCount;
                    if (deltaLiveCount < 0) {
                        deltaLiveCount = 0;
                    }
                    this.trackCounts.put(face.trackId, deltaLiveCount);
                }
                // The score must exceed 0.9 in strict mode or 0.5 otherwise; at or below that, bit
                // 0x100000 is set.
                boolean livePass = v1 > (checkOptions.strictMode ? 0.9f : 0.5f);
                if (!livePass) {
                    face.mFaceErrorCode |= 0x100000;
                }
                // Three or more non-live results on this track set 0x4000 even if this frame was
                // live; e.g. stored 4 then a live frame leaves 3, still flagged.
                if (liveCount >= 3) {
                    face.mFaceErrorCode |= 0x4000;//非真人
                } else if (face.mFaceErrorCode == 0) {
                    Logger.e("gooooooooooooooooooooooooooooooood 得分：：：" + v1);
                }
            }
        }
        // 0 only means processing ran; per-face outcomes are in mFaceErrorCode, where 0 means no
        // problem found.
        return 0;
    }
}
