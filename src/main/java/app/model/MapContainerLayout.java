/*
 * FrameLayout that sizes itself to its parent's height minus a right-nav dimension and reroutes
 * its touch events, shifted vertically, to the hosting MapAct's mapView. touchActive records
 * whether a gesture is in progress. The Context must be a MapAct, or every touch path throws
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.map.MapAct;

public class MapContainerLayout extends FrameLayout {
    Matrix matrix = new Matrix();
    public boolean touchActive = false;

    public MapContainerLayout(Context context) {
        super(context);
    }

    public MapContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced EXACTLY to the parent's last measured height minus right_nav_width
        // pixels; for example a 1920px parent and a 120px dimen give 1800px.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(((View) getParent()).getMeasuredHeight() - getResources().getDimensionPixelSize(R.dimen.right_nav_width), MeasureSpec.EXACTLY));
    }

    // Shifts the event vertically so it lines up with the activity's map view.
    public final MotionEvent transformTouchEvent(MotionEvent event) {
        matrix.reset();
        // Integer offset of getTop() / 2 minus mapView's top; for example top 200 and mapView top
        // 40 shift the event by 60px. The event is changed in place and returned.
        matrix.setTranslate(0, getTop() / 2 - ((MapAct) getContext()).mapView.getTop());
        event.transform(matrix);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ((MapAct) getContext()).mapView.onInterceptTouchEvent(transformTouchEvent(ev));
        // Returning true claims every gesture for this layout after mapView has seen the intercept
        // call.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // Only DOWN sets the flag and only UP, CANCEL or OUTSIDE clear it; MOVE and
                // pointer events leave it unchanged.
                touchActive = false;
                break;
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                break;
        }
        return ((MapAct) getContext()).mapView.dispatchTouchEvent(transformTouchEvent(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return ((MapAct) getContext()).mapView.onTouchEvent(transformTouchEvent(event));
    }
}
