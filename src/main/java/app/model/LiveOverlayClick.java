/*
 * Click listener on the status view that asks the publish presenter to publish the live.
 */
package app.model;

import android.view.View;

final class LiveOverlayClick implements View.OnClickListener {
    private final LiveControlView view;

    @Override
    public final void onClick(View clicked) {
        view.presenter.publishLive();
    }

    public LiveOverlayClick(LiveControlView view) {
        this.view = view;
    }
}
