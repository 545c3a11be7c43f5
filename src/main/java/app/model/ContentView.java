package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling content of the profile editor; it can stop taking touches from its children.
 */
public class ContentView extends ScrollView {
    private boolean interceptTouchEvent = true;

    public void setInterceptTouchEvent(boolean intercept) {
        interceptTouchEvent = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        return interceptTouchEvent && super.onInterceptTouchEvent(event);
    }

    public ContentView(Context context) {
        super(context);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
