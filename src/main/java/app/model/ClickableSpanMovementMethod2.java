/*
 * Lets a TextView fire ClickableSpan clicks from touch input. Each down or up event is mapped to a
 * character offset through the widget's Layout, and on up the first span at that offset is
 * clicked. One lazily created instance is shared by all callers.
 */
package app.model;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableSpanMovementMethod2 extends BaseMovementMethod {
    /**
     * The field is volatile so that the double-checked lock in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile ClickableSpanMovementMethod2 instance;

    public static ClickableSpanMovementMethod2 getInstance() {
        if (instance == null) {
            synchronized (ClickableSpanMovementMethod2.class) {
                if (instance == null) {
                    instance = new ClickableSpanMovementMethod2();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only ACTION_DOWN (0) and ACTION_UP (1) are examined; every other action is consumed with
        // true and never reaches the span lookup.
        if (action != 1 && action != 0) {
            return true;
        }
        int x = ((int) event.getX()) - widget.getTotalPaddingLeft();
        int y = ((int) event.getY()) - widget.getTotalPaddingTop();
        // Converts to layout coordinates. For example, a touch at x 50 with left padding 10 and
        // scrollX 5 gives 50 - 10 + 5 = 45.
        int x2 = x + widget.getScrollX();
        int y2 = y + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y2), (float) x2);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (links.length != 0) {
            // The span is clicked only on up; a down over a span is still consumed, so the widget
            // does no other handling for it.
            if (action == 1) {
                links[0].onClick(widget);
            }
            return true;
        }
        return true;
    }

    private ClickableSpanMovementMethod2() {
    }
}
