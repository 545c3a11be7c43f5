/*
 * Draws four corner handles over a crop rectangle and turns touch input into one of two actions:
 * handle drags that resize the rectangle, or a whole-rectangle drag that moves it. The four
 * handles share four PointF corner objects, so moving one corner also updates the x or y of its
 * two neighbours. cropRect is then rebuilt from the top-left and bottom-right corners. A touch
 * down first tries to claim a handle; otherwise a touch inside the rectangle starts a move from a
 * saved start point and rectangle. notifyCropChanged is called when a handle is released or when a
 * gesture ends after a change.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.Arrays;

@SuppressLint("ViewConstructor")
final class CropOverlayView extends CropBaseView {
    /**
     * Touch radius of 24 density-independent pixels, converted to pixels with the system display
     * density and rounded.
     */
    private static final float HANDLE_RADIUS = Math.round((float) 24 * Resources.getSystem().getDisplayMetrics().density);
    /**
     * Maps each pointer id to the handle it holds; an empty map means no handle drag is in
     * progress.
     */
    private SparseArray<CropHandle> activePointers;
    /**
     * Copy of cropRect taken when a whole-rectangle drag starts; null when no drag is running.
     */
    private RectF startRect;
    private PointF startPoint;
    /**
     * Index 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right; all stay null until the
     * rectangle first has positive size.
     */
    private CropHandle[] handles;
    /**
     * Per-handle x and y lengths of the two drawn arms, signed so that each arm points into the
     * rectangle.
     */
    private float[][] handleOffsets;

    public CropOverlayView(Context context, CropConfig config) {
        super(context, config);
    }

    @Override
    protected final void configure(CropConfig config) {
        super.configure(config);
        activePointers = new SparseArray<>();
        handles = new CropHandle[4];
        // Example: minWidth 100 and minHeight 80 give arms of 0.3 * 80 = 24 pixels.
        float hLen = (float) Math.min(config.minWidth, config.minHeight) * 0.3f;
        handleOffsets = new float[][]{{hLen, hLen}, {-hLen, hLen}, {hLen, -hLen}, {-hLen, -hLen}};
    }

    @Override
    public final void setCropRect(RectF rect) {
        super.setCropRect(rect);
        updateHandles();
        invalidate();
    }

    private void updateHandles() { // call when crop rect changes or on initialization.
        // Handles are only created or moved once the rectangle has positive width and height.
        if (cropRect.width() > 0 && cropRect.height() > 0) {
            if (handles[0] == null) {
                // Each corner is one PointF shared by three handles, its own and its two
                // neighbours. That sharing is what lets moveTo drag the adjacent corners along.
                PointF topleft = new PointF(cropRect.left, cropRect.top);
                PointF bottomleft = new PointF(cropRect.left, cropRect.bottom);
                PointF topright = new PointF(cropRect.right, cropRect.top);
                PointF bottomright = new PointF(cropRect.right, cropRect.bottom);
                this.handles[0] = new CropHandle(topleft, topright, bottomleft);
                this.handles[2] = new CropHandle(bottomleft, bottomright, topleft);
                this.handles[1] = new CropHandle(topright, topleft, bottomright);
                this.handles[3] = new CropHandle(bottomright, bottomleft, topright);
            } else { // move the existing handles to the corners of the crop rect.
                syncHandlesToRect();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        int x;
        // Masked action codes are MotionEvent constants: 0 down, 5 pointer down, 2 move, 6 pointer
        // up, 1 up, 3 cancel.
        switch (event.getActionMasked()) {
            case 0:
                // A handle hit takes priority; only a first touch that misses every handle but
                // lands inside the rectangle starts a move.
                if (!claimHandleAt(event)) {
                    x = event.getActionIndex();
                    if (cropRect.contains(event.getX(x), event.getY(x))) {
                        this.startPoint = new PointF(event.getX(x), event.getY(x));
                        this.startRect = new RectF(cropRect);
                    }
                }
                break;
            case 5:
                // Extra fingers can grab handles only while another finger already holds one, so a
                // second finger during a rectangle move grabs nothing.
                if (hasActivePointers()) {
                    claimHandleAt(event);
                }
                break;
            case 2:
                moveHandles(event);
                break;
            case 6:
                // Lifting a finger frees its handle; the change is reported only when that finger
                // held a handle and no other finger still holds one.
                x = event.getPointerId(event.getActionIndex());
                boolean held = activePointers.get(x) != null;
                activePointers.remove(x);
                if (held && activePointers.size() == 0) {
                    notifyCropChanged();
                }

                break;
            case 1:
            case 3:
                // A move is reported only if the rectangle now differs from its starting copy.
                if (startRect != null && !startRect.equals(cropRect)) {
                    notifyCropChanged();
                }

                if (activePointers.size() > 0) {
                    notifyCropChanged();
                }
                // Clearing all pointer and drag state here keeps the next gesture from reusing
                // held handles or an old start point.
                activePointers.clear();

                startPoint = null;
                startRect = null;
                break;
            default:
                // Unhandled actions return false without redrawing.
                return false;
        }
        invalidate();
        return true;
    }

    private void moveHandles(MotionEvent event) {
        if (hasActivePointers()) {
            // Each pointer that holds a handle moves it to the pointer position, clamped to the
            // view bounds; e.g. x = -10 in a 500-wide view becomes 0.
            for (int i = 0; i < event.getPointerCount(); ++i) {
                int pointerId = event.getPointerId(i);
                CropHandle handle = activePointers.get(pointerId);
                if (handle != null) {
                    handle.moveTo(Math.max(Math.min(event.getX(i), (float) getWidth()), 0f),
                            Math.max(Math.min(event.getY(i), (float) getHeight()), 0f));
                }
            }
            // Handles 0 and 3 are opposite corners, so once the shared corners have moved their
            // points give the whole rectangle.
            cropRect.set(handles[0].point.x, handles[0].point.y, handles[3].point.x, handles[3].point.y);
        } else { // move rect
            if (isDragging()) {
                // Offsets are taken from pointer index 0 relative to the drag's start touch and
                // applied to the saved start rectangle, so the result depends only on total finger
                // travel.
                float offsetX = event.getX() - startPoint.x;
                float offsetY = event.getY() - startPoint.y;
                RectF originalRect = startRect;
                int mw = getWidth();
                int mh = getHeight();
                RectF newRect = cropRect;
                // Left is clamped to [0, view width - rect width]. E.g. view 500, start left 100,
                // width 200 and offset 250 give min(350, 300) = 300, so the rect spans 300 to 500;
                // a rect wider than the view gets left 0.
                float newLeft = Math.max(Math.min(originalRect.left + offsetX, (float) mw - originalRect.width()), 0f);
                float newRight = newLeft + originalRect.width();
                // Top is clamped the same way against the view height, and the size stays that of
                // the start rectangle.
                float newTop = Math.max(Math.min(originalRect.top + offsetY, (float) mh - originalRect.height()), 0f);
                cropRect.set(newLeft, newTop, newRight, newTop + originalRect.height());
                cropRect = newRect;
                syncHandlesToRect();
            }
        }
    }

    /**
     * Updating the points in place keeps the PointF objects shared between neighbouring handles;
     * assigning new points would break that link.
     */
    private void syncHandlesToRect() {
        // Sets each corner point directly so the handles match cropRect exactly.
        handles[0].point.set(cropRect.left, cropRect.top);
        handles[1].point.set(cropRect.right, cropRect.top);
        handles[2].point.set(cropRect.left, cropRect.bottom);
        handles[3].point.set(cropRect.right, cropRect.bottom);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (!enabled)
            return;
        super.onDraw(canvas);
        // Handles are drawn only when they exist and handle 0 is at least minWidth from its
        // horizontal neighbour.
        if (hasHandles()) {
            Shape shape = this.config.shape;
            for (int i = 0; i < this.handles.length; ++i) {
                float px = this.handles[i].point.x;
                float py = this.handles[i].point.y;
                float hX = this.handleOffsets[i][0];
                float hY = this.handleOffsets[i][1];
                // Each corner gets an L of one horizontal and one vertical stroke, using the
                // signed arm lengths so both point inward.
                canvas.drawLine(px, py, px + hX, py, shape.strokePaint);
                canvas.drawLine(px, py, px, py + hY, shape.strokePaint);
            }
        }
    }

    @Override
    public final boolean hasActivePointers() {
        return activePointers.size() != 0;
    }

    @Override
    public final boolean isDragging() {
        return startPoint != null;
    }

    private boolean claimHandleAt(MotionEvent event) {
        int index = event.getActionIndex();
        return claimHandle(event.getPointerId(index), event.getX(index), event.getY(index));
    }

    private boolean claimHandle(int pointerId, float touchX, float touchY) {
        // Handles are checked in array order, so where hit areas overlap on a small rectangle the
        // lower index wins.
        for (final CropHandle handle : handles) {
            if (handle != null && handle.containsTouch(touchX, touchY)) {
                activePointers.put(pointerId, handle);
                return true;
            }
        }
        return false;
    }

    private boolean hasHandles() {
        return handles[0] != null && handles[0].isValid();
    }

    @Override
    public final void refreshHandles() {
        super.refreshHandles();
        updateHandles();
    }

    /**
     * One corner handle, holding its own point plus the corner that shares its y (horizontal
     * neighbour) and the corner that shares its x (vertical neighbour).
     */
    final class CropHandle {
        PointF point;
        private PointF horizontalNeighbor;
        private PointF verticalNeighbor;
        private RectF hitRect;

        public CropHandle(PointF origin, PointF horizontalNeighbor, PointF verticalNeighbor) {
            this.point = origin;
            this.horizontalNeighbor = horizontalNeighbor;
            this.verticalNeighbor = verticalNeighbor;
            hitRect = new RectF();
        }

        public final void moveTo(float x, float y) {
            // x is constrained against the horizontal neighbour, then copied to the vertical
            // neighbour, which shares this column; y is handled the mirror way.
            this.point.x = clampEdge(this.point.x, x, this.horizontalNeighbor.x, CropOverlayView.this.config.minWidth);
            this.verticalNeighbor.x = point.x;
            this.point.y = clampEdge(this.point.y, y, this.verticalNeighbor.y, CropOverlayView.this.config.minHeight);
            this.horizontalNeighbor.y = point.y;
        }

        /** @return the adjusted edge position constrained to the minimum size.
         * called independently on x and y, with the neighbors x and y acting as the anchors.
         * <p>Keeps a minimum size constraint where the neighbour is the anchor.
         */
        private static float clampEdge(float edge, float target, float anchor, int minSize) {
            // Example: edge 100, anchor 300, minSize 50: target 120 is kept, while target 280 is
            // too close and target 350 crosses the anchor, so both return 250.
            boolean canMove = Math.abs(target - anchor) > (float) minSize;
            float constrained;
            // The side of the anchor the edge is on now decides which side the target must stay
            // on, so a corner cannot be dragged past its neighbour.
            if (anchor > edge) {
                constrained = anchor - (float) minSize;
                canMove &= target < anchor;
            } else {
                canMove &= target > anchor;
                constrained = anchor + (float) minSize;
            }
            return canMove ? target : constrained;
        }

        public final boolean containsTouch(float x, float y) {
            // The hit area is a square of side twice HANDLE_RADIUS centred on the corner,
            // recomputed on each call.
            hitRect.set(this.point.x, this.point.y, this.point.x, this.point.y);
            float rad = CropOverlayView.HANDLE_RADIUS;
            hitRect.top -= rad;
            hitRect.bottom += rad;
            hitRect.left -= rad;
            hitRect.right += rad;
            return this.hitRect.contains(x, y);
        }

        @Override
        public final String toString() {
            return this.point.toString();
        }

        public final boolean isValid() {
            // Checks only the distance to the horizontal neighbour against minWidth.
            return Math.abs(this.point.x - this.horizontalNeighbor.x) >= (float) CropOverlayView.this.config.minWidth;
        }

    }

}
