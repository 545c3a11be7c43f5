package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the visitor page (layout visitor_item): the visitor's picture, name, age and distance,
 * when they looked, and the mark of a visitor newer than the page's last visit.
 */
public final class VisitorHolder extends LinearLayout {
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView timeText;
    public final View newBadge;

    public VisitorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = DisplayUtils.dp(42.0F);
        avatar = new ImageView(context);
        addView(avatar, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nameText = new TextView(context);
        texts.addView(nameText);
        ageText = new TextView(context);
        texts.addView(ageText);
        timeText = new TextView(context);
        texts.addView(timeText);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        newBadge = new View(context);
        newBadge.setBackgroundColor(0xFFFF3B30);
        addView(newBadge, new LayoutParams(DisplayUtils.dp(8.0F), DisplayUtils.dp(8.0F)));
    }
}
