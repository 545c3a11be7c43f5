package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The home screen's features that the server turns on: the lucky banner it last sent, and whether
 * gifts can be sent from the cards.
 */
public final class FeatureStore {

    /** A feature the server turns on or off. */
    public static final class Switch {
        public boolean enabled;

        public final boolean isEnabled() {
            return enabled;
        }
    }

    public final BehaviorSubject<Object> luckyBanner = BehaviorSubject.create();
    public final Switch giftSwitch = new Switch();
}
