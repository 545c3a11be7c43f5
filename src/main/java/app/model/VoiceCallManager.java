package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The session's heart-letter calls: callAvailability holds the user of the latest letter or reply
 * (null while there is none); the match list's call row shows it.
 */
public final class VoiceCallManager {
    public final BehaviorSubject<UserProfile> callAvailability = BehaviorSubject.create((UserProfile) null);
}
