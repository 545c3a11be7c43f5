package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One live room's row in the nearby list: the anchor's picture, the room title and the anchor's
 * distance.
 */
public class LiveBannerView extends LinearLayout {
    public ImageView avatar;
    public TextView titleText;
    public TextView distanceText;

    public LiveBannerView(Context context) {
        super(context);
    }

    public LiveBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are found by position: picture, title, distance. The layout must keep that
        // order, or these casts fail.
        this.avatar = (ImageView) this.getChildAt(0);
        this.titleText = (TextView) this.getChildAt(1);
        this.distanceText = (TextView) this.getChildAt(2);
    }
}
