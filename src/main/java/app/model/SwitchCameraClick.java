/*
 * Click listener on the host card's top view that asks the presenter's navigator to switch
 * cameras.
 */
package app.model;

import android.view.View;

final class SwitchCameraClick implements View.OnClickListener {
    private final LiveControlView view;

    @Override
    public final void onClick(View clicked) {
        view.presenter.navigator.switchCamera();
    }

    public SwitchCameraClick(LiveControlView view) {
        this.view = view;
    }
}
