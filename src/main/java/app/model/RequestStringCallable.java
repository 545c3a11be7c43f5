/*
 * Func0 that passes the captured string and RequestBody to
 * FaceVerificationRepository.requestString when called, returning its result; the body is held
 * here, not built.
 */
package app.model;

import okhttp3.RequestBody;

import rx.functions.Func0;

final class RequestStringCallable implements Func0 {

    private final String value;
    private final RequestBody requestBody;

    public RequestStringCallable(String value,
                                 RequestBody requestBody) {
        this.value = value;
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.requestString(this.value, this.requestBody);
    }
}
