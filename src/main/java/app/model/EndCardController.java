package app.model;

import android.app.Dialog;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The cards a live room shows over itself one at a time (guides, the end card): queued dialogs,
 * of which the next is shown once none is showing. roomCallback gets the room a card leads to.
 * dialog and popup are the card shown now.
 */
public final class EndCardController {

    private final RoomFrag frag;
    public Action1<LiveRoom> roomCallback;
    public final Queue<Dialog> queue = new ArrayDeque<>();
    public Dialog dialog;
    public Dialog popup;

    public EndCardController(RoomFrag frag) {
        this.frag = frag;
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** A card is on screen, or the room is gone, so no other card may be shown now. */
    public final boolean isBusy() {
        return isShowing() || frag.getActivity() == null || frag.getActivity().isFinishing();
    }

    public final void showNext() {
        Dialog next = queue.poll();
        if (next != null) {
            dialog = next;
            popup = next;
            next.show();
        }
    }
}
