package app.model;

/**
 * Loads the camera's vision models (face, hand gesture, object, moment and body landmark) and
 * hands each model file's path to the callback once it is ready. featureEnabled is the switch
 * that turns model loading off for the whole app.
 */
public abstract class ModelTaskBase {
    public static boolean featureEnabled = true;

    protected final ModelCallback callback;

    protected ModelTaskBase(ModelCallback callback) {
        this.callback = callback;
    }

    /** True when nothing should be loaded: the switch is off or nobody takes the models. */
    protected final boolean isNotReady() {
        return !featureEnabled || callback == null;
    }

    public abstract void loadFaceModels();

    public abstract void loadObjectDetectModel();

    public abstract void loadHandGestureModel();

    public abstract void loadMomentModel();

    public abstract void loadBodyLandmarkModel();
}
