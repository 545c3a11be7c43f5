package app.model;

import com.dorviria.xscan.bean.MNFace;
import com.momocv.MMFrame;
import com.momocv.videoprocessor.VideoProcessor;

import java.util.List;

/**
 * Follows the faces of the face scan from frame to frame. track keeps the faces the processor found
 * and tells whether the face it followed is still there: NO_FACE when the frame holds none,
 * FACE_CHANGED when the followed face gave way to another, else the number of faces.
 */
public class FaceTracker {
    public static final int NO_FACE = -4;
    public static final int FACE_CHANGED = -3;

    /** The native tracker; null once released, and while no model is loaded. */
    public VideoProcessor nativeTracker;
    private Integer trackedId;

    /** How the frame was taken: the tracker's mode and option, and how the camera turns it. */
    public static final class Params {
        public int trackerMode;
        public boolean flipped;
        public int trackerOption;
        public int rotateDegree;
        public int restoreDegree;
    }

    public synchronized int track(MMFrame frame, Params params, List<MNFace> faces) {
        if (faces == null || faces.isEmpty()) {
            trackedId = null;
            return NO_FACE;
        }
        Integer id = faces.get(0).trackId;
        boolean changed = trackedId != null && id != null && !trackedId.equals(id);
        trackedId = id;
        return changed ? FACE_CHANGED : faces.size();
    }
}
