package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows a group of tags on one line, a gap apart.
 */
public class TagGroupView extends ProfileTextView {

    public TagGroupView(Context context) {
        super(context);
    }

    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the shown tags.
     */
    public void setTags(Iterable<?> tags) {
        StringBuilder text = new StringBuilder();
        if (tags != null) {
            for (Object tag : tags) {
                if (text.length() > 0) {
                    text.append("  ");
                }
                text.append(tag);
            }
        }
        setText(text);
    }
}
