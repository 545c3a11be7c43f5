package app.model;

final class SubscribeMapper implements Func1 {
    private final ProfileActions actions;
    private final String userId;

    public SubscribeMapper(ProfileActions actions, String userId) {
        this.actions = actions;
        this.userId = userId;
    }

    /**
     * Passes the emitted Unit to mapWithId along with the user id captured at construction.
     */
    @Override
    public final Object call(Object obj) {
        return ProfileActions.mapWithId(this.actions, this.userId, (Unit) obj);
    }
}
