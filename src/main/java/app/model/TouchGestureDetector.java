/*
 * Turns a stream of MotionEvents into down, single-tap-up, scroll, fling and double-tap callbacks.
 * onTouchEvent keeps gesture state in fields between calls and schedules delayed messages on
 * GestureHandler. Message 2 marks a long press, after which the rest of that gesture is ignored,
 * and message 3 closes the window in which a second down counts as a double tap. Each down, up,
 * cancel or extra pointer cancels or reschedules these messages, so every event of a gesture must
 * reach onTouchEvent in order, on the looper thread the handler uses, because its messages change
 * the same fields.
 */
package app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector {
    private static final int DOUBLE_TAP_TIMEOUT;
    private static final int LONGPRESS_TIMEOUT;
    private static final int TAP_TIMEOUT;
    public static final String TAG = "eda";
    private int mMovementSlopSquare;
    private int mTouchSlopSquare;
    private int mDoubleTapSlopSquare;
    private int mMinimumFlingVelocity;
    private int mMaximumFlingVelocity;
    /**
     * Stays true until a candidate move goes past the touch slop. isConsideredDoubleTap reads it
     * at the next down, before the down resets it.
     */
    private boolean mAlwaysInTapRegion;
    private boolean mIsDown;
    private boolean mInLongPress;
    /**
     * Set when the long-press message fires; it makes later moves return at once and keeps the up
     * from being reported as a tap or fling.
     */
    private boolean mIgnoreNextUp;
    private float mDownFocusX;
    private float mDownFocusY;
    /**
     * True from a down until a move passes the movement slop or a second pointer lands; while it
     * is true, an up is reported as a single tap.
     */
    private boolean mStillDownCandidate;
    /**
     * Owned copies of the latest down and up, each recycled when replaced. The down is passed as
     * the first argument of onScroll and onFling.
     */
    private MotionEvent mCurrentDownEvent;
    private MotionEvent mPreviousUpEvent;
    private boolean mInDoubleTap;
    /**
     * When false, a down schedules no long-press message, so holding still never sets
     * mIgnoreNextUp.
     */
    public boolean mIsLongpressEnabled;
    private VelocityTracker mVelocityTracker;
    private final Handler mHandler;
    private final GestureListener mListener;
    /**
     * Non-null only when the listener also implements DoubleTapListener; otherwise message 3 is
     * never scheduled.
     */
    private DoubleTapListener mDoubleTapListener;

    public TouchGestureDetector(Context context, GestureListener listener) {
        this(context, listener, (Handler)null);
    }

    /**
     * With a handler, messages run on that handler's looper; without one, GestureHandler uses the
     * calling thread's looper. A null listener throws only after mHandler is set. A null context
     * falls back to unscaled ViewConfiguration values and reuses the touch slop as the double-tap
     * slop.
     */
    public TouchGestureDetector(Context context, GestureListener listener, Handler handler) {
        if (handler != null) {
            this.mHandler = new GestureHandler(handler);
        } else {
            this.mHandler = new GestureHandler();
        }

        this.mListener = listener;
        if (listener instanceof DoubleTapListener) {
            this.mDoubleTapListener = (DoubleTapListener)listener;
        }

        if (this.mListener == null) {
            throw new NullPointerException("OnGestureListener must not be null");
        } else {
            this.mIsLongpressEnabled = true;
            int touchSlop;
            int doubleTapSlop;
            if (context == null) {
                touchSlop = ViewConfiguration.getTouchSlop();
                doubleTapSlop = ViewConfiguration.getTouchSlop();
                this.mMinimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                this.mMaximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            } else {
                ViewConfiguration configuration = ViewConfiguration.get(context);
                touchSlop = configuration.getScaledTouchSlop();
                doubleTapSlop = configuration.getScaledDoubleTapSlop();
                this.mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
                this.mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
            }

            // Scrolling starts after a much smaller movement than the tap slop
            this.mMovementSlopSquare = (int)((double)(touchSlop * touchSlop) * 0.07);
            // With touchSlop 24, the movement slop square is 576 × 0.07 = 40.32, truncated to 40,
            // so a move of about 6.3 px starts a scroll while the tap region reaches 24 px.
            this.mTouchSlopSquare = touchSlop * touchSlop;
            this.mDoubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
        }
    }

    /**
     * Returns whether a listener callback made for this event returned true; an event that
     * triggers no callback returns false.
     */
    public final boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Obtained lazily because up and cancel recycle it; this also keeps it non-null in the
        // cancel and pointer-up branches below.
        if (this.mVelocityTracker == null) {
            this.mVelocityTracker = VelocityTracker.obtain();
        }

        // Velocity is tracked in raw screen coordinates
        MotionEvent velocityEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getActionMasked(), ev.getRawX(), ev.getRawY(), 0);
        // The copy carries one pointer at the first pointer's raw position and is recycled right
        // after being added.
        this.mVelocityTracker.addMovement(velocityEvent);
        velocityEvent.recycle();
        // Masked action 6 is ACTION_POINTER_UP. The lifting pointer is left out of the focus, so
        // with pointers at x 100 and 300 and the second one lifting, the focus is 100, not 200.
        boolean pointerUp = (action & 255) == 6;
        int skipIndex = pointerUp ? ev.getActionIndex() : -1;
        float sumX = 0.0F;
        float sumY = 0.0F;
        int count = ev.getPointerCount();

        for(int divisor = 0; divisor < count; ++divisor) {
            if (skipIndex != divisor) {
                sumX += ev.getX(divisor);
                sumY += ev.getY(divisor);
            }
        }

        int divisor1 = pointerUp ? count - 1 : count;
        float focusX = sumX / (float)divisor1;
        float focusY = sumY / (float)divisor1;
        boolean handled = false;
        switch(action & 255) {
            case 0:
                int deltaX;
                int deltaY;
                int distance;
                // A pending message 3 means the previous up came within the double-tap timeout.
                // The check must run before mCurrentDownEvent and mAlwaysInTapRegion are replaced
                // below, because it compares against the previous gesture.
                if (this.mDoubleTapListener != null) {
                    boolean hadTapMessage = this.mHandler.hasMessages(3);
                    if (hadTapMessage) {
                        this.mHandler.removeMessages(3);
                    }

                    if (this.mCurrentDownEvent != null && this.mPreviousUpEvent != null && hadTapMessage && this.isConsideredDoubleTap(this.mCurrentDownEvent, this.mPreviousUpEvent, ev)) {
                        this.mInDoubleTap = true;
                        // onDoubleTap receives the first tap's down. The second down, and the
                        // later moves and up while mInDoubleTap holds, go to onDoubleTapEvent.
                        handled |= this.mDoubleTapListener.onDoubleTap(this.mCurrentDownEvent);
                        handled |= this.mDoubleTapListener.onDoubleTapEvent(ev);
                    } else {
                        this.mHandler.sendEmptyMessageDelayed(3, (long)DOUBLE_TAP_TIMEOUT);
                    }
                }

                this.mDownFocusX = focusX;
                this.mDownFocusY = focusY;
                if (this.mCurrentDownEvent != null) {
                    this.mCurrentDownEvent.recycle();
                }

                this.mCurrentDownEvent = MotionEvent.obtain(ev);
                this.mAlwaysInTapRegion = true;
                this.mStillDownCandidate = true;
                this.mIsDown = true;
                this.mIgnoreNextUp = false;
                this.mInLongPress = false;
                if (this.mIsLongpressEnabled) {
                    this.mHandler.removeMessages(2);
                    // The long press fires TAP_TIMEOUT + LONGPRESS_TIMEOUT after the down time, so
                    // timeouts of 100 and 400 ms give 500 ms.
                    this.mHandler.sendEmptyMessageAtTime(2, this.mCurrentDownEvent.getDownTime() + (long)TAP_TIMEOUT + (long)LONGPRESS_TIMEOUT);
                }

                this.mHandler.sendEmptyMessageAtTime(1, this.mCurrentDownEvent.getDownTime() + (long)TAP_TIMEOUT);
                handled |= this.mListener.onDown(ev);
                break;
            case 1:
                this.mIsDown = false;
                MotionEvent currentUpEvent = MotionEvent.obtain(ev);
                // At most one of these reports the up: an ongoing double tap, a long-pressed
                // gesture (swallowed), a tap that never passed the movement slop, or a fling
                // faster than the minimum on either axis.
                if (this.mInDoubleTap) {
                    handled |= this.mDoubleTapListener.onDoubleTapEvent(ev);
                } else if (this.mIgnoreNextUp) {
                    this.mHandler.removeMessages(3);
                    this.mIgnoreNextUp = false;
                } else if (this.mStillDownCandidate) {
                    handled |= this.mListener.onSingleTapUp(ev);
                } else {
                    VelocityTracker velocityTracker = this.mVelocityTracker;
                    int pointerId = ev.getPointerId(0);
                    // Velocity is in pixels per 1000 ms, capped at the maximum fling velocity, and
                    // is read for the pointer id at index 0.
                    velocityTracker.computeCurrentVelocity(1000, (float)this.mMaximumFlingVelocity);
                    float velocityY = velocityTracker.getYVelocity(pointerId);
                    float velocityX = velocityTracker.getXVelocity(pointerId);
                    if (Math.abs(velocityY) > (float)this.mMinimumFlingVelocity || Math.abs(velocityX) > (float)this.mMinimumFlingVelocity) {
                        handled = this.mListener.onFling(this.mCurrentDownEvent, ev, velocityX, velocityY);
                    }
                }

                if (this.mPreviousUpEvent != null) {
                    this.mPreviousUpEvent.recycle();
                }

                this.mPreviousUpEvent = currentUpEvent;
                if (this.mVelocityTracker != null) {
                    this.mVelocityTracker.recycle();
                    this.mVelocityTracker = null;
                }

                this.mInDoubleTap = false;
                this.mInLongPress = false;
                // Only messages 1 and 2 are removed; a pending message 3 survives, so the next
                // down can still be recognized as a double tap.
                this.mHandler.removeMessages(1);
                this.mHandler.removeMessages(2);
                break;
            case 2:
                if (this.mIgnoreNextUp) {
                    return handled;
                }

                if (this.mInDoubleTap) {
                    handled |= this.mDoubleTapListener.onDoubleTapEvent(ev);
                } else if (this.mStillDownCandidate) {
                    // Distances are truncated to ints and squared. With touchSlop 24, a first move
                    // of (5, 5) gives 50, past 40, so scrolling starts; (20, 20) gives 800, past
                    // 576, which also leaves the tap region.
                    deltaX = (int)(focusX - this.mDownFocusX);
                    deltaY = (int)(focusY - this.mDownFocusY);
                    distance = deltaX * deltaX + deltaY * deltaY;
                    if (distance > this.mMovementSlopSquare) {
                        // Crossing the movement slop ends tap candidacy and cancels the long press
                        // and the double-tap window, so this gesture can be neither.
                        handled = this.mListener.onScroll(this.mCurrentDownEvent, ev);
                        this.mStillDownCandidate = false;
                        this.mHandler.removeMessages(3);
                        this.mHandler.removeMessages(1);
                        this.mHandler.removeMessages(2);
                    }

                    // Runs only while the gesture is still a candidate, so only moves up to the
                    // first one past the movement slop can clear the tap region.
                    if (distance > this.mTouchSlopSquare) {
                        this.mAlwaysInTapRegion = false;
                    }
                } else {
                    handled = this.mListener.onScroll(this.mCurrentDownEvent, ev);
                }
                break;
            // Drops every pending message and all gesture state, and recycles the tracker obtained
            // at the top of this call.
            case 3:
                this.mHandler.removeMessages(1);
                this.mHandler.removeMessages(2);
                this.mHandler.removeMessages(3);
                this.mVelocityTracker.recycle();
                this.mVelocityTracker = null;
                this.mInDoubleTap = false;
                this.mIsDown = false;
                this.mAlwaysInTapRegion = false;
                this.mStillDownCandidate = false;
                this.mInLongPress = false;
                if (this.mIgnoreNextUp) {
                    this.mIgnoreNextUp = false;
                }
                break;
            // A second pointer moves the focus origin to the new average and makes the gesture a
            // scroll, so no tap, long press or double tap can follow.
            case 5:
                this.mDownFocusX = focusX;
                this.mDownFocusY = focusY;
                this.mHandler.removeMessages(1);
                this.mHandler.removeMessages(2);
                this.mHandler.removeMessages(3);
                this.mInDoubleTap = false;
                this.mAlwaysInTapRegion = false;
                this.mStillDownCandidate = false;
                this.mInLongPress = false;
                if (this.mIgnoreNextUp) {
                    this.mIgnoreNextUp = false;
                }
                break;
            case 6:
                this.mDownFocusX = focusX;
                this.mDownFocusY = focusY;
                // deltaX, deltaY and distance are reused here as the lifted pointer's index, its
                // id and the loop counter. A lifted velocity of (100, 0) against a remaining (-50,
                // 10) gives a dot product of -5000, which clears the tracker.
                this.mVelocityTracker.computeCurrentVelocity(1000, (float)this.mMaximumFlingVelocity);
                deltaX = ev.getActionIndex();
                deltaY = ev.getPointerId(deltaX);
                float xVelocity = this.mVelocityTracker.getXVelocity(deltaY);
                float yVelocity = this.mVelocityTracker.getYVelocity(deltaY);
                distance = 0;

                // Reset the tracker if a remaining pointer moves against the lifted one
                while(distance < count) {
                    if (distance != deltaX) {
                        int nextPointerId = ev.getPointerId(distance);
                        if (xVelocity * this.mVelocityTracker.getXVelocity(nextPointerId) + yVelocity * this.mVelocityTracker.getYVelocity(nextPointerId) < 0.0F) {
                            this.mVelocityTracker.clear();
                            break;
                        }
                    }

                    ++distance;
                }
        }

        return handled;
    }

    /**
     * Needs the first gesture to have stayed in the tap region, a gap from first up to second down
     * of 40 ms up to DOUBLE_TAP_TIMEOUT, and the two downs closer than the double-tap slop. With a
     * slop of 100, downs 60 and 70 px apart give 8500 < 10000, a double tap; a 30 ms gap is
     * rejected.
     */
    private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        if (!this.mAlwaysInTapRegion) {
            return false;
        } else {
            long deltaTime = secondDown.getEventTime() - firstUp.getEventTime();
            if (deltaTime <= (long)DOUBLE_TAP_TIMEOUT && deltaTime >= 40L) {
                int deltaX = (int)firstDown.getX() - (int)secondDown.getX();
                int deltaY = (int)firstDown.getY() - (int)secondDown.getY();
                return deltaX * deltaX + deltaY * deltaY < this.mDoubleTapSlopSquare;
            } else {
                return false;
            }
        }
    }

    static {
        // Read once at class load from the platform defaults, not per context.
        DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
        LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }

    /**
     * Used only when the GestureListener passed to the constructor also implements it.
     */
    public interface DoubleTapListener {
        boolean onDoubleTap(MotionEvent p0);

        boolean onDoubleTapEvent(MotionEvent p0);
    }

    /**
     * Required callbacks; each boolean result feeds onTouchEvent's return value.
     */
    public interface GestureListener {
        boolean onDown(MotionEvent p0);

        boolean onFling(MotionEvent p0, MotionEvent p1, float p2, float p3);

        boolean onSingleTapUp(MotionEvent p0);

        boolean onScroll(MotionEvent p0, MotionEvent p1);
    }

    /**
     * Since it implements DoubleTapListener, a detector built on any subclass schedules the
     * double-tap window. Its two double-tap methods are final and return false, so subclasses
     * override only the GestureListener ones.
     */
    public static class EmptyGestureListener implements GestureListener, DoubleTapListener {
        @Override
        public final boolean onDoubleTap(MotionEvent event) {
            return false;
        }

        @Override
        public final boolean onDoubleTapEvent(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2) {
            return false;
        }
    }

    /**
     * Inner class so its messages can change the owning detector's fields; the one-argument
     * constructor takes only the given handler's looper.
     */
    final class GestureHandler extends Handler {
        GestureHandler() {
        }

        GestureHandler(Handler handler) {
            super(handler.getLooper());
        }

        // 1: tap timeout, 2: long press, 3: double-tap window elapsed
        @Override
        public final void handleMessage(Message msg) {
            // Message 2 removes the double-tap window and sets mIgnoreNextUp, so later moves
            // report nothing and, outside a double tap, neither does the up; no listener is
            // called. Message 3 sets mInLongPress while the finger is down. Any other what throws,
            // so only 1, 2 and 3 may be sent here.
            switch(msg.what) {
                case 1:
                    break;
                case 2:
                    TouchGestureDetector.this.mHandler.removeMessages(3);
                    TouchGestureDetector.this.mInLongPress = false;
                    TouchGestureDetector.this.mIgnoreNextUp = true;
                    break;
                case 3:
                    if (TouchGestureDetector.this.mDoubleTapListener == null) {
                        return;
                    }

                    if (TouchGestureDetector.this.mIsDown) {
                        TouchGestureDetector.this.mInLongPress = true;
                    }
                    break;
                default:
                    throw new RuntimeException("Unknown message " + msg);
            }

        }
    }
}
