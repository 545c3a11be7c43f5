/*
 * Forwards a click and its view to MusicTrimView.access$10800 for the owning trim view.
 */
package app.model;

import android.view.View;

final class VolumeOpenClickHandler implements View.OnClickListener {
    private final MusicTrimView owner;

    public VolumeOpenClickHandler(MusicTrimView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        MusicTrimView.access$10800(this.owner, v);
    }
}
