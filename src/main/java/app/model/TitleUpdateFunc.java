/*
 * Flat-map step applied after a live is created. It returns an observable of the live to keep:
 * either the server's update of a new LiveInfo carrying the stored title and cover, or the given
 * live unchanged.
 */
package app.model;

import rx.Observable;

final class TitleUpdateFunc implements Func1 {

    private final String title;
    private final ImageInfo config;

    public TitleUpdateFunc(String title, ImageInfo config) {
        this.title = title;
        this.config = config;
    }

    @Override
    public final Object call(Object value) {
        LiveInfo current = (LiveInfo) value;
        Observable result;
        // A default live gets a fresh one with the given title and cover.
        if (LiveInfo.DEFAULT_INSTANCE.equals(current)) {
            LiveInfo updated = LiveInfo.create();
            updated.title = this.title;
            MediaEntry entry = MediaEntry.create();
            entry.media = this.config;
            updated.cover = entry;
            result = PutongApp.userSession.updateLive(updated);
        } else {
            // Any live other than the default passes through as is, so its existing title and
            // cover remain.
            result = Observable.just(current);
        }
        return result;
    }
}
