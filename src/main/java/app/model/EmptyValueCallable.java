/*
 * Stateless Func0, shared through INSTANCE, returning FaceVerificationRepository.emptyValue() each
 * time it is called.
 */
package app.model;

import rx.functions.Func0;

final class EmptyValueCallable implements Func0 {

    public static final EmptyValueCallable INSTANCE = new EmptyValueCallable();

    public EmptyValueCallable() {

    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.emptyValue();
    }
}
