package com.p1.mobile.putong.live.square.home;

import android.text.TextUtils;

import app.model.BadgeType;
import app.model.LiveConfig;
import app.model.LiveSettings;
import app.model.PutongApp;
import rx.Observable;

/**
 * The live config of the live square's settings, with the last one loaded kept in its cache.
 */
public final class LiveConfigManager {
    /** The cache of the last config loaded. */
    public static final class Cache {
        public final Holder holder = new Holder();
    }

    /** Holds the cached value, StoredValues.EMPTY until a config loaded. */
    public static final class Holder {
        public volatile Object value = StoredValues.EMPTY;
    }

    public final Cache cache = new Cache();
    /** The title of the live tab when it shows as a title. */
    public String title;

    private LiveConfig cached() {
        return (LiveConfig) StoredValues.valueOf(this.cache.holder.value);
    }

    /**
     * The config from the square's settings; each load asks the server again. The cached one
     * comes first unless forced.
     */
    public final Observable<LiveConfig> load(boolean force) {
        Observable<LiveConfig> loaded = PutongApp.appComponent.settingStore.settingStream()
                .filter(settings -> settings instanceof LiveSettings && ((LiveSettings) settings).liveConfig != null)
                .map(settings -> ((LiveSettings) settings).liveConfig)
                .doOnNext(config -> this.cache.holder.value = config);
        LiveConfig cached = cached();
        return force || cached == null ? loaded : loaded.startWith(cached);
    }

    /** The badge the config asks for the square's tab news; a number when it shows red-dot numbers. */
    public final BadgeType badgeType() {
        LiveConfig config = cached();
        return config != null && config.squareSummaryShowRedDotNumber ? BadgeType.number : BadgeType.redDot;
    }

    /** Whether the live tab shows as a title rather than an icon. */
    public final boolean showTitleTab() {
        return !TextUtils.isEmpty(this.title);
    }

    public final String tabTitle() {
        return this.title;
    }

    /** Seconds the reminder of new lives stays on: the config's refresh interval of the square. */
    public final long reminderDelaySeconds() {
        LiveConfig config = cached();
        return config != null && config.liveSquareRefreshStateInterval > 0 ? config.liveSquareRefreshStateInterval : 60;
    }
}
