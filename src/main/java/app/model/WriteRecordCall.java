/*
 * ResultCallable4 that captures an okhttp3 RequestBody and returns SessionStore.access$25600 of it
 * when called.
 */
package app.model;

import okhttp3.RequestBody;

final class WriteRecordCall implements ResultCallable4 {

    private final RequestBody value;

    public WriteRecordCall(RequestBody value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return SessionStore.access$25600(value);
    }
}
