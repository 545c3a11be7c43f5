package app.model;

import java.util.List;

/**
 * The face model files a camera pipeline loads in the background, and who is told when they
 * change.
 */
public final class BackgroundModels {
    public List<String> faceModels;
    public ModelCallback callback;
}
