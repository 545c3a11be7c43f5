/*
 * Func0 that defers helper.fetchAuthToken on the captured string, so the lookup runs only when
 * call() is invoked, and returns its result.
 */
package app.model;

import rx.functions.Func0;

final class FetchAuthTokenCallable implements Func0 {

    private final FaceVerificationRepository helper;
    private final String value;

    public FetchAuthTokenCallable(FaceVerificationRepository helper,
                                  String value) {
        this.helper = helper;
        this.value = value;
    }

    @Override
    public final Object call() {
        return this.helper.fetchAuthToken(this.value);
    }
}
