/*
 * Runs the face-feature model over one frame for a list of detected faces and writes each face's
 * feature vector back onto its MNFace. Per-face euler angles, tracking ids and 96-point landmarks
 * are gathered into parallel arrays, packed with the caller's config into the reused
 * FaceFeaturesParams and passed to ExtractFeaturesV3. Results are copied back by index, so output
 * row i belongs to input face i.
 */
package app.model;

import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.utils.Logger;
import com.momocv.MMFrame;
import com.momocv.facefeatures.FaceFeatures;
import com.momocv.facefeatures.FaceFeaturesInfo;
import com.momocv.facefeatures.FaceFeaturesParams;

import java.util.List;

/** 人脸特征提取器 */
public final class FaceFeatureExtractor {

    /**
     * Fixed limits sent to the model on every call; ExtractConfig.angleLimits is not read here.
     */
    float[] eulerAngleLimits = {40f, 45f, 360f};
    FaceFeaturesInfo featuresInfo;
    FaceFeatures faceFeatures = new FaceFeatures();
    FaceFeaturesParams featuresParams = new FaceFeaturesParams();

    /**
     * 提取一组人脸的特征值
     */
    public final synchronized boolean extractFeatures(MMFrame mMFrame, ExtractConfig extractConfig, List<MNFace> faces) {
        // Arrays span the whole list, so a face with bad angles keeps a zeroed angle row, id 0 and
        // a null landmark row at its index rather than being removed.
        int npicSize = faces.size();
        float[][] euler_angles = new float[npicSize][3];
        int[] tracking_ids_ = new int[npicSize];
        float[][] landmarks96 = new float[npicSize][];

        for (int i = 0; i < npicSize; i++) {
            MNFace face = faces.get(i);
            // 只记录欧拉角有效的人脸
            if (face.eulerAngles != null && face.eulerAngles.length >= 3) {
                euler_angles[i] = face.eulerAngles;
                tracking_ids_[i] = face.trackId;
                landmarks96[i] = face.origin_landmark_96;
            }
        }

        featuresParams.big_features_version_ = extractConfig.bigFeaturesVersion;
        featuresParams.constraint_euler_angles_ = eulerAngleLimits;
        featuresParams.feature_strict_ = extractConfig.strictMode;
        featuresParams.multi_euler_angles_ = euler_angles;
        featuresParams.multi_landmarks_96_ = landmarks96;
        featuresParams.multi_tracking_id_ = tracking_ids_;
        featuresParams.quality_detect_switch_ = false;
        featuresInfo = new FaceFeaturesInfo();
        featuresParams.extact_single_frame_ = true;

        // The whole call, from the shared params to the copied results, holds this instance's lock.
        synchronized (this) {
            if (faceFeatures != null &&
                    faceFeatures.ExtractFeaturesV3(mMFrame, featuresParams, featuresInfo)) {
                Logger.e("-----");
                // Copies only as many rows as the model returned; e.g. with 3 faces and 2 rows,
                // face 2 keeps its previous features.
                for (int j = 0; j < faces.size(); j++) {
                    if (featuresInfo.featuers_big_features_ != null
                            && featuresInfo.featuers_big_features_.length >= j + 1)
                        faces.get(j).features = featuresInfo.featuers_big_features_[j];
                }
            } else {
                // Reached when the model object is null or extraction fails; no face is changed
                // then.
                return false;
            }
        }

        return true;
    }

    /**
     * 特征值提取配置项
     */
    public final static class ExtractConfig {
        public int bigFeaturesVersion;
        public boolean strictMode;
        public float[] angleLimits;
    }
}
