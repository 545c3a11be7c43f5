package app.model;

/**
 * The moment activities screen's debug tab actions. pollAction loads the first page of
 * activities again.
 */
public final class ActivitiesTabs {
    public static final VoidCallback2 pollAction = new VoidCallback2() {
        @Override
        public void call() {
            PutongApp.userSession.momentService.updateActivities(true, null);
        }
    };

    private ActivitiesTabs() {
    }
}
