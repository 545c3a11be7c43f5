/*
 * Turns a loaded sync bundle into its first profile, with the bundle's first chat session
 * attached, or a new default session when the bundle has none.
 */
package app.model;

public final class AnchorMapper implements Func1 {
    public static final AnchorMapper INSTANCE = new AnchorMapper();

    public final Object call(Object obj) {
        SyncBundle syncBundle = (SyncBundle)obj;
        // The bundle must hold at least one profile, since get(0) has no fallback.
        UserProfile7 profile = syncBundle.data.profiles.get(0);
        profile.chatSession = CollectionUtils.isNullOrEmpty(syncBundle.data.chatSessions) ? ChatSession.newDefault() : syncBundle.data.chatSessions.get(0);
        return profile;
    }
}
