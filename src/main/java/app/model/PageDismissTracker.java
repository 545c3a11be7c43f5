package app.model;

import android.content.DialogInterface;

/**
 * Ends tracking the page when its dialog closes.
 */
public final class PageDismissTracker implements DialogInterface.OnDismissListener {

    private final TrackedPage page;

    public PageDismissTracker(TrackedPage page) {
        this.page = page;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        page.onPageEnd(true);
    }
}
