/*
 * Acts on the position picked in the album dialog. Position 0 passes the moment to the
 * repository's updateMoment, and position 1 deletes it by momentId. Any other position does
 * nothing.
 */
package app.model;

import android.view.View;

final class AlbumDetailMenuListener implements Dialog2.ListItemCallback {
    private final Moment album;

    public AlbumDetailMenuListener(Moment album) {
        this.album = album;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence label) {
        if (position == 0) {
            PutongApp.userSession.momentRepository.updateMoment(album);
        } else if (1 == position) {
            PutongApp.userSession.momentRepository.deleteMomentById(album.momentId);
        }
    }
}
