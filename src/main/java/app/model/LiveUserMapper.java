package app.model;

/**
 * Takes the user out of a live user response: the first of its users, or null when it has none.
 */
final class LiveUserMapper implements Func1 {
    public static final LiveUserMapper INSTANCE = new LiveUserMapper();

    public LiveUserMapper() {
    }

    @Override
    public final Object call(Object o) {
        SyncBundle bundle = (SyncBundle) o;
        if (bundle == null || bundle.data == null || CollectionUtils.isEmpty(bundle.data.users)) {
            return null;
        }
        return bundle.data.users.get(0);
    }
}
