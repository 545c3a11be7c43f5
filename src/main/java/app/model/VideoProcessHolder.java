/*
 * Mutable state shared by video processing tasks: the processor, face model paths, track count and
 * error callback. FaceModelLoadTask reads and writes it, and faceLoaded is volatile so other
 * threads see its updates.
 */
package app.model;

import com.momocv.beauty.BeautyProcessor;
import com.momocv.videoprocessor.VideoProcessor;

import java.util.List;

public final class VideoProcessHolder {
    VideoProcessor videoProcessor;
    BeautyProcessor beautyProcessor = null;

    public volatile boolean faceLoaded = false;
    public List<String> faceModelPaths = null;

    private boolean initialized = false;
    public int trackCount = 0;
    public CameraListeners.ErrorCallback faceCallback = null;


}
