/*
 * Wraps a native HandGesture detector behind synchronized methods, so loading, processing and
 * release on the shared instance never interleave. loadModel remembers the path, and create
 * rebuilds the detector after release and reloads that path. process copies the inherited rotation
 * and flip settings plus handGestureType into reused params, then runs the detector on an MMFrame.
 */
package app.model;

import android.text.TextUtils;

import com.momocv.MMFrame;
import com.momocv.handgesture.HandGesture;
import com.momocv.handgesture.HandGestureInfo;
import com.momocv.handgesture.HandGestureParams;

public final class HandGestureRecognizer extends GestureProcessor {

    private String modelPath;
    private HandGestureParams gestureParams = new HandGestureParams();
    private HandGesture gesture;

    public int handGestureType = 0;

    public final synchronized boolean loadModel(String modelPath) {
        this.modelPath = modelPath;
        // Creating the detector lazily lets loadModel run before create or after release.
        if (this.gesture == null) {
            this.gesture = new HandGesture();
        }
        if (!TextUtils.isEmpty(this.modelPath)) {
            // Returns the detector's own load result. An empty path yields false without loading.
            return this.gesture.LoadModel(this.modelPath);
        }
        return false;
    }

    public final synchronized void create() {
        if (this.gesture == null)
            this.gesture = new HandGesture();
        if (!TextUtils.isEmpty(this.modelPath))
            this.loadModel(this.modelPath);
    }

    public final synchronized void release() {
        if (this.gesture != null) {
            this.gesture.Release();
            this.gesture = null;
        }
    }


    public final synchronized Object process(Object HandGestureInput) {
        MMFrame input = (MMFrame) HandGestureInput;
        this.gestureParams.restore_degree_ = this.restoreDegree;
        this.gestureParams.rotate_degree_ =  this.rotateDegree;
        this.gestureParams.fliped_show_ = this.flipped;
        this.gestureParams.handgesture_type_ = this.handGestureType;
        // A fresh result object is made on each call, so a returned result is not overwritten by
        // later frames.
        HandGestureInfo handGestureInfo = new HandGestureInfo();
        // After release, process returns null instead of a result.
        if (this.gesture != null)
            this.gesture.ProcessFrame(input, this.gestureParams, handGestureInfo);
        else
            return null;
        return  handGestureInfo;
    }

    public static final class Holder {
        private static HandGestureRecognizer instance = new HandGestureRecognizer();

        public static HandGestureRecognizer getInstance() {
            return instance;
        }
    }

}
