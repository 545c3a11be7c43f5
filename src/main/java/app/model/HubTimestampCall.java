package app.model;

/**
 * Defers GiftRepository.buildTimestamp for the captured time value until call() runs, and returns
 * its result.
 */
final class HubTimestampCall implements dWE {
    private final long timestamp;

    public HubTimestampCall(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildTimestamp(timestamp);
    }
}
