package app.model;

/**
 * Defers building the creation request for the captured item through PublishService.createRequest
 * until call() runs.
 */
final class PublishCall implements dWE {
    private final ActionItem item;

    public PublishCall(ActionItem item) {
        this.item = item;
    }

    @Override
    public final Object call() {
        return PublishService.createRequest(item);
    }
}
