/*
 * Item view that, once inflated, keeps itself as root and its first child as the EmoticonTextView
 * thumbnail; both fields stay null until onFinishInflate runs.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MomentMediaItemView extends LinearLayout {
    public MomentMediaItemView root;
    public EmoticonTextView thumbnail;

    public MomentMediaItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        root = this;
        // Throws ClassCastException if the first child is another type.
        thumbnail = (EmoticonTextView) ViewGroup.class.cast(this).getChildAt(0);
    }

    public MomentMediaItemView(final Context context) {
        super(context);
    }

    public MomentMediaItemView(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
