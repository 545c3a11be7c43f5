package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The buy button at the foot of the likes list; a tap opens the purchase to see the likers.
 */
public class PurchaseButton extends LinearLayout {
    public PurchaseButton(Context context) {
        super(context);
    }

    public PurchaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
