package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vote of the TBH friends' feed: the friend's avatar, name and the time, the gem the vote gave,
 * and who voted (gender icon and school). Views are found by position: the avatar, a column of
 * name, time, gem and voter, then the gender icon. The item shown is kept, so a row rebound to it
 * loads nothing again.
 */
public class TbhFeedItemView extends LinearLayout {

    public TbhFeedItem item;
    public ImageView avatar;
    public TextView nameText;
    public TextView timeText;
    public TextView gemText;
    public TextView descText;
    public ImageView genderIcon;

    public TbhFeedItemView(Context context) {
        super(context);
    }

    public TbhFeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = (ImageView) getChildAt(0);
        ViewGroup column = (ViewGroup) getChildAt(1);
        nameText = (TextView) column.getChildAt(0);
        timeText = (TextView) column.getChildAt(1);
        gemText = (TextView) column.getChildAt(2);
        descText = (TextView) column.getChildAt(3);
        genderIcon = (ImageView) getChildAt(2);
    }
}
