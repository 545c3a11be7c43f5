package app.model;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import rx.functions.Action0;

/**
 * A clickable span that draws its text in a fixed color and, on click, runs an optional Action0; a
 * null action makes clicks do nothing.
 */
public final class ColoredClickableSpan extends ClickableSpan {
    private int textColor = 0;
    private Action0 clickAction = null;
    public ColoredClickableSpan(final int textColor, final Action0 clickAction) {
        super();
        this.textColor = textColor;
        this.clickAction = clickAction;
    }

    public final void onClick(final View view) {
        if (this.clickAction != null) {
            this.clickAction.call();
        }
    }

    /**
     * Sets only the color and skips the superclass, so the default link color and underline are
     * not applied.
     */
    public final void updateDrawState(final TextPaint paint) {
        paint.setColor(this.textColor);
    }
}
