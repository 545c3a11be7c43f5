package app.model;

/** The status of the user-activity sync's response (CreditScoreApi.syncUserActivity). */
final class ActivitySyncMapper implements Func1 {
    public static final ActivitySyncMapper INSTANCE = new ActivitySyncMapper();

    private ActivitySyncMapper() {
    }

    @Override
    public final Object call(Object value) {
        return CreditScoreApi.getStatus((SyncBundle) value);
    }
}
