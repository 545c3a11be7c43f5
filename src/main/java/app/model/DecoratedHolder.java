/*
 * Adds a footer below PurchasePageView's content. createView stacks the parent's view above an
 * inflated row whose first two children are an icon and a description text. setOnPositionSelected
 * then shows or hides that row from the description field.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public final class DecoratedHolder extends PurchasePageView
{
    public TouchInterceptLayout iconView;
    public EmoticonTextView descView;
    CharSequence description;

    protected DecoratedHolder()
    {
        super(null, null);
    }

    @Override
    public final View createView(android.view.ViewGroup viewgroup, boolean flag)
    {
        LinearLayout linearlayout;
        android.view.ViewGroup viewgroup1;
        linearlayout = new LinearLayout(activity);
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each part fills the width and takes its
        // own height.
        linearlayout.addView(super.createView(viewgroup, flag), new LinearLayout.LayoutParams(-1, -2));
        // The row is inflated with attachToRoot false, so the parent only supplies layout params;
        // the row is added to the vertical layout just below.
        viewgroup1 = (android.view.ViewGroup)LayoutInflater.from(activity).inflate(2131428275, viewgroup, false);
        iconView = (TouchInterceptLayout)viewgroup1.getChildAt(0);
        descView = (EmoticonTextView )viewgroup1.getChildAt(1);
        linearlayout.addView(((View) (viewgroup1)), new LinearLayout.LayoutParams(-1, -2));
        return linearlayout;
    }

    @Override
    public final void setOnPositionSelected(dWB<Integer> action1)
    {
        super.setOnPositionSelected(action1);
        // The footer is refreshed on every call, so description must already be set for it to
        // show. A null or empty description hides both the icon and the text.
        if(!android.text.TextUtils.isEmpty(description))
        {
            ViewUtils.setVisible(iconView, true);
            ViewUtils.setVisible(descView, true);
            descView.setText(description);
            return;
        } else
        {
            ViewUtils.setVisible(iconView, false);
            ViewUtils.setVisible(descView, false);
            return;
        }
    }
}
