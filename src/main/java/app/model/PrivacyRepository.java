package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in user's privacy settings as the server last sent them, and their changes. The
 * membership repository loads them and sends the changed ones.
 */
public final class PrivacyRepository {

    private final UserSession session;
    public final BehaviorSubject<PrivacySettings> privacySubject;
    public final BehaviorSubject<PrivacySettings> settings;

    public PrivacyRepository(UserSession session) {
        this.session = session;
        this.privacySubject = BehaviorSubject.create();
        this.settings = privacySubject;
    }

    /** Loads the settings anew through the membership repository and sends them on. */
    public final void refresh() {
        UserSession.start(dWe.of(session.membershipRepository.loadMembership()), new rx.functions.Action1<DefaultHolder>() {
            @Override
            public void call(DefaultHolder done) {
                PrivacySettings settings = session.membershipRepository.membershipSubject.getValue();
                if (settings != null) {
                    privacySubject.onNext(settings);
                }
            }
        });
    }

    public final Observable<Signal> update(PrivacySettings settings) {
        return save(settings);
    }

    public final Observable<Signal> save(PrivacySettings settings) {
        return session.membershipRepository.computeChanges(settings).map(new rx.functions.Func1<DefaultHolder, Signal>() {
            @Override
            public Signal call(DefaultHolder done) {
                return Signal.INSTANCE;
            }
        });
    }
}
