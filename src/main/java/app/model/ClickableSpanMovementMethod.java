/*
 * Makes ClickableSpans in a TextView answer short taps only. A down on a span selects the span's
 * text and stamps the time, and the matching up clicks the span only if it came before the
 * long-press timeout. A touch off any span clears the selection, and every other action falls
 * through to LinkMovementMethod.
 */
package app.model;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class ClickableSpanMovementMethod extends LinkMovementMethod {
    static ClickableSpanMovementMethod instance;
    private long lastDownTime;

    public final boolean onTouchEvent(final TextView textView, final Spannable spannable, final MotionEvent motionEvent) {
        final int action = motionEvent.getAction();
        // 1 and 0 are MotionEvent ACTION_UP and ACTION_DOWN; moves and cancels go straight to the
        // superclass.
        if (action == 1 || action == 0) {
            // Removes padding and adds scroll to get layout coordinates, so the right span is
            // found when the text is scrolled.
            final int n = (int)motionEvent.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
            final int n2 = (int)motionEvent.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
            final Layout layout = textView.getLayout();
            final int lineForVertical = layout.getLineForVertical(n2);
            final int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, (float)n);
            final ClickableSpan[] array = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
            if (array.length != 0) {
                if (action == 1) {
                    // Example: with a 500 ms long-press timeout, an up 300 ms after the down
                    // clicks; at 600 ms the touch is still consumed but nothing fires.
                    if (System.currentTimeMillis() - this.lastDownTime < ViewConfiguration.getLongPressTimeout()) {
                        array[0].onClick(textView);
                    }
                    return true;
                }
                if (action == 0) {
                    Selection.setSelection(spannable, spannable.getSpanStart(array[0]), spannable.getSpanEnd(array[0]));
                    this.lastDownTime = System.currentTimeMillis();
                    return true;
                }
            } else {
                Selection.removeSelection(spannable);
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
