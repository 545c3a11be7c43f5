/*
 * Predicate that passes a Pair3 only while pendingLike is set and the first element of the Triple
 * in its second slot, a String, equals pendingLike's id.
 */
package app.model;
import rx.functions.Func1;

final class LikeControllerMatchFilter implements Func1 {
    private final LikeController controller;

    public LikeControllerMatchFilter(LikeController controller) {
        this.controller = controller;
    }

    @Override
    public Object call(Object value) {
        LikeController controller = this.controller;
        Pair3 pair = (Pair3) value;
        return controller.pendingLike != null && ((String) ((Triple) pair.second).first).equals(controller.pendingLike.id);
    }
}
