/*
 * FrameLayout that stops a separate target ViewGroup from intercepting touches while its first
 * child is visible and not dismissible. Every event still goes through the normal FrameLayout
 * dispatch in both branches. The only difference between the branches is the
 * requestDisallowInterceptTouchEvent calls made on the target.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwallowTouchLayout extends FrameLayout {
    /**
     * Set through setSwallowTarget; while it is null, dispatch behaves like a plain FrameLayout.
     */
    private ViewGroup swallowTarget;

    public void setSwallowTarget(ViewGroup swallowTarget) {
        this.swallowTarget = swallowTarget;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled;
        if (this.getChildCount() != 0 && this.getChildAt(0) != null && !isEffectivelyHidden(this.getChildAt(0))) {
            // keep the target from intercepting while a gesture is down or moving over the visible child
            if (this.swallowTarget != null) {
                // Constants 0 and 2 are MotionEvent ACTION_DOWN and ACTION_MOVE. Any other action,
                // such as up or cancel, withdraws the request so the target may intercept later
                // gestures.
                switch(event.getAction()) {
                    case 0:
                    case 2:
                        this.swallowTarget.requestDisallowInterceptTouchEvent(true);
                        break;
                    default:
                        this.swallowTarget.requestDisallowInterceptTouchEvent(false);
                }
            }

            handled = super.dispatchTouchEvent(event);
        } else {
            handled = super.dispatchTouchEvent(event);
        }

        return handled;
    }

    /**
     * A null view, a view that is not VISIBLE, or a Dismissible whose isDismissible returns true
     * all count as hidden.
     */
    private static boolean isEffectivelyHidden(View view) {
        boolean hidden = true;
        if(view != null) {
            if(view.getVisibility() == 0 && (!(view instanceof Dismissible) || !((Dismissible)view).isDismissible())) {
                hidden = false;
            }
            return hidden;
        } else {
            return true;
        }
    }

    public SwallowTouchLayout(Context context) {
        super(context);
    }

    public SwallowTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwallowTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
