package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A zoomable image: pinch and double tap scale it, a drag moves it while zoomed. The image
 * loaders report the decoded size in zoomState and set the scale limits.
 */
public class ResponseCallback extends ZoomLayout {

    /** Whether zoom is on, the decoded image's size, and the largest scale allowed. */
    public static final class ZoomState {
        public boolean enabled;
        public float width;
        public float height;
        public float maxScale = 3.0f;

        public void update(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final ZoomState zoomState = new ZoomState();
    // The same state under the name the preview code reads the image size by.
    public final ZoomState imageSize = zoomState;
    private final Matrix matrix = new Matrix();
    private float scale = 1.0f;
    private float doubleTapScale = 2.0f;
    private PageChangeCallback tapListener;
    private DragDismissListener dragDismissListener;
    // How far an unzoomed image has been dragged down (negative when up), in pixels.
    private float dragY;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public ResponseCallback(Context context) {
        super(context);
        initGestures(context);
    }

    public ResponseCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }

    public ResponseCallback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestures(context);
    }

    private void initGestures(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onTap(ResponseCallback.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomState.enabled) return false;
                setScale(scale > 1.0f ? 1.0f : doubleTapScale, e.getX(), e.getY(), true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1.0f) {
                    // Unzoomed, a mostly vertical drag moves the image towards dismissal.
                    if (dragDismissListener == null || (dragY == 0 && Math.abs(dy) <= Math.abs(dx))) return false;
                    dragY -= dy;
                    setTranslationY(dragY);
                    dragDismissListener.onDrag(getHeight() == 0 ? 0 : Math.abs(dragY) / getHeight(), dragY);
                    return true;
                }
                matrix.postTranslate(-dx, -dy);
                invalidate();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomState.enabled) return false;
                applyScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setMaximumScale(float maxScale) {
        zoomState.maxScale = maxScale;
    }

    public void setDoubleTapScale(float doubleTapScale) {
        this.doubleTapScale = doubleTapScale;
    }

    public void setOnViewTapListener(PageChangeCallback listener) {
        this.tapListener = listener;
    }

    /** Lets an unzoomed image be dragged away: past a quarter of the height it dismisses. */
    public void setOnDragDismissListenler(DragDismissListener listener) {
        this.dragDismissListener = listener;
    }

    public float getScale() {
        return scale;
    }

    /** Scales about the view's centre at once. */
    public void setScale(float scale) {
        setScale(scale, getWidth() / 2.0f, getHeight() / 2.0f, false);
    }

    /** Back to the unzoomed image, about the view's centre. */
    public void reset(boolean animate) {
        setScale(1.0f, getWidth() / 2.0f, getHeight() / 2.0f, animate);
    }

    /** Scales about (focalX, focalY), within 1 and zoomState.maxScale. */
    public void setScale(float target, final float focalX, final float focalY, boolean animate) {
        if (!animate) {
            applyScale(target, focalX, focalY);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(scale, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyScale((Float) animation.getAnimatedValue(), focalX, focalY);
            }
        });
        animator.start();
    }

    private void applyScale(float target, float focalX, float focalY) {
        float clamped = Math.max(1.0f, Math.min(target, zoomState.maxScale));
        matrix.postScale(clamped / scale, clamped / scale, focalX, focalY);
        scale = clamped;
        if (scale == 1.0f) matrix.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (dragY != 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            if (action == MotionEvent.ACTION_UP && Math.abs(dragY) > getHeight() / 4.0f) {
                dragDismissListener.onDismiss();
            } else {
                dragY = 0;
                setTranslationY(0);
                dragDismissListener.onDrag(0, 0);
            }
        }
        if (scale > 1.0f && getParent() != null) {
            // A zoomed image keeps the drag, so a pager around it does not turn the page.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
