/*
 * A FrameLayout that holds three EmoticonTextView references, resolved by child position once
 * inflation finishes. The layout must nest them in a fixed way: the first child is a ViewGroup
 * whose first two children are the first and second items, and this layout's second child is the
 * third item. Any other arrangement throws ClassCastException here.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TripleItemLayout extends FrameLayout {
    public EmoticonTextView firstItem;
    public EmoticonTextView secondItem;
    public EmoticonTextView thirdItem;

    public TripleItemLayout(Context context) {
        super(context);
    }

    public TripleItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripleItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        firstItem = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        secondItem = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
        thirdItem = (EmoticonTextView) ((ViewGroup) this).getChildAt(1);
    }
}
