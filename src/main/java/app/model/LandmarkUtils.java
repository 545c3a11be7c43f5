package app.model;

import java.util.Arrays;

/**
 * Helpers for the face landmarks the vision SDK hands out.
 */
public final class LandmarkUtils {
    private LandmarkUtils() {
    }

    /** A copy of the landmarks, so the warp keeps them while the detector reuses its own array; null stays null. */
    public static float[] copyLandmarks(float[] landmarks) {
        return landmarks == null ? null : Arrays.copyOf(landmarks, landmarks.length);
    }
}
