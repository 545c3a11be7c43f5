package app.model;

import java.util.List;

/**
 * The ranking's gift flow: when the gifts were sent to the user they were chosen for, that user
 * gets a super like carrying them, and the target is cleared.
 */
final class GiftResultAction implements Action1 {
    private final LikeController controller;
    private final int position;

    public GiftResultAction(LikeController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public final void call(Object value) {
        final Triple result = (Triple) value;
        final UserProfile7 target = controller.giftTarget;
        if (target == null || !Boolean.TRUE.equals(result.third) || !target.id.equals(result.first)) {
            return;
        }
        controller.giftTarget = null;
        controller.like(target, true, true, (List<GiftRecord3>) result.second, position);
    }
}
