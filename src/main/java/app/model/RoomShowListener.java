/*
 * Dialog show callback that passes the shown dialog, together with the LiveRoom and Collection2
 * card captured at construction, to RoomFrag.onEndSuggestShow; it holds no fragment reference.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomShowListener implements DialogInterface.OnShowListener {
    private final LiveRoom item;
    private final Collection2 card;

    public RoomShowListener(LiveRoom item, Collection2 card) {
        this.item = item;
        this.card = card;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        RoomFrag.onEndSuggestShow(this.item, this.card, dialog);
    }
}
