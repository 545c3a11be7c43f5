package app.model;

import android.os.Bundle;

/**
 * Keeps the page (screen) in view for measurement. PageViewTask reports each new page ("_vs")
 * with the page before it; a page ends once, through flush (also named release).
 */
final class ResourceCache extends DelegatingComponent {

    /** The page in view, or null. */
    PendingFile currentPage;
    /** The page whose end is waiting to be reported, or null. */
    PendingFile pendingCleanup;

    ResourceCache(ComponentHost host) {
        super(host);
    }

    /**
     * Puts the page's name ("_sn", left out when null), class ("_sc") and id ("_si") into the
     * bundle; without overwrite a bundle that already names a page keeps it. A null page with
     * overwrite clears them.
     */
    static void fillBundle(PendingFile page, Bundle bundle, boolean overwrite) {
        if (page != null && (overwrite || !bundle.containsKey("_sc"))) {
            if (page.name != null) {
                bundle.putString("_sn", page.name);
            } else {
                bundle.remove("_sn");
            }
            bundle.putString("_sc", page.path);
            bundle.putLong("_si", page.timestamp);
        } else if (page == null && overwrite) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }

    /** Ends the page once; a forced end is logged as an "_e" event naming the page. */
    final void flush(PendingFile page, boolean force) {
        if (page == null || page.done) {
            return;
        }
        page.done = true;
        if (force) {
            Bundle bundle = new Bundle();
            fillBundle(page, bundle, true);
            getEventLogger().logEvent("auto", "_e", bundle);
        }
    }

    final void release(PendingFile page, boolean force) {
        flush(page, force);
    }

    /** The service client, which sends the current page to the measurement service. */
    final EventBus getExecutor() {
        return getEventBus();
    }

    final EventBus getPageTracker() {
        return getEventBus();
    }

    final AppMetadata getIdentity() {
        return this.delegate.getIdentity();
    }

    /** Counts the time spent on a page. */
    final Worker getTimer() {
        return getWorker();
    }

    final Owner getEventLogger() {
        return getOwner();
    }
}
