/*
 * Implements a tab made of a title and an indicator, taken as its first two children after
 * inflation. Selecting the tab shows the indicator and colours the title, and deselecting it hides
 * the indicator and turns the title black.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BeautyTab extends FrameLayout {

    public TextView titleView;
    public View indicatorView;

    public BeautyTab(Context context) {
        this(context, null);
    }

    public BeautyTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 must be a TextView. setText and setSelected use these fields, so both throw if
        // called before inflation finishes.
        titleView = (TextView) ((ViewGroup) this).getChildAt(0);
        indicatorView = ((ViewGroup) this).getChildAt(1);
    }

    public void setText(String title) {
        titleView.setText(title);
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the indicator and title colour change. super.setSelected is not called, so the
        // View's own selected state stays as it was.
        indicatorView.setVisibility(selected ? View.VISIBLE : View.GONE);
        titleView.setTextColor(selected ? Color.parseColor("#ff3a00") : Color.BLACK);
    }
}
