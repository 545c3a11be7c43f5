/*
 * ResultCallable4 that captures a key and an okhttp3 RequestBody and returns
 * SessionStore.access$28100 of both when call runs.
 */
package app.model;

import okhttp3.RequestBody;

final class UpdateRecordCall implements ResultCallable4 {

    private final String key;

    private final RequestBody value;

    public UpdateRecordCall(String key, RequestBody value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        return SessionStore.access$28100(key, value);
    }
}
