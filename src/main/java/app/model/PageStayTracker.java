package app.model;

import android.os.SystemClock;

import rx.Observable;
import rx.functions.Action1;

/**
 * Measures how long a page stays on screen and reports each stay as "page_stay" with the page's
 * name and the milliseconds it lasted. A stay runs while the page state is SHOWN and the page is
 * not hidden.
 */
public final class PageStayTracker {

    /** The page whose stays are measured. */
    public interface Host {
        Observable<EventType2> pageStates();

        boolean isPageHidden();

        String pageName();
    }

    private final Host host;
    private boolean shown;
    private long startedAt = -1L;

    public PageStayTracker(Host host) {
        this.host = host;
        host.pageStates().subscribe(new Action1<EventType2>() {
            @Override
            public void call(EventType2 state) {
                shown = state == EventType2.SHOWN;
                refresh();
            }
        });
    }

    public final void onHiddenChanged(boolean hidden) {
        refresh();
    }

    private void refresh() {
        boolean staying = shown && !host.isPageHidden();
        if (staying && startedAt < 0L) {
            startedAt = SystemClock.elapsedRealtime();
        } else if (!staying && startedAt >= 0L) {
            long duration = SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
            PutongApp.tracker.track(false, "page_stay", false, new Object[]{"page", host.pageName(), "duration", duration});
        }
    }
}
