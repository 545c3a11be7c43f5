/*
 * Row view for one gift in the gift panel's grid. It takes its child views by position once
 * inflation finishes, and the adapter then fills them.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GiftItemView extends LinearLayout {

    public EmoticonTextView countView;
    public ZoomLayout avatarView;
    public TextView titleText;
    public TextView priceText;

    public GiftItemView(Context context) {
        super(context);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are read by index: count, avatar, title, then price. A layout with a different
        // order or different view types fails these casts with ClassCastException.
        countView = (EmoticonTextView) ((ViewGroup) this).getChildAt(0);
        avatarView = (ZoomLayout) ((ViewGroup) this).getChildAt(1);
        titleText = (TextView) ((ViewGroup) this).getChildAt(2);
        priceText = (TextView) ((ViewGroup) this).getChildAt(3);
    }


}
