/*
 * Base for frame detectors whose lifecycle methods do nothing by default. Subclasses override
 * start, onFrame, setInterval and stop, and report boxes through the single ResultListener held in
 * the protected field.
 */
package com.dorviria.mcamera.mask.gesture;

import app.model.FaceTrackResult;
import app.model.MMBoxHolder;

public class Detector {
    protected Detector.ResultListener listener;

    public Detector() {
    }

    public void setListener(Detector.ResultListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public void start() {
    }

    public void setInterval(int interval) {
    }

    public void onFrame(FaceTrackResult result) {
    }

    public void stop() {
    }

    public interface ResultListener {
        void onResult(MMBoxHolder boxes);
    }
}
