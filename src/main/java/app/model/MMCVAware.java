package app.model;

/**
 * A filter that draws from face tracking: it receives each frame's tracking result.
 */
public interface MMCVAware {
    void setMMCVInfo(FaceTrackResult faceTrackResult);
}
