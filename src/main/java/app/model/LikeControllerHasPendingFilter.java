/*
 * Func1 predicate that ignores its value and passes it only while the controller's
 * pendingSuperLike is set, read at each call.
 */
package app.model;
import rx.functions.Func1;

final class LikeControllerHasPendingFilter implements Func1 {
    private final LikeController controller;

    public LikeControllerHasPendingFilter(LikeController controller) {
        this.controller = controller;
    }

    @Override
    public Object call(Object value) {
        return this.controller.pendingSuperLike != null;
    }
}
