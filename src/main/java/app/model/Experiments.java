package app.model;

import java.util.EnumMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The session's server experiments: the status each one last reported, as a stream per key.
 */
public final class Experiments {

    private final Map<ExperimentKey, BehaviorSubject<VipStatus>> states = new EnumMap<>(ExperimentKey.class);

    private synchronized BehaviorSubject<VipStatus> state(ExperimentKey key) {
        BehaviorSubject<VipStatus> subject = states.get(key);
        if (subject == null) {
            subject = BehaviorSubject.create();
            states.put(key, subject);
        }
        return subject;
    }

    /** The experiment's status: the last one on subscribing, then each new one. */
    public final Observable<VipStatus> observe(ExperimentKey key) {
        return state(key);
    }

    public final void update(ExperimentKey key, VipStatus status) {
        state(key).onNext(status);
    }
}
