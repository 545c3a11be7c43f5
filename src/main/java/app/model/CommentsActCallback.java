package app.model;

import com.p1.mobile.android.app.Act;

/** While the all-comments page is away (paused), its keyboard is put away. */
public final class CommentsActCallback implements Receiver<EventType2> {
    private final Act act;

    public CommentsActCallback(Act act) {
        this.act = act;
    }

    @Override
    public final void call(EventType2 event) {
        if (event == EventType2.PAUSE) {
            act.hideKeyboard();
        }
    }
}
