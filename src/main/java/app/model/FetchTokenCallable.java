/*
 * Func0 returning FaceVerificationRepository.fetchToken for the string captured at construction.
 */
package app.model;

import rx.functions.Func0;

final class FetchTokenCallable implements Func0 {

    private final String value;

    public FetchTokenCallable(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.fetchToken(this.value);
    }
}
