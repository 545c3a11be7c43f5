package app.model;

final class AnalyticsAction implements Runnable {
    private final SyncBundle response;
    private final String id;

    public AnalyticsAction(SyncBundle response, String id) {
        this.response = response;
        this.id = id;
    }

    @Override
    public final void run() {
        FeedRepository.trackPairLoaded(response, id);
    }
}
