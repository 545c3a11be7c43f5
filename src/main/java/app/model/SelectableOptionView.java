/*
 * Text view for one option; its chosen flag switches the background between two drawables, and
 * option holds the entry whose id the selection logic compares.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class SelectableOptionView
        extends BaseTextView {
    private boolean chosen;
    TextEntry option;

    public SelectableOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public final boolean isChosen() {
        return this.chosen;
    }

    /**
     * The background drawable is set again on every call, even when the flag does not change.
     */
    public final void setChosen(boolean chosen) {
        this.chosen = chosen;
        if (chosen) {
            setBackground(getResources().getDrawable(2131232963));
            return;
        }
        setBackground(getResources().getDrawable(2131232962));
    }
}
