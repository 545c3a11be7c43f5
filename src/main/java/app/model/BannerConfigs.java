package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The operating banners as the server last sent them: the side menu's banner configuration and
 * whether it shows, and the banners of the home and moments screens with whether the moments one
 * is on.
 */
public final class BannerConfigs {

    public final BehaviorSubject<Object> bannerConfig = BehaviorSubject.create();
    public final BehaviorSubject<Object> bannerSubject = BehaviorSubject.create();
    public final BehaviorSubject<Object> momentsSubject = BehaviorSubject.create();

    public final boolean isBannerEnabled() {
        return bannerConfig.getValue() != null;
    }

    public final boolean isMomentsEnabled() {
        return momentsSubject.getValue() != null;
    }
}
