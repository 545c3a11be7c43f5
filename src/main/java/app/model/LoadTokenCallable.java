/*
 * Func0 returning FaceVerificationRepository.loadToken for the string captured at construction.
 */
package app.model;

import rx.functions.Func0;

final class LoadTokenCallable implements Func0 {

    private final String value;

    public LoadTokenCallable(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.loadToken(this.value);
    }
}
