package app.model;

/**
 * Runnable that calls BadgeTabView.finishBadgeAnimation with the stored owner and task when run.
 */
final class CallbackTask3 implements Runnable {
    private final BadgeTabView owner;
    private final ResultCallable4 task;

    public CallbackTask3(BadgeTabView badgeTabView, ResultCallable4 resultCallable4) {
        this.owner = badgeTabView;
        this.task = resultCallable4;
    }

    @Override
    public final void run() {
        BadgeTabView.finishBadgeAnimation(this.owner, this.task);
    }
}
