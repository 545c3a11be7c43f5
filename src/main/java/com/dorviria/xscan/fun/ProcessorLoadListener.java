/*
 * Receives the outcome of loading the native video processor and stores it on the shared
 * FaceDetector. Success installs the processor and sets ready to false. Failure sets ready to
 * true, logs the message and leaves any existing processor in place.
 */
package com.dorviria.xscan.fun;

import android.util.Log;

import com.momocv.videoprocessor.VideoProcessor;

import app.model.FeatureListeners;

public final class ProcessorLoadListener implements FeatureListeners.ErrorListener {

    final FaceDetector detector;

    public ProcessorLoadListener(FaceDetector faceDetector) {
        detector = faceDetector;
    }

    @Override
    public final void onEvent(int request, Object result) {
        // The cast assumes the load result is a VideoProcessor; any other type throws
        // ClassCastException here.
        detector.processor = (VideoProcessor) result;
        detector.ready = false;
    }

    @Override
    public final void onError(String errorMsg) {
        detector.ready = true;
        Log.e(FaceDetector.TAG, "onFailed: " + errorMsg);
    }
}
