package app.model;

import com.momocv.objectdetect.ObjectDetect;

/**
 * The one object-detection model of the camera: the native detector and the model file it loads.
 * ObjectDetector creates the detector on start and releases it on stop.
 */
public final class ObjectDetectModel {
    public ObjectDetect objectDetect;
    public String modelPath;

    public static final class Holder {
        private static final ObjectDetectModel instance = new ObjectDetectModel();

        public static ObjectDetectModel getInstance() {
            return instance;
        }
    }

    private ObjectDetectModel() {
    }

    /** Loads the model file into the detector, creating the detector first if there is none. */
    public synchronized boolean loadModel(String path) {
        modelPath = path;
        if (objectDetect == null) {
            objectDetect = new ObjectDetect();
        }
        return objectDetect.LoadModel(path);
    }
}
