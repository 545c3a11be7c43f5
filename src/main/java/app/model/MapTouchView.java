/*
 * View that does no touch handling of its own: dispatchTouchEvent and onTouchEvent both pass the
 * event, untransformed, to the hosting MapAct's currentLocationItem and return its result. The
 * Context must be a MapAct, otherwise each touch throws ClassCastException.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public class MapTouchView extends View {

    public MapTouchView(Context context) {
        super(context);
    }

    public MapTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return ((MapAct) getContext()).currentLocationItem.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return ((MapAct) getContext()).currentLocationItem.onTouchEvent(event);
    }
}
