package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of a user's gems: the gem's picture, its text and how many the user holds. */
public class GemItemView extends LinearLayout {

    public ImageView icon;
    public TextView nameText;
    public TextView countText;

    public GemItemView(Context context) {
        super(context);
    }

    public GemItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children by position: picture, text, count.
        icon = (ImageView) ((ViewGroup) this).getChildAt(0);
        nameText = (TextView) ((ViewGroup) this).getChildAt(1);
        countText = (TextView) ((ViewGroup) this).getChildAt(2);
    }
}
