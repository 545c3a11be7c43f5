/*
 * Logs a click event, then opens the profile moment preview screen for the bound item's moment,
 * passing its id and userId.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.profile.NewMineTabFrag;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

public final class AlbumDetailOpenListener implements View.OnClickListener {
    private final AlbumPhotoView owner;
    private final PutongAct act;
    private final NewMineTabFrag.DisplayItem item;

    public AlbumDetailOpenListener(AlbumPhotoView owner, PutongAct act, NewMineTabFrag.DisplayItem item) {
        this.owner = owner;
        this.act = act;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        final Moment album = item.feedItem;
        // The event is tracked before the activity is started, so it is recorded even if the
        // launch that follows throws.
        PutongApp.EventTracker.trackEvent(true, "self.album_detail.click", false, new Object[0]);
        act.startActivity(MomentsInProfilePreviewAct.createIntent(act, album.id, album.userId));
    }
}
