package app.model;

import java.util.Map;

/**
 * The callbacks FeatureManager reports through: ResultCallback hears, per feature type, whether
 * its resources are ready; ErrorListener hears a feature fail or hand over the object it built.
 */
public final class FeatureListeners {

    private FeatureListeners() {
    }

    public interface ResultCallback {
        void onStateChanged(Map<Integer, Boolean> results);
    }

    public interface ErrorListener {
        void onError(String message);

        void onEvent(int id, Object value);
    }
}
