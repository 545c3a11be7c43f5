/*
 * Stateless Func0, shared through INSTANCE, returning FaceVerificationRepository.defaultValue()
 * each time it is called.
 */
package app.model;

import rx.functions.Func0;

final class DefaultValueCallable implements Func0 {

    public static final DefaultValueCallable INSTANCE = new DefaultValueCallable();

    public DefaultValueCallable() {

    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.defaultValue();
    }
}
