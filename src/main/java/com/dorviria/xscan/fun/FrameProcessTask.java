/*
 * Runs one camera frame through the full detection chain, usually off the UI thread. It wraps the
 * NV21 bytes in an MMFrame and runs the native processor under the detector lock. It then converts
 * the faces, tracks them, and runs the live checker only when tracking did not return -4. The
 * listener hears true after the live check, false otherwise, and the detector's processing flag is
 * then cleared.
 */
package com.dorviria.xscan.fun;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import com.dorviria.xscan.bean.MNFace;
import com.momocv.MMFrame;
import com.momocv.videoprocessor.VideoInfo;
import com.momocv.videoprocessor.VideoParams;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.model.FaceTracker;
import app.model.FrameInfo;
import app.model.LiveChecker;

public final class FrameProcessTask implements Runnable {

    final FaceDetector detector;

    final byte[] frameData;

    final FrameInfo frameInfo;

    final FaceDetector.DetectListener listener;

    public FrameProcessTask(FaceDetector faceDetector,
                            byte[] data, FrameInfo info, FaceDetector.DetectListener detector_listener) {
        detector = faceDetector;
        frameData = data;
        frameInfo = info;
        listener = detector_listener;
    }

    @Override
    public final void run() {
        VideoInfo videoInfo = new VideoInfo();
        MMFrame frame = new MMFrame();
        frame.data_ptr_ = frameData;
        frame.data_len_ = frameData.length;
        frame.width_ = frameInfo.width;
        frame.height_ = frameInfo.height;
        // Row stride equals width, so the buffer must be tightly packed NV21 with no row padding.
        frame.step_ = frameInfo.width;
        frame.format_ = ImageFormat.NV21;
        // Same monitor as FaceDetector.release. If the processor is already gone, the early return
        // skips the listener and leaves detector.processing unchanged.
        synchronized (detector) {
            if (detector.processor == null) {
                return;
            }
            VideoParams params = new VideoParams();
            // At most two faces per frame. save_features_version_ matches the featureVersion
            // passed to LiveChecker below.
            params.max_faces_ = 2;
            params.rotate_degree_ = frameInfo.rotateDegree;
            params.restore_degree_ = frameInfo.restoreDegree;
            params.fliped_show_ = frameInfo.flipped;
            params.detect_single_frame_ = false;
            params.save_features_ = false;
            params.use_npd_ = true;
            params.asynchronous_save_features_ = true;
            params.feature_strict_ = false;
            params.do_facedect_corp_center_ = false;
            params.save_features_version_ = 1597462955;
            params.debug_on_ = frameInfo.debug;
            params.eye_classify_switch_ = true;
            params.pose_estimation_type_ = 3;
            detector.processor.ProcessFrame(frame, params, videoInfo);
        }
        List<MNFace> faces =  new ArrayList<>();
        // The return code is ignored; with no faces the list stays empty and still goes to the
        // tracker.
        FaceDetector.FaceInfoConverter.convertFaces(videoInfo, faces);
        // debug switch: save the current frame once as a JPEG
        if (FaceDetector.dumpNextFrame) {
            // Cleared before writing, so exactly one frame is dumped per request, even if the
            // write fails.
            FaceDetector.dumpNextFrame = false;
            YuvImage image = new YuvImage(frameData, ImageFormat.NV21,
                    frameInfo.width, frameInfo.height, null);
            // Each dump gets the next counter value, for example fake0.jpg, then fake1.jpg; JPEG
            // quality is 50.
            try (FileOutputStream filecon = new FileOutputStream("/sdcard/3dface/fake" + detector.fakeFrameCount++ + ".jpg")) {
                Log.e("xyxyxy face position...", "width: " + frameInfo.width + ",height:" + frameInfo.height);
                image.compressToJpeg(new Rect(0, 0, frameInfo.width, frameInfo.height), 50, filecon);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FaceTracker tracker = detector.faceTracker;
        FrameInfo info = frameInfo;
        FaceTracker.Params trackParams = new FaceTracker.Params();
        trackParams.trackerMode = info.trackerMode;
        trackParams.flipped = info.flipped;
        trackParams.trackerOption = info.trackerOption;
        trackParams.rotateDegree = info.rotateDegree;
        trackParams.restoreDegree = info.restoreDegree;
        // A result of -4 skips the live check and reports false. Any other value, including other
        // negative codes, runs the checker and reports true.
        if (tracker.track(frame, trackParams, faces) != -4) {
            LiveChecker.Params param = new LiveChecker.Params();
            param.featureVersion = 1597462955;
            param.enabled = true;
            // Angle limits passed to the checker as three values: 40, 45 and 360.
            param.angleLimits = new float[]{40, 45, 360};
            LiveChecker checker = detector.liveChecker;
            checker.check(frame, param, faces);
            if (listener != null) {
                listener.onDetected(true, faces);
            }
        } else {
            if (listener != null) {
                listener.onDetected(false, faces);
            }
        }
        // Reached on both branches, so the flag is cleared whether or not the live check ran.
        detector.processing = false;
    }
}
