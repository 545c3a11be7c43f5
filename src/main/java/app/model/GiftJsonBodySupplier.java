/*
 * Holds a JSONObject and defers GiftRepository.buildJson on it until call(), which runs the build
 * again each time.
 */
package app.model;

import org.json.JSONObject;
import rx.functions.Func0;

final class GiftJsonBodySupplier implements Func0 {

    private final JSONObject json;

    public GiftJsonBodySupplier(final JSONObject json) {
        this.json = json;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildJson(json);
    }
}
