package app.model;

import com.talvetra.doki.media.entity.FaceParameter;

/**
 * Stand-in for the makeup renderer's main pass (the GL program is not in this tree): it keeps the
 * face data, the mask and overlay sources and the strength MakeupFilter hands it, and passes the
 * picture on to its targets unchanged.
 */
public final class MainMakeupFilter extends NoOpFilter implements MMCVAware {
    /** The lipstick mask pass whose output this pass blends. */
    public ThresholdMaskFilter composite;
    /** The pupil overlay pass. */
    public EyeSamplePointProgram overlaySource;
    public StrengthParameter strengthParam;
    private FaceTrackResult faceTrackResult;
    private FaceParameter faceParameter;

    @Override
    public final void setMMCVInfo(FaceTrackResult faceTrackResult) {
        this.faceTrackResult = faceTrackResult;
    }

    public final void setFaceParameter(FaceParameter faceParameter) {
        this.faceParameter = faceParameter;
    }
}
