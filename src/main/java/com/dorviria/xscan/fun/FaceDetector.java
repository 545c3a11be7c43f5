/*
 * Owns the native face pipeline: a video processor, a face tracker and a live checker, shared with
 * FrameProcessTask. The processor arrives asynchronously through ProcessorLoadListener. Frame
 * processing and release both lock on this detector, so the processor cannot be nulled mid-frame.
 * FaceInfoConverter turns raw per-face results into MNFace objects for tracking and listeners.
 */
package com.dorviria.xscan.fun;

import android.graphics.RectF;

import com.dorviria.xscan.bean.MNFace;
import com.dorviria.xscan.utils.Logger;
import com.momocv.SingleFaceInfo;
import com.momocv.videoprocessor.VideoInfo;
import com.momocv.videoprocessor.VideoProcessor;

import java.util.List;

import app.model.FaceTracker;
import app.model.LiveChecker;

public class FaceDetector {
    public static final String TAG = "xyxyxy_" + FaceDetector.class.getCanonicalName();

    /**
     * Static flags shared by every detector; FrameProcessTask clears dumpNextFrame after writing
     * one frame to disk.
     */
    public static boolean debugEnabled, dumpNextFrame;

    /**
     * Set by ProcessorLoadListener once loading succeeds; while it is null, frame tasks return
     * without doing any work.
     */
    public VideoProcessor processor;
    FaceTracker faceTracker = new FaceTracker();
    LiveChecker liveChecker = new LiveChecker();
    /**
     * FrameProcessTask clears processing after delivering results; ProcessorLoadListener sets
     * ready false on a successful load and true on error.
     */
    public boolean processing, ready = true;

    /**
     * Counter used to give each dumped debug frame a distinct file name.
     */
    int fakeFrameCount;

    /**
     * Synchronized on this detector, the same lock FrameProcessTask holds around ProcessFrame, so
     * release waits for an in-flight frame to finish. Each native handle is nulled after release,
     * so calling this again does nothing.
     */
    public final synchronized void release() {
        if (processor != null) {
            processor.Release();
            processor = null;
        }
        if (faceTracker != null) {
            FaceTracker tracker = faceTracker;
            if (tracker.nativeTracker != null) {
                tracker.nativeTracker.Release();
                tracker.nativeTracker = null;
            }
        }
        if (liveChecker != null) {
            LiveChecker checker = liveChecker;
            // The checker's own lock is also taken here, so release does not interleave with other
            // code holding that lock.
            synchronized (checker) {
                if (checker.nativeChecker != null) {
                    checker.nativeChecker.Release();
                    checker.nativeChecker = null;
                }
            }
        }
    }

    public static final class FaceInfoConverter {
        /**
         * Appends to reuseList without clearing it. It returns -1 when there is no frame info or
         * the face array is empty. Otherwise it returns 0, even if every entry was skipped and
         * nothing was added.
         */
        static int convertFaces(VideoInfo videoInfo, List<MNFace> reuseList) {
            if (videoInfo == null
                    || videoInfo.facesinfo_ == null
                    || videoInfo.facesinfo_.length < 1) {
                Logger.e(TAG, "video info == null");
                return -1;
            }
            MNFace face;
            RectF faceRect;
            for (SingleFaceInfo faceInfo : videoInfo.facesinfo_) {
                if (faceInfo == null) {
                    Logger.e(TAG, "faceInfo = null");
                    continue;
                } else if (faceInfo.face_rect_ == null) {
                    Logger.e(TAG, " face_rect_ = null");
                    continue;
                }
                // RectF takes left, top, right, bottom, so face_rect_ must hold at least four
                // values in that order.
                faceRect = new RectF(faceInfo.face_rect_[0], faceInfo.face_rect_[1], faceInfo.face_rect_[2], faceInfo.face_rect_[3]);
                face = new MNFace();

                face.trackId = faceInfo.tracking_id_;
                face.features_good_quality = faceInfo.features_quality_;
                face.faceRect = faceRect;
                face.eulerAngles = faceInfo.euler_angles_;
                face.origin_landmark_96 = faceInfo.orig_landmarks_96_;
                face.landMarks_96 = faceInfo.landmarks_96_;

                reuseList.add(face);
            }
            return 0;
        }
    }

    public interface DetectListener {
        void onDetected(boolean alive, List<MNFace> faces);
    }
}
