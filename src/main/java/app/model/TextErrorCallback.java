/*
 * Action1 that casts its argument to Throwable and passes it, after the title and message
 * TextViews, to PopupDialogs.lambda$null$62. Both views share a type, so their order must match
 * the target.
 */
package app.model;

import android.widget.TextView;

final class TextErrorCallback implements Action1 {
    private final TextView titleView;

    private final TextView messageView;

    public TextErrorCallback(final TextView titleView, final TextView messageView) {
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    public final void call(final Object obj) {
        final Throwable m = (Throwable) obj;
        PopupDialogs.lambda$null$62(this.titleView, this.messageView, m);
    }
}
