package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardContainerView2 extends LinearLayout {
    public AvatarCirclesView innerCard;
    public TextView titleText;
    /** The top of the svip detain card, in place of innerCard. */
    public DetainHeaderView header;
    /** titleText, under the name the detain popup reads it by. */
    public TextView messageText;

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
        // The plain card starts with the avatar circles, the svip detain card with its header.
        android.view.View first = viewGroup.getChildAt(0);
        if (first instanceof DetainHeaderView) {
            this.header = (DetainHeaderView) first;
        } else {
            this.innerCard = (AvatarCirclesView) first;
        }
        this.titleText = (TextView) viewGroup.getChildAt(1);
        this.messageText = this.titleText;
    }
}
