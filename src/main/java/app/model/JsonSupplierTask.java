/*
 * Holds a JSONObject and returns FaceVerificationRepository.parseJson of it on each call(),
 * deferring that work until then.
 */
package app.model;

import org.json.JSONObject;

final class JsonSupplierTask implements ResultCallable4 {
    private final JSONObject json;

    public JsonSupplierTask(JSONObject json) {
        this.json = json;
    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.parseJson(json);
    }
}
