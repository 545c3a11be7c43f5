package app.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A guide bubble over the screen: the content in a bubble of the background colour, below or
 * above an anchor, with an optional arrow that points at the anchor, over a dimmed screen in
 * which the anchor (or the highlight) stays clear. A touch on the bubble confirms; a touch
 * elsewhere closes a cancelable bubble.
 */
public class DialogHelper2 {

    public enum Shape {
        Rect,
        RoundRect
    }

    public enum Position {
        Top,
        Bottom
    }

    /** Told when the user confirms the bubble by touching it. */
    public interface DialogListener {
        void onConfirm();
    }

    public static class Builder {
        final Activity activity;
        View content;
        int backgroundColor = Color.WHITE;
        int overlayColor = 0x99000000;
        boolean cancelable = true;
        boolean dismissOnAnchorTouch;
        public Runnable onDismiss;
        RectF anchor;
        View anchorView;
        RectF highlight;
        Shape shape = Shape.RoundRect;
        /** Where the bubble stands against the anchor; side and arrowPosition are its other names. */
        public Position position;
        public Position arrowPosition;
        public Position side;
        /** Content size in px; 0 wraps the content, up to maxWidth where that is set. */
        public int width;
        public int height;
        public int contentWidth;
        public int contentHeight;
        public int maxWidth;
        public int cornerRadius;
        public int radius;
        /** Horizontal shift of the bubble, and its gap from the anchor. */
        public int offsetX;
        public int offset;
        /** The arrow's size, its least distance from the bubble's ends, and its x on screen (0: the anchor's middle). */
        public int arrowHeight;
        public int arrowMargin;
        public int arrowX;
        public int anchorWidth;
        public int anchorHeight;
        /** The arrow shows when both are set; the setters set both. */
        public boolean showArrow;
        public boolean arrowVisible = true;
        public boolean overlay = true;
        public boolean showShadow = true;
        public boolean animated = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentView(View content) {
            this.content = content;
            return this;
        }

        public Builder content(View content) {
            return setContentView(content);
        }

        public Builder setView(View content) {
            return setContentView(content);
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            return setBackgroundColor(color);
        }

        public Builder overlayColor(int color) {
            this.overlayColor = color;
            this.overlay = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder dismissOnTouch(boolean dismiss) {
            return setCancelable(dismiss);
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            return setCancelable(dismiss);
        }

        public Builder setOutside(boolean dismiss) {
            return dismissOnOutsideTouch(dismiss);
        }

        public Builder dismissOnAnchorTouch(boolean dismiss) {
            this.dismissOnAnchorTouch = dismiss;
            return this;
        }

        public Builder onDismiss(Runnable onDismiss) {
            this.onDismiss = onDismiss;
            return this;
        }

        public Builder setAnchor(RectF anchor) {
            this.anchor = anchor == null ? null : new RectF(anchor);
            return this;
        }

        public Builder setAnchor(Rect anchor) {
            return setAnchor(anchor == null ? null : new RectF(anchor));
        }

        public Builder setAnchor(View anchor) {
            this.anchorView = anchor;
            return this;
        }

        public Builder anchor(RectF anchor) {
            return setAnchor(anchor);
        }

        public Builder target(Rect target) {
            return setAnchor(target);
        }

        public Builder target(RectF target) {
            return setAnchor(target);
        }

        public Builder setHighlightRect(RectF highlight) {
            this.highlight = highlight;
            return this;
        }

        public Builder setShowArrow(boolean show) {
            this.showArrow = show;
            this.arrowVisible = show;
            return this;
        }

        public Builder setArrowVisible(boolean visible) {
            return setShowArrow(visible);
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder shape(Shape shape) {
            return setShape(shape);
        }
    }

    private final Builder builder;
    private final DialogListener listener;
    private PopupWindow window;

    public DialogHelper2(Builder builder, DialogListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void show() {
        Activity activity = builder.activity;
        if (isShowing() || activity == null || activity.isFinishing()) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        Layer layer = new Layer(activity);
        window = new PopupWindow(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setClippingEnabled(false);
        window.setOnDismissListener(() -> {
            if (builder.onDismiss != null) {
                builder.onDismiss.run();
            }
        });
        if (builder.animated) {
            window.setAnimationStyle(android.R.style.Animation_Dialog);
        }
        window.showAtLocation(decor, 0, 0, 0);
    }

    public void hide() {
        if (isShowing()) {
            window.dismiss();
        }
    }

    public void dismiss() {
        hide();
    }

    /** The anchor on screen, or null where none was given. */
    RectF anchorRect() {
        if (builder.anchorView != null) {
            int[] location = new int[2];
            builder.anchorView.getLocationInWindow(location);
            int w = builder.anchorWidth > 0 ? builder.anchorWidth : builder.anchorView.getWidth();
            int h = builder.anchorHeight > 0 ? builder.anchorHeight : builder.anchorView.getHeight();
            return new RectF(location[0], location[1], location[0] + w, location[1] + h);
        }
        return builder.anchor;
    }

    private final class Layer extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bubble = new RectF();
        private final Path path = new Path();
        private RectF anchor;
        private boolean below;
        private boolean arrow;
        private float arrowTipX;

        Layer(Context context) {
            super(context);
            setWillNotDraw(false);
            if (builder.content != null) {
                if (builder.content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) builder.content.getParent()).removeView(builder.content);
                }
                addView(builder.content);
            }
            if (builder.showShadow) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
            int screenHeight = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(screenWidth, screenHeight);
            View content = builder.content;
            if (content == null) {
                return;
            }
            int w = builder.width > 0 ? builder.width : builder.contentWidth;
            int h = builder.height > 0 ? builder.height : builder.contentHeight;
            int maxWidth = builder.maxWidth > 0 ? Math.min(builder.maxWidth, screenWidth) : screenWidth;
            content.measure(w > 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    h > 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            View content = builder.content;
            int width = right - left;
            int height = bottom - top;
            anchor = anchorRect();
            if (anchor == null) {
                anchor = new RectF(width / 2f, height / 2f, width / 2f, height / 2f);
            }
            Position position = builder.side != null ? builder.side : builder.arrowPosition != null ? builder.arrowPosition : builder.position;
            below = position != Position.Top;
            arrow = builder.showArrow && builder.arrowVisible;
            int arrowSize = arrow ? (builder.arrowHeight > 0 ? builder.arrowHeight : Math.round(8 * getResources().getDisplayMetrics().density)) : 0;
            int cw = content == null ? 0 : content.getMeasuredWidth();
            int ch = content == null ? 0 : content.getMeasuredHeight();
            float bubbleLeft = anchor.centerX() - cw / 2f + builder.offsetX;
            bubbleLeft = Math.max(0, Math.min(bubbleLeft, width - cw));
            float bubbleTop = below ? anchor.bottom + arrowSize + builder.offset : anchor.top - arrowSize - builder.offset - ch;
            bubble.set(bubbleLeft, bubbleTop, bubbleLeft + cw, bubbleTop + ch);
            float tip = builder.arrowX > 0 ? builder.arrowX : anchor.centerX();
            float margin = Math.max(builder.arrowMargin, arrowSize);
            arrowTipX = Math.max(bubble.left + margin, Math.min(tip, bubble.right - margin));
            buildPath(arrowSize);
            if (content != null) {
                content.layout((int) bubble.left, (int) bubble.top, (int) bubble.right, (int) bubble.bottom);
            }
        }

        private void buildPath(int arrowSize) {
            path.reset();
            float r = builder.shape == Shape.Rect ? 0 : (builder.cornerRadius > 0 ? builder.cornerRadius : builder.radius > 0 ? builder.radius
                    : 6 * getResources().getDisplayMetrics().density);
            path.addRoundRect(bubble, r, r, Path.Direction.CW);
            if (arrowSize > 0) {
                Path arrowPath = new Path();
                float edge = below ? bubble.top : bubble.bottom;
                float tipY = below ? edge - arrowSize : edge + arrowSize;
                arrowPath.moveTo(arrowTipX - arrowSize, edge);
                arrowPath.lineTo(arrowTipX, tipY);
                arrowPath.lineTo(arrowTipX + arrowSize, edge);
                arrowPath.close();
                path.op(arrowPath, Path.Op.UNION);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (builder.overlay && builder.overlayColor != 0) {
                Path dim = new Path();
                dim.setFillType(Path.FillType.EVEN_ODD);
                dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                RectF clear = builder.highlight != null ? builder.highlight : anchor;
                if (clear != null && clear.width() > 0 && clear.height() > 0) {
                    dim.addRect(clear, Path.Direction.CW);
                }
                paint.clearShadowLayer();
                paint.setColor(builder.overlayColor);
                canvas.drawPath(dim, paint);
            }
            paint.setColor(builder.backgroundColor);
            if (builder.showShadow) {
                paint.setShadowLayer(4 * getResources().getDisplayMetrics().density, 0, 0, 0x33000000);
            }
            canvas.drawPath(path, paint);
            paint.clearShadowLayer();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            float x = event.getX();
            float y = event.getY();
            if (bubble.contains(x, y)) {
                if (listener != null) {
                    listener.onConfirm();
                }
                hide();
            } else if (anchor != null && anchor.contains(x, y) && builder.dismissOnAnchorTouch) {
                hide();
            } else if (builder.cancelable) {
                hide();
            }
            return true;
        }
    }
}
