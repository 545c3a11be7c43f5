package app.model;

/** Takes the response in and hands on the member's profile (null when it holds none). */
final class MemberMapper implements Func1 {
    private final ContentManager manager;

    public MemberMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        java.util.List<UserProfile7> users = response.data.userProfiles;
        return users == null || users.isEmpty() ? null : users.get(0);
    }
}
