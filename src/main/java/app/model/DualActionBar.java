/*
 * LinearLayout that looks up its child views by position once inflation finishes. Its first child
 * must be a RelativeLayout whose children 0, 1 and 2 are the two ZoomLayout buttons and the
 * EmoticonTextView count, or the casts throw ClassCastException; the public fields stay null until
 * then.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class DualActionBar extends LinearLayout
{
    public RelativeLayout container;
    public ZoomLayout firstButton;
    public EmoticonTextView countView;
    public ZoomLayout secondButton;

    public DualActionBar(Context context)
    {
        this(context, null);
    }

    public DualActionBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DualActionBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        container = (RelativeLayout) getChildAt(0);
        firstButton = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        secondButton = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(1);
        countView = (EmoticonTextView) ((ViewGroup) getChildAt(0)).getChildAt(2);
    }
}
