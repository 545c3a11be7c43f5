package app.model;

import android.view.View;

import java.util.List;

/**
 * A reason was picked: its string, found by the clicked index in the dialog's list, becomes the
 * choice's content and the choice goes to the callback.
 */
final class ReasonItemHandler implements Dialog2.ListItemCallback {
    private final List list;
    private final Choice choice;
    private final ValueCallback callback;

    public ReasonItemHandler(final List list, final Choice choice, final ValueCallback callback) {
        this.list = list;
        this.choice = choice;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(final Dialog2 dialog, final View view, final int which, final CharSequence text) {
        this.choice.content = (String) this.list.get(which);
        if (this.callback != null) {
            this.callback.call(this.choice);
        }
    }
}
