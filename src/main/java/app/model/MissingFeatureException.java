/*
 * Unsupported-operation exception that carries the absent Feature and builds its message from it
 * each time the message is read.
 */
package app.model;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    private final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // Capacity is the feature's text length plus 8, the length of "Missing ". A null feature
        // prints as "null".
        return new StringBuilder(String.valueOf(valueOf).length() + 8).append("Missing ").append(valueOf).toString();
    }
}
