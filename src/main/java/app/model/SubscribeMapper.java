package app.model;

final class SubscribeMapper implements Func1 {
    private final ProfileActions actions;
    private final String userId;

    public SubscribeMapper(ProfileActions actions, String userId) {
        this.actions = actions;
        this.userId = userId;
    }

    /**
     * Fetches the profile of the user id captured at construction; the emitted value only
     * triggers the fetch.
     */
    @Override
    public final Object call(Object obj) {
        return ProfileActions.fetchProfile(this.actions, this.userId, null);
    }
}
