package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a group of tags.
 */
public class TagGroupView extends LinearLayout {
    /**
     * Replaces the shown tags: one text view a tag.
     */
    public void setTags(java.util.List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            addView(view);
        }
    }

    public TagGroupView(Context context) {
        super(context);
    }

    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
