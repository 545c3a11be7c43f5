/*
 * Declares the contract for a liveness-detection component and the callback it reports through.
 * Implementations are driven by a lifecycle of start, pause, resume, reset, stop and release, and
 * receive camera frames one at a time through processFrame. Register and upload work is handed to
 * injected proxy objects. Progress, per-step outcomes, captured face images and the final success
 * or failure go to the listener set with registerListener.
 */
package com.dorviria.xscan.alivedetec;

import android.graphics.RectF;

import com.dorviria.xscan.bean.MNImage;
import com.dorviria.xscan.net.listener.IProxyRegisterNetRequest;
import com.dorviria.xscan.net.listener.IProxyUploadImage;
import com.momocv.videoprocessor.VideoInfo;

import java.util.List;

import app.model.FrameInfo;

public interface IAliveDetector {

    void startDetect();

    void stopDetect();

    void pause();

    void resume();

    void reset();

    /**
     * Takes one raw camera frame plus its geometry and orientation, and returns the native
     * processor's per-frame result.
     */
    VideoInfo processFrame(byte[] data, FrameInfo frameInfo);

    void release();

    void dealRegisterFinished(List<MNImage> registerRequestBean);

    void setProxyUploadImage(IProxyUploadImage proxyUploadImage);

    void setProxyRegisterNetRequest(IProxyRegisterNetRequest proxyRegisterRequest);

    void setRegisterResult(IProxyRegisterNetRequest.RegisterResult registerResult);

    void registerListener(AliveDetectCallback callback);

    /**
     * Receives detection events: start, main-face detection and capture, per-step start and
     * result, live hints with the face oval, the final image list on success, or an error code
     * with a message.
     */
    public interface AliveDetectCallback {
        void onDetectStart();

        void onMainFaceDetected();

        void onMainFaceCaptured(List<MNImage> images);

        void onMainFaceCapturing(List<MNImage> mnImages);

        void onSuccess(List<MNImage> images);

        void onFaceDetecting(int resultState, RectF faceOvalRect, boolean isReDrawBgRect, String info);

        void onFailure(int errorCode, String message);

        void onStepStart(int step, String actionHint);

        void onStepResult(int step, boolean isStepPassed, String actionHint);

        void onPreStartDetecting(int preParedTime);
    }
}
