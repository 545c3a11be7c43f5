package app.model;

/** Keeps the signed-in user's own profile among the manager's pages each time it changes. */
public final class BeautyChatListInitializer implements Action1 {
    private final ContentManager manager;

    public BeautyChatListInitializer(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object profile) {
        if (profile != null) {
            this.manager.storePage((UserProfile7) profile);
        }
    }
}
