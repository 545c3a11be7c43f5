package app.model;

/**
 * Implemented by filters whose effect intensity can be adjusted.
 */
public interface IntensityAdjustable {

    /**
     * Sets the intensity of the effect
     */
    void setIntensity(float intensity);
}
