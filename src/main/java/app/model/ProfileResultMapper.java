package app.model;

import java.util.List;

/**
 * Takes a profile response in and hands on the profile of userId it holds, kept among the
 * manager's pages; null when the response lacks it.
 */
public final class ProfileResultMapper implements Func1 {
    private final ContentManager manager;
    private final String userId;

    public ProfileResultMapper(ContentManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        List<UserProfile7> users = response.data.userProfiles;
        if (users != null) {
            for (UserProfile7 user : users) {
                if (this.userId.equals(user.id)) {
                    this.manager.storePage(user);
                    return user;
                }
            }
        }
        return null;
    }
}
