/*
 * Runs hand gesture recognition synchronously on whichever thread calls onFrame, using the shared
 * HandGestureRecognizer singleton that start creates and stop releases. Each frame is described in
 * frameData along with orientation, rotation and flip values taken from the FaceTrackResult. The
 * returned boxes go to XEHand when FeatureSwitch allows it, and to the listener either way.
 * setInterval is ignored, so every call is processed.
 */
package com.dorviria.mcamera.mask.gesture;

import android.os.SystemClock;

import com.dorviria.xeengine.bean.XEGestureInfo;
import com.dorviria.xeengine.bean.XEHandInfo;
import com.dorviria.xeengine.xnative.XEHand;
import com.momocv.MMBox;
import com.momocv.handgesture.HandGestureInfo;

import java.util.ArrayList;

import app.model.FaceTrackResult;
import app.model.FeatureSwitch;
import app.model.FrameHolder;
import app.model.HandGestureRecognizer;
import app.model.MMBoxHolder;

public final class HandGestureDetector extends Detector {
    private FrameHolder frameData = new FrameHolder();

    public HandGestureDetector() {
    }

    @Override
    public void start() {
        HandGestureRecognizer.Holder.getInstance().create();
    }

    @Override
    public void stop() {
        this.clearListener();
        HandGestureRecognizer.Holder.getInstance().release();
    }

    @Override
    public void onFrame(FaceTrackResult result) {
        long start = SystemClock.uptimeMillis();
        MMBoxHolder msg = new MMBoxHolder();
        // step_ equals the width, so the image rows are treated as having no padding.
        this.frameData.mmFrame.format_ = 17;
        this.frameData.mmFrame.step_ = result.width;
        this.frameData.mmFrame.width_ = result.width;
        this.frameData.mmFrame.height_ = result.height;
        byte[] array = result.imageData;
        this.frameData.mmFrame.data_ptr_ = array;
        this.frameData.mmFrame.data_len_ = array.length;
        HandGestureRecognizer.Holder.getInstance().setOrientation(result.orientation);
        // Rotation is taken from result.frameIndex and the flip from result.active, the same
        // mapping ObjectDetector uses.
        HandGestureRecognizer.Holder.getInstance().setRotateDegree(result.frameIndex);
        HandGestureRecognizer.Holder.getInstance().setFlipped(result.active);
        HandGestureInfo handGestureInfo = (HandGestureInfo)HandGestureRecognizer.Holder.getInstance().process(this.frameData.mmFrame);
        // A null result sends nothing anywhere; a non-null result with no boxes still reaches the
        // listener.
        if(handGestureInfo != null) {
            if(FeatureSwitch.isEnabled()) {
                publishHandInfos(handGestureInfo.hand_gesture_results_);
            }

            msg.boxes = handGestureInfo.hand_gesture_results_;
            if(this.listener != null) {
                this.listener.onResult(msg);
            }
        }

    }

    /**
     * Packs all non-null boxes into a single XEHandInfo. For example, boxes [a, null, b] give one
     * hand with two gestures. Null or empty input publishes an empty list.
     */
    private static void publishHandInfos(MMBox[] gestures) {
        ArrayList<XEHandInfo> handInfos = new ArrayList<>();
        if(gestures != null && gestures.length > 0) {
            int handInfo = gestures.length;
            ArrayList<XEGestureInfo> gestureInfos = new ArrayList<>(handInfo);
            MMBox[] boxes = gestures;
            int length = gestures.length;

            for(int index = 0; index < length; ++index) {
                MMBox box = boxes[index];
                if(box != null) {
                    XEGestureInfo gestureInfo = new XEGestureInfo();
                    gestureInfo.type = box.class_name_;
                    // Bounds are stored as floats in the order x, y, width, height.
                    gestureInfo.bounds = new float[]{box.x_, box.y_, box.width_, box.height_};
                    gestureInfo.score = box.score_;
                    gestureInfos.add(gestureInfo);
                }
            }

            XEHandInfo hand = new XEHandInfo();
            hand.gestures = gestureInfos;
            handInfos.add(hand);
        }

        XEHand.setHandInfos(handInfos);
    }

    @Override
    public void setInterval(int interval) {
    }
}
