/*
 * Resends the controller's pendingLike as a plain like, taking the liked list from the second
 * element of the Triple inside the value's Pair3 and using direction as the position.
 */
package app.model;

import java.util.List;
import rx.functions.Action1;

final class LikeControllerRetryConsumer implements Action1 {
    private final LikeController controller;
    private final int direction;

    public LikeControllerRetryConsumer(LikeController controller, int direction) {
        this.controller = controller;
        this.direction = direction;
    }

    @Override
    public void call(Object value) {
        LikeController controller = this.controller;
        int direction = this.direction;
        Pair3 pair = (Pair3) value;
        controller.like(controller.pendingLike, true, false, (List) ((Triple) pair.second).second, direction);
    }
}
