/*
 * Turns quick, nearly still touches into a click callback. Each dispatched event is first recorded
 * by a TouchTracker; when an up completes a short tap within a small slop, clickCallback runs, and
 * the event still goes on to normal dispatch. A listener given to setClickView is fired 200 ms
 * later by ClickRunnable, but only if no touch is being tracked then.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class TouchClickView extends TouchInterceptLayout {
    View.OnClickListener clickListener = null;
    public Runnable clickCallback = null;
    TouchTracker gestureTracker;
    public boolean moved = false;

    public TouchClickView(final Context context) {
        super(context);
        this.gestureTracker = new TouchTracker();
    }

    public TouchClickView(final Context context, final AttributeSet set) {
        super(context, set);
        this.gestureTracker = new TouchTracker();
    }

    public TouchClickView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.gestureTracker = new TouchTracker();
    }

    public void setClickView(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // If the listener is set again within the delay, the first posted check handles the newest
        // listener and the later check finds it cleared.
        this.postDelayed(new ClickRunnable(this), 200L);
    }

    public void setOnClick(final Runnable clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        this.moved = false;
        // clickCallback must be set through setOnClick before the first tap, since it is run
        // without a null check.
        if (this.gestureTracker.isTap(event)) {
            this.clickCallback.run();
        }
        return super.dispatchTouchEvent(event);
    }

    static final class TouchTracker {
        ArrayList<TouchSample> events;

        private TouchTracker() {
            this.events = new ArrayList<TouchSample>();
        }

        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder("[");
            for (final TouchSample sample : this.events) {
                builder.append(sample.toString());
                builder.append(", ");
            }
            return builder.append("]").toString();
        }

        // Records the event; on "up" reports whether the gesture was a short tap that stayed within the slop.
        public final boolean isTap(final MotionEvent event) {
            // The up itself is stored first, so the list for a tap runs from the down to the up.
            this.events.add(new TouchSample(event));
            final int action = event.getAction();
            boolean tap = false;
            // 3 is ACTION_CANCEL: the gesture is dropped with no tap.
            if (action == 3) {
                this.events.clear();
            } else if (event.getAction() == 1) {
                // Needs a down (0) first and an up (1) last; an up with no tracked down gives no
                // tap.
                if (this.events.size() > 1 && this.events.get(0).action == 0 && this.events.get(this.events.size() - 1).action == 1) {
                    // One fiftieth of the shorter screen side; a 1080 by 1920 screen gives 21
                    // pixels, by integer division.
                    final int slop = Math.min(DisplayUtils.screenSize().x, DisplayUtils.screenSize().y) / 50;
                    final TouchSample first = this.events.get(0);
                    boolean withinSlop = true;
                    // Each middle sample must be a move (2) within the slop of the first point on
                    // both axes. Any other action voids the tap, and the position of the up is not
                    // checked.
                    for (int i = 1; i < this.events.size() - 1; i++) {
                        final TouchSample sample = this.events.get(i);
                        if (sample.action != 2 || Math.abs(sample.x - first.x) > slop || Math.abs(sample.y - first.y) > slop) {
                            withinSlop = false;
                            break;
                        }
                    }
                    // Example: a down at 1000 ms and an up at 1250 ms make a tap; an up at 1300 ms
                    // does not, because the limit is strict.
                    if (withinSlop && this.events.get(this.events.size() - 1).time - first.time < 300L) {
                        tap = true;
                    }
                }
                // Cleared after every up, tap or not, so each gesture is judged on its own.
                this.events.clear();
            }
            return tap;
        }

        static final class TouchSample {
            public int action;
            public long time;
            public float x;
            public float y;

            public TouchSample(final MotionEvent motionEvent) {
                this.time = 0L;
                this.action = 0;
                this.x = 0.0f;
                this.y = 0.0f;
                this.action = motionEvent.getAction();
                this.time = motionEvent.getEventTime();
                this.x = motionEvent.getX();
                this.y = motionEvent.getY();
            }

            @Override
            public final String toString() {
                switch (this.action) {
                    case 0: {
                        return "down";
                    }
                    case 1: {
                        return "up";
                    }
                    case 2: {
                        return "move";
                    }
                    case 3: {
                        return "cancel";
                    }
                    default: {
                        return "";
                    }
                }
            }
        }
    }
}
