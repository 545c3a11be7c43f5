/*
 * Records a page change. When forced, it first flushes the cache's current page. It then logs an
 * "_vs" event for the new page unless that page repeats the previous one. Finally it makes the new
 * page current in both the cache and its page tracker.
 */
package app.model;

import android.os.Bundle;

final class PageViewTask implements Runnable {
    private final ResourceCache cache;
    private final boolean forceSend;
    private final PendingFile previous;
    private final PendingFile current;

    PageViewTask(ResourceCache resourceCache, boolean force, PendingFile last, PendingFile now) {
        cache = resourceCache;
        forceSend = force;
        previous = last;
        current = now;
    }

    @Override
    public final void run() {
        boolean isTimerActive = cache.getMarkers().isEnabled(cache.getIdentity().getId());
        boolean send = false;
        if (isTimerActive) {
            // Both branches flush under the same condition. send becomes true only when markers
            // are enabled for this identity, and it later decides whether elapsed time is added.
            send = forceSend && cache.currentPage != null;
            if (send) {
                cache.flush(cache.currentPage, true);
            }
        } else {
            if (forceSend && cache.currentPage != null) {
                cache.flush(cache.currentPage, true);
            }
        }
        //_vs事件上报
        boolean notDuplicateFile = !(previous != null && previous.timestamp == current.timestamp && Check.areEqual(previous.path, current.path) && Check.areEqual(previous.name, current.name));
        if (notDuplicateFile) {
            Bundle bundle = new Bundle();
            ResourceCache.fillBundle(current, bundle, true);
            // The previous-page keys are added only when there is a previous page, and _pn only
            // when its name is non-null.
            if (previous != null) {
                if (previous.name != null) {
                    bundle.putString("_pn", previous.name);
                }
                bundle.putString("_pc", previous.path);
                bundle.putLong("_pi", previous.timestamp);
            }
            if (cache.getMarkers().isEnabled(cache.getIdentity().getId()) && send) {
                //与上个页面的时间差
                long elapsed = cache.getTimer().getElapsed();
                // Only a positive elapsed time is added to the bundle.
                if (elapsed > 0) {
                    cache.getUiSettings().addDuration(bundle, elapsed);
                }
            }
            cache.getEventLogger().logEvent("auto", "_vs", bundle);
        }
        cache.currentPage = current;
        cache.getPageTracker().setCurrent(current);
    }
}
