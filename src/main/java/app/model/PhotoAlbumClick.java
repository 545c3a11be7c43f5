package app.model;

import android.view.View;

import java.util.List;

/**
 * Click on the live entry of the photo album: opens the live square and records the last live
 * seen (see LiveEntryView.onEnterClick).
 */
final class PhotoAlbumClick implements View.OnClickListener {
    private final LiveEntryView entryView;
    private final List rooms;

    public PhotoAlbumClick(LiveEntryView entryView, List rooms) {
        this.entryView = entryView;
        this.rooms = rooms;
    }

    @Override
    public final void onClick(View view) {
        LiveEntryView.onEnterClick(this.entryView, this.rooms, view);
    }
}
