package app.model;

/** Tells the follow stream that the user is now followed. */
final class FollowNotifyTask implements Runnable {
    private final ContentManager manager;
    private final UserProfile7 user;

    public FollowNotifyTask(ContentManager manager, UserProfile7 user) {
        this.manager = manager;
        this.user = user;
    }

    @Override
    public final void run() {
        this.manager.followChanged.onNext(new Pair3<>(this.user, true));
    }
}
