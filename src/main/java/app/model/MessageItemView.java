package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vote of the TBH messages page: the voter's gender icon, who voted (gender and school) and the
 * time; activated while unread. Views are found by position: the icon, then a column of the text
 * and the time. The item shown is kept, so a row rebound to it is left as it is.
 */
public class MessageItemView extends LinearLayout {

    public TbhFeedItem item;
    public ImageView genderIcon;
    public TextView descText;
    public TextView timeText;

    public MessageItemView(Context context) {
        super(context);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        genderIcon = (ImageView) getChildAt(0);
        descText = (TextView) ((ViewGroup) getChildAt(1)).getChildAt(0);
        timeText = (TextView) ((ViewGroup) getChildAt(1)).getChildAt(1);
    }
}
