package app.model;

import android.content.DialogInterface;

/**
 * Starts tracking the page when its dialog shows.
 */
public final class PageShowTracker implements DialogInterface.OnShowListener {

    private final TrackedPage page;

    public PageShowTracker(TrackedPage page) {
        this.page = page;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        page.start(false);
    }
}
