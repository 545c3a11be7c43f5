package app.model;

import com.momocv.FaceAttributes;
import com.momocv.SingleFaceInfo;

/** One tracked face of a FaceTrackResult: its landmarks and, when tracked, its attributes. */
public final class FaceEntry {
    public SingleFaceInfo landmarkInfo;
    public FaceAttributes warpOutput;
}
