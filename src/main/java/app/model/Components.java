package app.model;

/**
 * The app's modules as the screens reach them by name. The moments module's feed state is the
 * signed-in session's moments: each call goes to the session of the moment it is made.
 */
public final class Components {
    public static final MomentsModule momentsModule = new MomentsModule();

    private Components() {
    }

    public static final class MomentsModule {
        public final FeedState feedState = new FeedState();

        MomentsModule() {
        }
    }

    /** What the moments feed screens tell the moments when they show. */
    public static final class FeedState {
        FeedState() {
        }

        /** The feed came on screen: its first page loads again unless it did in the last minute. */
        public final void onFeedShown() {
            PutongApp.userSession.moments.onFeedShown();
        }
    }

    /** The modules as one object, for the screens that reach them through an instance. */
    public static final Components instance = new Components();

    /** Which VIP intro cards the user has seen. */
    public final VipIntroTracker vipIntroTracker = new VipIntroTracker();
}
