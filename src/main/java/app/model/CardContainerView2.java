package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardContainerView2 extends LinearLayout {
    public AvatarCirclesView innerCard;
    public TextView titleText;

    public CardContainerView2(Context context) {
        super(context);
    }

    public CardContainerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardContainerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup viewGroup = (ViewGroup) this;
        this.innerCard = (AvatarCirclesView) viewGroup.getChildAt(0);
        this.titleText = (TextView) viewGroup.getChildAt(1);
    }
}
