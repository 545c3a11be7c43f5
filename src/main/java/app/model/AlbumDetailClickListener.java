/*
 * Shows a two-entry list dialog for the photo item bound at construction. The chosen entry goes to
 * AlbumDetailMenuListener together with that item's moment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class AlbumDetailClickListener implements View.OnClickListener {
    private final AlbumPhotoView owner;
    private final PutongAct act;
    private final NewMineTabFrag.DisplayItem item;

    public AlbumDetailClickListener(AlbumPhotoView owner, PutongAct act, NewMineTabFrag.DisplayItem item) {
        this.owner = owner;
        this.act = act;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The moment is read from the item on each click rather than at construction, so the menu
        // acts on whatever feedItem holds when the tap happens.
        final Moment album = item.feedItem;
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        // Entry order fixes positions 0 and 1, which are the positions AlbumDetailMenuListener
        // switches on.
        builder.setItems(new String[]{act.getString(2131689508), act.getString(2131689489)})
                .setItemCallback(new AlbumDetailMenuListener(album))
                .buildAndShow();
    }
}
