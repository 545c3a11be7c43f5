/*
 * Stateless Func0, shared through INSTANCE, that returns
 * FaceVerificationRepository.defaultResult() on each call.
 */
package app.model;

import rx.functions.Func0;

final class DefaultResultCallable implements Func0 {

    public static final DefaultResultCallable INSTANCE = new DefaultResultCallable();

    public DefaultResultCallable() {

    }

    @Override
    public final Object call() {
        return FaceVerificationRepository.defaultResult();
    }
}
