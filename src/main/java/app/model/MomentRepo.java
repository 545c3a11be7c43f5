package app.model;

/**
 * The feed screen's way into the moments: its dot prefs (made on first use) and the sync of the
 * signed-in user's moments.
 */
public final class MomentRepo {
    public static MomentPrefs prefs;
    public static final Sync sync = new Sync();

    private MomentRepo() {
    }

    /** The signed-in user's moments as they change, and a reload of the feed. */
    public static final class Sync {
        public final fNL<Moment> updates = fNL.of(PutongApp.userSession.moments.momentSubject);

        public final void refresh() {
            PutongApp.userSession.moments.refresh();
        }
    }
}
