package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The live square's settings (its activities and tabs) as the server last sent them.
 */
public final class LiveSquareSettings {

    public final BehaviorSubject<Object> subject = BehaviorSubject.create();

    /** The settings now and each time they change; a load is asked of the server on subscribing. */
    public final Observable<Object> settingStream() {
        UserSession.start(UserSession.send("GET", DataSource.ROOMS + "/settings", null, LiveSettings.jsonMapper), settings -> { subject.onNext(settings); PutongApp.core.liveRepo.liveSettingSubject.onNext(settings); });
        return subject;
    }
}
