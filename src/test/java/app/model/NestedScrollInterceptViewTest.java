package app.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NestedScrollInterceptViewTest {

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A drag on a caption too short to scroll is handed back to the scrolling parent. */
    @Test
    public void dragOnShortCaptionLetsTheParentIntercept() {
        Context context = RuntimeEnvironment.getApplication();
        final boolean[] blocked = new boolean[1];
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                blocked[0] = disallow;
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        NestedScrollInterceptView caption = new NestedScrollInterceptView(context);
        caption.setText("short");
        parent.addView(caption, new FrameLayout.LayoutParams(400, 400));
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        parent.measure(spec, spec);
        parent.layout(0, 0, 400, 400);

        touch(caption, MotionEvent.ACTION_DOWN, 100f);
        assertTrue(blocked[0]);
        touch(caption, MotionEvent.ACTION_MOVE, 200f);
        assertFalse(blocked[0]);
    }
}
