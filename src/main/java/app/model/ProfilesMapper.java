package app.model;

import java.util.List;

/** Takes a list of users in and keeps each profile among the manager's pages. */
final class ProfilesMapper implements Func1 {
    private final ContentManager manager;

    public ProfilesMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        List<UserProfile7> profiles = response.data.userProfiles;
        if (profiles != null) {
            for (UserProfile7 profile : profiles) {
                if (profile != null) {
                    this.manager.storePage(profile);
                }
            }
        }
        return DefaultHolder.INSTANCE;
    }
}
