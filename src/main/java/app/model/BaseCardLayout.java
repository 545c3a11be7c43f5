/*
 * Abstract LinearLayout that gives one optional TouchDispatcher the first look at every touch
 * event, then falls back to normal dispatch. It also declares accessors for the card's child views
 * and three icon resource ids, which subclasses fill in. The dispatcher is installed with
 * setOnDispatchTouchEventListener and read on each dispatchTouchEvent call.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class BaseCardLayout extends LinearLayout {

    private TouchDispatcher touchListener;

    public BaseCardLayout(Context context) {
        super(context);
    }

    public BaseCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If the dispatcher returns true, the event counts as consumed and the children never see it.
     * If it returns false, is unset, or throws IllegalArgumentException, the event goes through
     * the usual LinearLayout dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (this.touchListener != null && this.touchListener.dispatchTouchEvent(event)) {
                return true;
            }
        } catch (IllegalArgumentException ignored) {
            // Catch and ignore - prevents crash on IllegalArgumentException
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Replaces any earlier dispatcher; passing null turns interception off.
     */
    public void setOnDispatchTouchEventListener(TouchDispatcher dispatcher) {
        this.touchListener = dispatcher;
    }

    /**
     * PlaceCardLayout returns fields it sets in onFinishInflate, so these getters give null until
     * inflation has finished.
     */
    public abstract ImageView getIconFirst();

    public abstract ImageView getRightIcon();

    public abstract SingleSelectLayout getRightAvatar();

    public abstract StyledEditText getLeftBadge();

    public abstract HintTextView getMidBadge();

    public abstract SingleSelectLayout getMidAvatar();

    public abstract SingleSelectLayout getLeftAvatar();

    public abstract EmoticonTextView getMidText();

    public abstract ImageView getRightIconThird();

    public abstract ImageView getRightIconFourth();

    public abstract ShadowFrameLayout getActionBar();

    public abstract int getFirstIconRes();

    public abstract int getSecondIconRes();

    public abstract int getThirdIconRes();
}
