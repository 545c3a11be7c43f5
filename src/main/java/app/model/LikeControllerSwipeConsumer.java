/*
 * Resends the controller's pendingSuperLike after a swipe, turning the direction into like flags
 * and always using position 2 with no liked list.
 */
package app.model;

import rx.functions.Action1;

final class LikeControllerSwipeConsumer implements Action1 {
    private final LikeController controller;
    private final int direction;

    public LikeControllerSwipeConsumer(LikeController controller, int direction) {
        this.controller = controller;
        this.direction = direction;
    }

    @Override
    public void call(Object value) {
        LikeController controller = this.controller;
        int direction = this.direction;
        boolean isLike;
        boolean isSuperLike;
        // RIGHT and UP count as likes and only UP as a super like; e.g. LEFT gives false and
        // false, while UP gives true and true.
        if (direction != SwipeCardView2.Direction.RIGHT.value && direction != SwipeCardView2.Direction.UP.value) {
            isLike = false;
        } else {
            isLike = true;
        }

        if (direction != SwipeCardView2.Direction.UP.value) {
            isSuperLike = false;
        } else {
            isSuperLike = true;
        }

        controller.like(controller.pendingSuperLike, isLike, isSuperLike, null, 2);
    }
}
