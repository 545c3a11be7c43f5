package app.model;

import rx.Observable;

/**
 * The user's settings as the settings screens edit them: the moment settings kept on the device,
 * the channels' notification settings, and the flags saved on the app's servers.
 */
public final class SettingsStore {

    private final UserSession session;
    public final ConfigPreference channelSettings;

    public SettingsStore(UserSession session) {
        this.session = session;
        this.channelSettings = session.itemCache;
    }

    public final MomentSettings get() {
        return session.preferences.momentSettings.get();
    }

    public final void save(MomentSettings settings) {
        session.preferences.momentSettings.set(settings);
    }

    /** Saves the notification settings on the server; the answer is the channel's settings. */
    public final Observable<ChannelSettings> save(Object notifications) {
        return SessionHolder2.sendText("PUT", "me/settings/notifications", ((BaseMessage) notifications).toJson())
                .map(json -> ChannelSettings.jsonSchema.fromJson(json));
    }

    public final void putFlag(String key, boolean value) {
        UserSession.start(dWe.of(session.membershipRepository.fetchWithFlag(key, value)), DefaultHolder.callback);
    }
}
