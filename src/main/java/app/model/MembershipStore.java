package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The user's membership as the gift requests last returned it, and whether it has run out; the
 * membership screens watch membershipSubject.
 */
public final class MembershipStore {
    private static MembershipStore instance;

    public final BooleanPreference expiredFlag =
            new BooleanPreference("membership_expired_" + PutongApp.accountManager.currentUserId(), Boolean.valueOf(false));
    public final BehaviorSubject<LetterInfo> membershipSubject = BehaviorSubject.create();

    private MembershipStore() {
    }

    public static synchronized MembershipStore getInstance() {
        if (instance == null) {
            instance = new MembershipStore();
        }
        return instance;
    }
}
