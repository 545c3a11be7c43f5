package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Full-screen guide overlay. After its first layout, it waits a short delay and then adds a bubble
 * next to the target view.
 */
public final class GuideOverlay extends OverlayDialog implements ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Milliseconds between the first global layout and adding the bubble.
     */
    private static final int DELAY_SHOW_GUIDE = 300;
    /**
     * These offsets choose which bubble GuideShowTask inflates. Any other value adds no bubble.
     */
    public static final int MAIN_GUIDE_TARGET_OFFSET = 0;
    public static final int SEND_GIFT_GUIDE_TARGET_OFFSET = 1;

    Runnable hideTask = null;
    private Runnable scheduledTask = null;

    private GuideOverlay(GuideOverlayParams builder) {
        super(builder);
    }

    public final int getTargetOffset() {
        return ((GuideOverlayParams) super.getBuilder()).targetOffset;
    }

    public final VoidCallback2 getCallback() {
        return ((GuideOverlayParams) super.getBuilder()).callback;
    }

    @Override
    public final void init() {
        super.init();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // Without a target view nothing is scheduled. The listener is still removed, so this runs
        // only on the first layout.
        if (((GuideOverlayParams) super.getBuilder()).targetView != null) {
            final int offset = ((GuideOverlayParams) super.getBuilder()).targetOffset;
            // Kept in a field so dismiss can cancel it if the overlay closes during the 300 ms
            // delay.
            this.scheduledTask = new GuideShowTask(this, offset);
            UiHandler.postDelayedOn(this.getContext(), this.scheduledTask, DELAY_SHOW_GUIDE);
        }
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public final void startGuide() {
        if (((GuideOverlayParams) super.getBuilder()).bubble != null) {
            ((GuideOverlayParams) super.getBuilder()).bubble.layoutBubble();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so views under the overlay never receive it.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the overlay as not clicked instead of passing the key to the host.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void dismiss(boolean clicked) {
        // Cancels pending show and hide tasks first, so neither adds nor reveals a bubble after
        // dismissal.
        UiHandler.removeCallbacks(this.scheduledTask);
        UiHandler.removeCallbacks(this.hideTask);
        // The listener is removed only while the overlay is attached. It is normally gone already
        // after the first layout.
        if (this.getParent() != null) {
            this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.dismiss(clicked);
    }

    public static final class GuideOverlayParams extends Builder<GuideOverlayParams> {
        public int targetOffset;
        public View targetView;
        public VoidCallback2 callback;
        /**
         * Set by GuideShowTask and null until that delayed task runs.
         */
        GuideBubble bubble;

        public GuideOverlayParams(Context context) {
            super(context);
        }

        @Override
        public final OverlayDialog create() {
            return new GuideOverlay(this);
        }
    }

    protected abstract static class GuideBubble extends RelativeLayout {
        GuideOverlay overlay;
        View target;

        public GuideBubble(Context context) {
            this(context, null);
        }

        public GuideBubble(Context context, AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public GuideBubble(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    // The overlay reference comes from the parent on first layout, so it is null
                    // before then.
                    GuideBubble.this.overlay = (GuideOverlay) GuideBubble.this.getParent();
                    GuideBubble.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        /**
         * Setting the target repositions the bubble at once. layoutBubble reads target, so target
         * must be set first.
         */
        public void bindTarget(View target) {
            this.target = target;
            this.layoutBubble();
        }

        public abstract void layoutBubble();
    }
}
