/*
 * Receives absolute model file paths once models are found; face paths come as one list, which
 * MmcvModelLoader fills with two entries.
 */
package app.model;

import java.util.List;

public interface ModelCallback {

    void setBodyLandmarkModel(String landmarkModelFile);

    void setHandGestureModel(String handGestureModelFile);

    void setFaceModels(List<String> faceModelFiles);

    void setObjectDetectModel(String objectDetectModelFile);

    void setMomentModel(String momentModelFile);

}
