/*
 * Full-window overlay dialog with two modes, chosen by the builder it is given. With the highlight
 * Builder, it paints a mask color over everything except a square or rounded box, places the
 * content view under that box, and closes on touch or back according to the builder's flags. With
 * GuideOverlayParams, it waits for its first layout and then posts GuideShowTask after 300 ms;
 * that task inflates a bubble chosen by targetOffset and binds it to targetView. dismiss cancels
 * both pending tasks before the base dialog closes.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class GuideOverlay extends OverlayDialog implements ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Delay in ms between the first layout and adding the bubble.
     */
    private static final int DELAY_SHOW_GUIDE = 300;
    /**
     * These offsets pick which bubble GuideShowTask inflates; any other value adds none.
     */
    public static final int MAIN_GUIDE_TARGET_OFFSET = 0;
    public static final int SEND_GIFT_GUIDE_TARGET_OFFSET = 1;

    /**
     * Set by GuideShowTask for the gift-card bubble and cancelled in dismiss.
     */
    Runnable hideTask = null;
    private Runnable scheduledTask = null;

    private GuideOverlay(GuideOverlayParams builder) {
        super(builder);
    }

    /**
     * A highlight overlay: the mask covers the window but the builder's box, and the content view
     * sits beside the box. onDismiss, when given, runs once the overlay leaves the window.
     */
    public GuideOverlay(Builder builder, VoidCallback2 onDismiss) {
        super(builder);
        // A null onDismiss keeps whatever the builder already holds; a non-null one overwrites the
        // builder's field.
        if (onDismiss != null) {
            builder.onDismiss = onDismiss;
        }
        // The mask is drawn around the box, so the plain background must not cover it.
        setBackgroundColor(Color.TRANSPARENT);
        setWillNotDraw(false);
        // Example: a highlight of (40,100,200,160) puts the content's top-left corner at (40,160).
        if (builder.contentView != null && builder.highlight != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // LeftBottom: under the box, lined up with its left edge.
            params.leftMargin = (int) builder.highlight.left;
            params.topMargin = (int) builder.highlight.bottom;
            builder.contentView.setLayoutParams(params);
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Overlays built from GuideOverlayParams draw no mask.
        if (!(getBuilder() instanceof Builder)) {
            return;
        }
        Builder builder = (Builder) getBuilder();
        Path mask = new Path();
        // With even-odd fill, the highlight lies inside two contours, so it stays unpainted while
        // the rest of the window gets the mask color.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (builder.highlight != null) {
            // Only RoundRect uses cornerRadius; Rect passes zero, which gives square corners.
            float radius = builder.shape == Shape.RoundRect ? builder.cornerRadius : 0;
            mask.addRoundRect(builder.highlight, radius, radius, Path.Direction.CW);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(builder.maskColor);
        canvas.drawPath(mask, paint);
    }

    /**
     * Throws ClassCastException on an overlay built from the highlight Builder.
     */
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
        // Runs once, after the first layout; a bubble is scheduled only when a target view was
        // given.
        if (super.getBuilder() instanceof GuideOverlayParams && ((GuideOverlayParams) super.getBuilder()).targetView != null) {
            final int offset = ((GuideOverlayParams) super.getBuilder()).targetOffset;
            this.scheduledTask = new GuideShowTask(this, offset);
            UiHandler.postDelayedOn(this.getContext(), this.scheduledTask, DELAY_SHOW_GUIDE);
        }
        // Removing the listener keeps later layouts from posting more tasks and adding more
        // bubbles.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public final void startGuide() {
        // Does nothing until GuideShowTask has set the bubble.
        if (super.getBuilder() instanceof GuideOverlayParams && ((GuideOverlayParams) super.getBuilder()).bubble != null) {
            ((GuideOverlayParams) super.getBuilder()).bubble.layoutBubble();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A highlight overlay that closes on touch goes at the first lift of the finger.
        if (super.getBuilder() instanceof Builder && ((Builder) super.getBuilder()).autoDismiss
                && event.getAction() == MotionEvent.ACTION_UP) {
            this.dismiss(false);
        }
        // Returning true consumes every touch, so views under the overlay never receive one.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a GuideOverlayParams overlay, back always dismisses; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A highlight overlay that is not cancelable keeps the key and stays.
            if (super.getBuilder() instanceof Builder && !((Builder) super.getBuilder()).cancelable) {
                return true;
            }
            this.dismiss(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void dismiss(boolean clicked) {
        // Cancels a bubble that has not been added yet and the send-button timer, so neither runs
        // after the overlay closes.
        UiHandler.removeCallbacks(this.scheduledTask);
        UiHandler.removeCallbacks(this.hideTask);
        // Only an attached overlay removes its layout listener here.
        if (this.getParent() != null) {
            this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.dismiss(clicked);
    }

    /** The outline of the box left clear in the mask. */
    public enum Shape {
        Rect, RoundRect
    }

    /** Where the content view sits against the box. */
    public enum Gravity {
        LeftBottom
    }

    /** The highlight overlay's settings: mask color, the clear box and its outline, the content. */
    public static final class Builder extends OverlayDialog.Builder<Builder> {
        /**
         * Defaults to the base builder's background color.
         */
        int maskColor = backgroundColor;
        RectF highlight;
        Shape shape = Shape.Rect;
        /**
         * Back dismisses unless this is set to false.
         */
        boolean cancelable = true;
        public float cornerRadius;
        /**
         * When true, the first ACTION_UP on the overlay dismisses it.
         */
        public boolean autoDismiss;
        public Gravity gravity = Gravity.LeftBottom;

        public Builder(Context context) {
            super(context);
        }

        public final Builder contentView(View view) {
            this.contentView = view;
            return this;
        }

        public final Builder maskColor(int color) {
            this.maskColor = color;
            return this;
        }

        public final Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public final Builder highlightRect(RectF rect) {
            this.highlight = rect;
            return this;
        }

        public final Builder shape(Shape shape) {
            this.shape = shape;
            return this;
        }

        /**
         * Passes no onDismiss, so any value already on the builder is kept.
         */
        @Override
        public final OverlayDialog create() {
            return new GuideOverlay(this, null);
        }
    }

    /**
     * Settings for the bubble guide: targetOffset picks the bubble, targetView is the view it
     * points at, callback is run by the bubbles' action listeners, and GuideShowTask fills in
     * bubble.
     */
    public static final class GuideOverlayParams extends OverlayDialog.Builder<GuideOverlayParams> {
        public int targetOffset;
        public View targetView;
        public VoidCallback2 callback;
        GuideBubble bubble;

        public GuideOverlayParams(Context context) {
            super(context);
        }

        @Override
        public final OverlayDialog create() {
            return new GuideOverlay(this);
        }
    }

    /**
     * Base class for the guide bubbles. overlay stays null until the bubble's first layout, when
     * it is read from the parent, so a bubble must be a direct child of GuideOverlay.
     */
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
                    GuideBubble.this.overlay = (GuideOverlay) GuideBubble.this.getParent();
                    GuideBubble.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        /**
         * target must be set before layoutBubble runs, because layoutBubble reads it.
         */
        public void bindTarget(View target) {
            this.target = target;
            this.layoutBubble();
        }

        public abstract void layoutBubble();
    }
}
