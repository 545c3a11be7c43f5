package app.model;

/**
 * The makeup strength a filter group hands to its main filter, from 0 to 1. The group owns it and
 * releases it in destroy(), after which it reads 0.
 */
public final class StrengthParameter {
    private float value;

    public StrengthParameter(float value) {
        this.value = value;
    }

    public final float get() {
        return value;
    }

    public final void destroy() {
        value = 0f;
    }
}
