package app.model;

/**
 * The paid dating's data on the app's servers; the sync of the main screen loads its emergency
 * dates anew: their users go into the profiles table and their ids are kept here.
 */
public final class DatingRepository {

    /** The emergency dates are kept by the repository itself. */
    public final DatingRepository emergencyStore = this;

    /** The ids of the users of the emergency dates, as last loaded. */
    public final java.util.List<String> emergencyIds = new java.util.concurrent.CopyOnWriteArrayList<>();

    public final dWe<DefaultHolder> refresh() {
        return dWe.of(UserSession.send("GET", "dating/emergencies", null, SyncBundle.jsonCodec).map(answer -> {
            PutongApp.userSession.putUsers(answer);
            emergencyIds.clear();
            if (answer.data != null && answer.data.users != null) {
                for (UserProfile7 user : answer.data.users) {
                    emergencyIds.add(user.id);
                }
            }
            return DefaultHolder.INSTANCE;
        }));
    }
}
