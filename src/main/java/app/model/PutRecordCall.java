/*
 * ResultCallable4 that captures a key, a name and an okhttp3 RequestBody, passes all three in that
 * order to SessionStore.access$27700 when called, and returns the result.
 */
package app.model;

import okhttp3.RequestBody;

final class PutRecordCall implements ResultCallable4 {

    private final String key;

    private final String name;

    private final RequestBody value;

    public PutRecordCall(String key, String name, RequestBody value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object call() {
        return SessionStore.access$27700(key, name, value);
    }
}
