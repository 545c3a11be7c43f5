package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The configurations the server sends for the session: the home tabs' configuration with its
 * values as they last came.
 */
public final class RemoteConfigs {

    /** A configuration and the stream of its values. */
    public static final class Config {
        public final BehaviorSubject<Object> values = BehaviorSubject.create();
    }

    public final Config homeConfig = new Config();
}
