package app.model;

/** Likes the moment (a PUT) or takes the like back (a DELETE): ContentManager.buildToggleRequest. */
final class SubscriptionRequest implements ResultCallable4 {
    private final String ownerId;
    private final String momentId;
    private final boolean enabled;

    public SubscriptionRequest(String ownerId, String momentId, boolean enabled) {
        this.ownerId = ownerId;
        this.momentId = momentId;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        return ContentManager.buildToggleRequest(this.ownerId, this.momentId, this.enabled);
    }
}
