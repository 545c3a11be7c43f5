/*
 * Func0 returning FaceVerificationRepository.loadString for the string captured at construction.
 */
package app.model;

import rx.functions.Func0;

final class LoadStringCallable implements Func0 {

    private final String value;

    public LoadStringCallable(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.loadString(this.value);
    }
}
