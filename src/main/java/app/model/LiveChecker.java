package app.model;

import com.dorviria.xscan.bean.MNFace;
import com.momocv.MMFrame;
import com.momocv.videoprocessor.VideoProcessor;

import java.util.List;

/**
 * Checks the faces of the face scan for a live person. A face turned past the angle limits (yaw,
 * pitch, roll in degrees) gets the error code ANGLE_ERROR; the others keep theirs. check returns how
 * many faces passed.
 */
public class LiveChecker {
    public static final int ANGLE_ERROR = 1;

    /** The native checker; null once released, and while no model is loaded. */
    public VideoProcessor nativeChecker;

    public static final class Params {
        public int featureVersion;
        public boolean enabled;
        public float[] angleLimits;
    }

    public synchronized int check(MMFrame frame, Params params, List<MNFace> faces) {
        if (faces == null || params == null || !params.enabled) {
            return 0;
        }
        int passed = 0;
        for (MNFace face : faces) {
            if (withinLimits(face.eulerAngles, params.angleLimits)) {
                passed++;
            } else {
                face.mFaceErrorCode = ANGLE_ERROR;
            }
        }
        return passed;
    }

    private static boolean withinLimits(float[] angles, float[] limits) {
        if (angles == null || limits == null) {
            return true;
        }
        for (int i = 0; i < angles.length && i < limits.length; i++) {
            if (Math.abs(angles[i]) > limits[i]) {
                return false;
            }
        }
        return true;
    }
}
