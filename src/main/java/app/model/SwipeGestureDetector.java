/*
 * Tracks horizontal drags from touch events for a SwipeListener. A drag starts once horizontal
 * travel from the first move beats both touchSlop and vertical travel, and each later move reports
 * its offset. On up it may report a swipe; then, with a listener set, it reports a fling or a
 * cancel and resets for the next gesture.
 */
package app.model;

import android.view.MotionEvent;

public final class SwipeGestureDetector {

    /**
     * 是否正在滑动中
     */
    private boolean dragging = false;
    int touchSlop;
    int swipeThreshold;
    int minDistance;
    SwipeListener listener;
    private float lastX;
    private float previousX;
    private float startX = -1;
    private float downY = -1;

    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down does not record the start point; the first move or the up event does, so
                // the first move's offset is 0.
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startX == -1) {
                    startX = x;
                    downY = y;
                }
                final float offset = updateDragState(x, y);
                // lastX and previousX advance only while dragging.
                if (dragging && listener != null) {
                    listener.onMove(offset);
                    this.previousX = this.lastX;
                    this.lastX = x;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                startX = -1;
                downY = -1;
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (startX == -1) {
                    startX = x;
                    downY = y;
                }
                if (dragging) {
                    final float delta1 = x - startX;
                    final float deltaY1 = y - downY;
                    final float dragDistance1 = Math.abs(delta1);
                    // A swipe needs mostly horizontal travel beyond minDistance: a start at 100
                    // and an up at 30 with little vertical change give onSwipe(true, 70) when
                    // minDistance is 50.
                    if (dragDistance1 > Math.abs(deltaY1) && dragDistance1 > minDistance && listener != null) {
                        listener.onSwipe(delta1 < 0, dragDistance1);
                    }
                }
                if (listener != null) {
                    float delta = updateDragState(x, y);
                    // A fling needs the offset past swipeThreshold and the last move heading the
                    // same way: moves at 60 then 40 leave previousX at 60, so an up at 30 with
                    // offset -70 and threshold 60 flings.
                    if (delta <= -swipeThreshold && this.previousX > x) {
                        listener.onFling(delta);
                    } else if (delta >= swipeThreshold && this.previousX < x) {
                        listener.onFling(delta);
                    } else {
                        listener.onCancel();
                    }
                }
                dragging = false;
                startX = -1;
                downY = -1;
        }
        return dragging;
    }

    private float updateDragState(float x, float y) {
        float delta = x - startX;
        float deltaY = y - downY;
        float dragDistance = Math.abs(delta);
        // Starts a drag once horizontal travel beats both vertical travel and touchSlop; this
        // method never clears the flag, which only down, up and cancel do.
        if (dragDistance > Math.abs(deltaY) && dragDistance > touchSlop) {
            dragging = true;
        }
        return delta;
    }

    /**
     * 滑动事件监听器
     */
    public interface SwipeListener {

        /**
         * 取消滑动时的回调
         */
        void onCancel();

        /**
         * 滑动过程的回调
         *
         * @param offset 偏移
         */
        void onMove(float offset);

        /**
         * UP事件回调
         *
         * @param toLeft   是否向左滑动
         * @param distance 滑动距离
         */
        void onSwipe(boolean toLeft, float distance);

        void onFling(float offset);

    }

}
