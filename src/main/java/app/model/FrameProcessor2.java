/*
 * Holds the frame-processing engines for a session: a quality checker and a feature extractor
 * created up front, and a video processor that arrives later through VideoProcessorListener, which
 * also toggles processorNotReady. FrameProcessTask clears processing when a frame finishes.
 * release frees the native resources and nulls each field, so a second call finds nothing left to
 * free.
 */
package app.model;

import android.graphics.RectF;

import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.utils.Logger;
import com.momocv.SingleFaceInfo;
import com.momocv.facequality.FaceQuality;
import com.momocv.videoprocessor.VideoInfo;
import com.momocv.videoprocessor.VideoProcessor;

import java.util.List;

public class FrameProcessor2{
    public static final String logTag = "lclclc_" + FrameProcessor2.class.getCanonicalName();
    public static boolean DEBUG;

    public boolean processing;
    FaceQualityChecker qualityAnalyzer;
    FaceFeatureExtractor faceTracker;
    public VideoProcessor videoProcessor;
    /**
     * Stays true until VideoProcessorListener receives the video processor, and turns true again
     * on its error callback.
     */
    public boolean processorNotReady = true;

    public FrameProcessor2(){
        qualityAnalyzer = new FaceQualityChecker();
        faceTracker = new FaceFeatureExtractor();
    }

    /**
     * Synchronized on this processor; the feature release also holds the faceTracker monitor, so
     * it is serialised with any other code synchronising on that object.
     */
    public final synchronized void release(){
        if (videoProcessor != null) {
            videoProcessor.Release();
            videoProcessor = null;
        }
        if(qualityAnalyzer != null) {
            if (qualityAnalyzer.detector != null) {
                qualityAnalyzer.detector.Release();
                qualityAnalyzer.detector = null;
            }
        }
        if(faceTracker != null){
            synchronized (faceTracker){
                if(faceTracker.faceFeatures != null){
                    faceTracker.faceFeatures.Release();
                    faceTracker.faceFeatures = null;
                }
            }
        }
    }

    public interface FaceDetectCallback{
        /**
         * @param succ 质量检测是否成功
         * @param faces 找到的人脸数组
         */
        void onResult(boolean succ, List<MNFace> faces);
    }

    public static final class FaceInfoConverter {
        /**
         * Returns -1 and adds nothing when there is no face array or it is empty; otherwise
         * returns 0 even if every entry was skipped.
         */
        static int extractFaces(final VideoInfo videoInfo, final List<MNFace> faces) {
            if (videoInfo != null && videoInfo.facesinfo_ != null && videoInfo.facesinfo_.length >= 1) {
                SingleFaceInfo[] temp  = videoInfo.facesinfo_;
                for (SingleFaceInfo faceInfo : temp) {
                    if(faceInfo == null){
                        Logger.e(FrameProcessor2.logTag, "faceInfo = null");
                        continue;
                    }else if(faceInfo.face_rect_ == null){
                        Logger.e(FrameProcessor2.logTag," face_rect_ = null");
                        continue;
                    }
                    // face_rect_ is read as left, top, right, bottom, matching the RectF
                    // constructor.
                    final RectF faceRectList = new RectF(faceInfo.face_rect_[0], faceInfo.face_rect_[1], faceInfo.face_rect_[2], faceInfo.face_rect_[3]);
                    final MNFace mnFace = new MNFace();
                    mnFace.trackId =  faceInfo.tracking_id_;
                    mnFace.features_good_quality =  faceInfo.features_quality_;
                    mnFace.faceRect = faceRectList;
                    mnFace.eulerAngles = faceInfo.euler_angles_;
                    mnFace.origin_landmark_96 = faceInfo.orig_landmarks_96_;
                    faces.add(mnFace);
                }
                return 0;
            }else{
                Logger.e(FrameProcessor2.logTag,"video info == null");
                return -1;
            }
        }
    }
}
