package app.model;

/**
 * Ignores the value and passes only while a super-like is pending.
 */
final class LikeControllerHasPendingFilter implements ValueMapper {
    private final LikeController controller;

    public LikeControllerHasPendingFilter(LikeController controller) {
        this.controller = controller;
    }

    @Override
    public Object call(Object value) {
        return this.controller.pendingSuperLike != null;
    }
}
