/*
 * Custom View that leaves painting and animation to a drawer the subclass builds in createDrawer.
 * Layout hands the drawer the padded content box, onDraw lets it paint, sendEvent starts it with
 * this view as host, and the drawer's state flags decide whether detaching from the window stops
 * it.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可以进行粒子效果渲染的View
 */
@SuppressWarnings({"unused", "SameParameterValue", "WeakerAccess"})
public abstract class BaseDrawView<T extends GifHost> extends View {
    protected T drawer;
    //是否设置了点击监听
    private boolean clickEnabled = false;

    public BaseDrawView(Context context) {
        super(context);
        // createDrawer runs here, before any subclass field initializer or constructor body, so it
        // must not depend on subclass fields.
        drawer = createDrawer();
    }

    public BaseDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawer = createDrawer();
    }

    public BaseDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawer = createDrawer();
    }


    public abstract T createDrawer();

    public final boolean sendEventWithExtra(String event, String params, String strings) {
        return drawer.start(this, event, params, strings);
    }

    public final boolean sendEvent(String event, String params) {
        return sendEventWithExtra(event, params, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are in the view's own coordinates minus padding: left 50, right 250 and padding
        // 10 on each side give a left of 10 and a right of 250 - 50 - 10 = 190.
        drawer.setBounds(
                getPaddingLeft(),
                getPaddingTop(),
                right - left - getPaddingRight(),
                bottom - top - getPaddingBottom());
    }

    public final void setStopOnDetach(boolean stopOnDetach) {
        if (drawer.state != null) {
            // onDetachedFromWindow stops the drawer only while this flag is true; with no state
            // the call does nothing.
            drawer.state.visible = stopOnDetach;
        }
    }

    public final void setPaused(boolean paused) {
        if (drawer.state != null) {
            drawer.state.recycled = paused;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Any call, even with a null listener, turns touch handling on, and nothing turns it off
        // again.
        clickEnabled = true;
    }

    public final void stop() {
        drawer.stop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickEnabled) {
            return super.onTouchEvent(event);
        } else {
            // Without a listener touches are not consumed, so they go on to the parent.
            return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawer.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();//如果不用回收的，就需要移除
        if (drawer.state == null || !drawer.state.visible) {
            return;
        }
        drawer.stop();
    }
}
