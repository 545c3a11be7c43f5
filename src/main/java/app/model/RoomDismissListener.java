/*
 * Dialog dismiss callback that passes the dismissed dialog and the room fragment captured at
 * construction on to RoomFrag.onEndDialogDismiss.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomDismissListener implements DialogInterface.OnDismissListener {
    private final RoomFrag room;

    public RoomDismissListener(RoomFrag room) {
        this.room = room;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        RoomFrag.onEndDialogDismiss(this.room, dialog);
    }
}
