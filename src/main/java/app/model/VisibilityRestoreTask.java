/*
 * Runnable that makes an ExpandAnimator's anchor view visible again, if it is still set when the
 * runnable runs.
 */
package app.model;

import android.view.View;

final class VisibilityRestoreTask implements Runnable {
    private final ExpandAnimator owner;

    public VisibilityRestoreTask(ExpandAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ExpandAnimator expandAnimator = owner;
        // The anchor is read when run, not when posted, so a reference cleared in between is
        // skipped.
        if (expandAnimator.anchorView != null) {
            expandAnimator.anchorView.setVisibility(View.VISIBLE);
        }
    }
}
