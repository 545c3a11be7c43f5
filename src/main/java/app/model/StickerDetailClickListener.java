/*
 * Forwards a click to the static ShutterLayout.onDetailClicked, passing the captured ShutterLayout
 * and then the clicked view.
 */
package app.model;

import android.view.View;

final class StickerDetailClickListener implements View.OnClickListener {
    private final ShutterLayout detailView;

    public StickerDetailClickListener(ShutterLayout detailView) {
        this.detailView = detailView;
    }

    @Override
    public final void onClick(View view) {
        ShutterLayout.onDetailClicked(detailView, view);
    }
}
