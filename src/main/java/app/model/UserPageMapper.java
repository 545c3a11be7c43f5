package app.model;

import java.util.List;

/** Takes a user's page in and keeps the user's profile among the manager's pages. */
final class UserPageMapper implements Func1 {
    private final ContentManager manager;
    private final String userId;

    public UserPageMapper(ContentManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        List<UserProfile7> profiles = response.data.userProfiles;
        if (profiles != null) {
            for (UserProfile7 profile : profiles) {
                if (profile != null && this.userId.equals(profile.id)) {
                    this.manager.storePage(profile);
                }
            }
        }
        return DefaultHolder.INSTANCE;
    }
}
