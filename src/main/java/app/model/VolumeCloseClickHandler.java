/*
 * Forwards a click and its view to MusicTrimView.access$10500 for the owning trim view.
 */
package app.model;

import android.view.View;

final class VolumeCloseClickHandler implements View.OnClickListener {
    private final MusicTrimView owner;

    public VolumeCloseClickHandler(MusicTrimView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        MusicTrimView.access$10500(this.owner, v);
    }
}
