package app.model;

import com.google.gson.Gson;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The signed-in user's notification and match settings (PrivacyAndNotifAct): whether new matches,
 * messages and pushes are notified. They live on the app's servers, as the user's setting
 * "privacy-notifications" (its JSON); the session serves them under the names settingsRepository
 * and privacyApi.
 */
public final class SettingsRepository {

    public final UserSession session;
    /** The settings each save has kept, handed on to the screens that observe them. */
    private final PublishSubject<UserSettings> saved = PublishSubject.create();

    public SettingsRepository(UserSession session) {
        this.session = session;
    }

    /** The user's settings as the server keeps them, then each one saved later. */
    public final Observable<UserSettings> observeSettings(String userId) {
        Observable<UserSettings> loaded = SessionHolder2.sendText("GET", "me/settings/privacy-notifications", null)
                .map(json -> new UserSettings(new Gson().fromJson(json, PrivacySettings.class)));
        return loaded.concatWith(saved);
    }

    /** Keeps the settings on the server; once kept, the observers get them. */
    public final Observable<Done> update(PrivacySettings settings) {
        return SessionHolder2.sendText("PUT", "me/settings/privacy-notifications", new Gson().toJson(settings)).map(json -> {
            saved.onNext(new UserSettings(new Gson().fromJson(json, PrivacySettings.class)));
            return Done.INSTANCE;
        });
    }

    /** The settings the server answered with. */
    public static final class UserSettings {
        public final PrivacySettings privacy;

        public UserSettings(PrivacySettings privacy) {
            this.privacy = privacy;
        }
    }

    /**
     * The flags of the settings. A flag the server never kept keeps its default (notify of matches,
     * messages and pushes); a diff holds only the flags that changed, the rest null.
     */
    public static final class PrivacySettings {
        public Boolean matchEnabled = true;
        public Boolean notifyDisabled = false;
        public Message message = new Message();
        public Push push = new Push();

        public static final class Message {
            public Boolean enabled = true;
        }

        public static final class Push {
            public Boolean active = true;
        }

        public final PrivacySettings copy() {
            PrivacySettings copy = new PrivacySettings();
            copy.matchEnabled = matchEnabled;
            copy.notifyDisabled = notifyDisabled;
            copy.message.enabled = message == null ? null : message.enabled;
            copy.push.active = push == null ? null : push.active;
            return copy;
        }

        /** The flags that differ from the other settings; null when none does. */
        public final PrivacySettings diff(PrivacySettings other) {
            if (equals(other)) {
                return null;
            }
            PrivacySettings diff = new PrivacySettings();
            diff.matchEnabled = changed(matchEnabled, other.matchEnabled);
            diff.notifyDisabled = changed(notifyDisabled, other.notifyDisabled);
            diff.message.enabled = changed(enabled(message), enabled(other.message));
            diff.push.active = changed(active(push), active(other.push));
            return diff;
        }

        private static Boolean changed(Boolean value, Boolean old) {
            return value == null || value.equals(old) ? null : value;
        }

        private static Boolean enabled(Message message) {
            return message == null ? null : message.enabled;
        }

        private static Boolean active(Push push) {
            return push == null ? null : push.active;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof PrivacySettings)) {
                return false;
            }
            PrivacySettings other = (PrivacySettings) obj;
            return java.util.Objects.equals(matchEnabled, other.matchEnabled)
                    && java.util.Objects.equals(notifyDisabled, other.notifyDisabled)
                    && java.util.Objects.equals(enabled(message), enabled(other.message))
                    && java.util.Objects.equals(active(push), active(other.push));
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(matchEnabled, notifyDisabled, enabled(message), active(push));
        }
    }
}
