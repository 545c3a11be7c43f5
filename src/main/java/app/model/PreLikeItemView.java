package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.putong.R;

/**
 * One profile of the pre-like grid: the photo, the name, age and last active time, and the select
 * icon with the mark that covers a chosen profile. width is the item's width, from which the name's
 * room is worked out.
 */
public class PreLikeItemView extends FrameLayout {

    public NetImageView avatar;
    public android.view.View selectedMark;
    public ImageView selectIcon;
    public TextView nameText;
    public TextView ageText;
    public TextView timeText;
    public int width;

    public PreLikeItemView(Context context) {
        super(context);
    }

    public PreLikeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = (NetImageView) findViewById(R.id.avatar);
        selectedMark = findViewById(R.id.mask);
        selectIcon = (ImageView) findViewById(R.id.icon);
        nameText = (TextView) findViewById(R.id.name);
        ageText = (TextView) findViewById(R.id.description);
        timeText = (TextView) findViewById(R.id.time);
        // half the screen: the grid has two columns
        width = getResources().getDisplayMetrics().widthPixels / 2;
    }
}
