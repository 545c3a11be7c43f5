package app.model;

import rx.Observable;

/**
 * Logs how long a page stays on screen, as PageStayTracker does, for a page that names itself
 * through a Callback.
 */
public final class PageLogger {

    /** The page logged: its name, its page events and whether it is hidden now. */
    public interface Callback extends PageStayTracker.Host {
        String getPageName();

        Observable<EventType2> getPageEvents();

        @Override
        default Observable<EventType2> pageStates() {
            return getPageEvents();
        }

        @Override
        default String pageName() {
            return getPageName();
        }
    }

    private final PageStayTracker tracker;

    public PageLogger(Callback callback) {
        this.tracker = new PageStayTracker(callback);
    }

    public final void onHiddenChanged(boolean hidden) {
        this.tracker.onHiddenChanged(hidden);
    }
}
