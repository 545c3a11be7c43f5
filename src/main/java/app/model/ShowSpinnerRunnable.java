/*
 * When run, makes the captured StickerIconView's spinner visible; it does not touch the thumbnail
 * or the container.
 */
package app.model;

import android.view.View;

public final class ShowSpinnerRunnable implements Runnable {
    private final StickerIconView iconView;

    public ShowSpinnerRunnable(StickerIconView iconView) {
        this.iconView = iconView;
    }

    @Override
    public final void run() {
        iconView.spinner.setVisibility(View.VISIBLE);
    }
}
