/*
 * On click, logs an event and shows a two-entry list dialog. The selection goes to
 * AlbumPickMenuListener, which starts the media picker from the current activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;

import java.util.Arrays;

public final class AlbumSendClickListener implements View.OnClickListener {
    private final AlbumPhotoView owner;
    private final PutongAct act;

    public AlbumSendClickListener(AlbumPhotoView owner, PutongAct act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.EventTracker.trackEvent(true, "self.album_send.click", false, new Object[0]);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        // The list order fixes the positions 0 and 1 that AlbumPickMenuListener maps to its two
        // picker launches.
        builder.setItemList(Arrays.asList(act.getString(2131690979), act.getString(2131690980)))
                .setItemCallback(new AlbumPickMenuListener(act))
                .buildAndShow();
    }
}
