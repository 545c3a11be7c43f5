package app.model;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the links in a chat message's text.
 */
public final class ChatLinkPresenter {

    private ChatLinkPresenter() {
    }

    /**
     * Hands a touch on a message's text to the link under it: the link is clicked when the finger
     * lifts. True when a link was under the touch, so the touch is consumed.
     */
    public static boolean handleTouch(View view, MotionEvent event) {
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        Layout layout = textView.getLayout();
        if (layout == null || !(textView.getText() instanceof Spanned)) {
            return false;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = ((Spanned) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            links[0].onClick(textView);
        }
        return true;
    }

    /** Logs an error of a link's action to the app's error log. */
    public static void logError(Throwable error) {
        ErrorLogger2.logError(error);
    }
}
