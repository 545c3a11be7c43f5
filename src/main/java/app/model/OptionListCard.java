/*
 * Card view that caches its title, subtitle and option container once inflated, finding each by
 * child position.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptionListCard
        extends CardView {
    public LinearLayout optionContainer;
    public TextView subtitleView;
    public TextView titleView;

    public OptionListCard(Context context) {
        super(context);
    }

    public OptionListCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionListCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Relies on a fixed layout: child 0 holds a header group whose children are the title
        // (index 0) and subtitle (index 1), followed by the LinearLayout of options at index 1;
        // any other child order makes these casts fail.
        this.titleView = ((TextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(0));
        this.subtitleView = ((TextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(0)).getChildAt(1));
        this.optionContainer = ((LinearLayout)((ViewGroup)getChildAt(0)).getChildAt(1));
    }
}
