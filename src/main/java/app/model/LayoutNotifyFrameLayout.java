package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * A FrameLayout that tells a listener each time it has laid out its children. The listener is
 * held weakly, so the layout does not keep the screen that set it alive.
 */
public class LayoutNotifyFrameLayout extends FrameLayout {
    public WeakReference<Runnable> layoutListener;

    public LayoutNotifyFrameLayout(Context context) {
        super(context);
    }

    public LayoutNotifyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutNotifyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable listener = layoutListener == null ? null : layoutListener.get();
        if (listener != null) {
            listener.run();
        }
    }
}
