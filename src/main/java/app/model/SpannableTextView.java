/*
 * A text view that gets its text from a caller-supplied provider and rebuilds it whenever the
 * usable width changes. setTags asks the provider once with width 0 and false to get an initial
 * text. If that text is empty, the provider is dropped; otherwise it is kept. Each later layout
 * measures the width left after padding and the side drawables. When that width has changed, the
 * view asks the provider again with the width and true. After every layout it also reports the
 * line count to an optional listener.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

public class SpannableTextView extends EmoticonTextView {
    private int availableWidth = 0;
    /**
     * Called as (width, flag): (0, false) for the initial text, and (available width, true) once a
     * width is known; null means there is nothing to rebuild on layout.
     */
    private Func2<Integer, Boolean, SpannableStringBuilder> textProvider = null;
    private LineCountListener lineCountListener = null;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpannableTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setTags(Func2<Integer, Boolean, SpannableStringBuilder> textProvider) {
        this.textProvider = textProvider;
        if (this.textProvider == null) {
            setText(null);
            return;
        }

        SpannableStringBuilder firstRun = textProvider.call(0, false);
        setText(firstRun);
        // An empty first result drops the provider, so later layouts do not keep asking it for
        // text.
        if (TextUtils.isEmpty(firstRun)) {
            this.textProvider = null;
        } else {
            // This only has an effect if an earlier layout already recorded a positive width;
            // otherwise the next onLayout supplies it.
            applyText(false);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The provider is asked again only when the usable width actually changed, not on every
        // layout pass.
        if (updateAvailableWidth()) {
            applyText(true);
        }
        // The listener runs on every layout, including ones where the width did not change.
        LineCountListener listener = this.lineCountListener;
        if (listener != null) {
            listener.onLineCount(getLineCount());
        }
    }

    private boolean updateAvailableWidth() {
        // A zero width means the view is not measured yet; the previous width is kept and nothing
        // is rebuilt.
        if (getWidth() == 0) return false;

        // Example: a width of 300 with 10 px of padding on each side, a drawable padding of 4 and
        // a 24 px left drawable gives 300 - 20 - 4 - 24 = 252.
        int newWidth = getWidth() - getPaddingRight() - getPaddingLeft() - getCompoundDrawablePadding();
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Index 0 is the left compound drawable and index 2 the right one; top and bottom do
            // not narrow the text.
            if (drawables.length > 0 && drawables[0] != null) {
                newWidth -= drawables[0].getIntrinsicWidth();
            }
            if (drawables.length > 2 && drawables[2] != null) {
                newWidth -= drawables[2].getIntrinsicWidth();
            }
        }

        if (availableWidth != newWidth) {
            availableWidth = newWidth;
            return true;
        }

        return false;
    }

    private void applyText(boolean post) {
        if (textProvider == null || availableWidth <= 0) {
            return;
        }
        final SpannableStringBuilder text = textProvider.call(availableWidth, true);
        if (post) {
            // During layout the new text is posted, so setText runs after the current layout pass
            // instead of inside it.
            post(new Runnable() {
                @Override
                public final void run() {
                    setText(text);
                }
            });
        } else {
            setText(text);
        }
    }

    public void setMaxLines(int lines, LineCountListener listener) {
        // Passing a null listener turns off the line-count callback.
        setMaxLines(lines);
        this.lineCountListener = listener;
    }

    public interface LineCountListener {
        void onLineCount(int i);
    }
}
