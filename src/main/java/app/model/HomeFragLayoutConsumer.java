/*
 * Action1 holding a HomeFrag, layout params and a follow-up VoidCallback2; it forwards all three,
 * with each emitted value, to HomeFrag.positionLuckyBubble.
 */
package app.model;

import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.home.HomeFrag;
import rx.functions.Action1;

public final class HomeFragLayoutConsumer implements Action1 {
    private final HomeFrag homeFrag;
    private final FrameLayout.LayoutParams layoutParams;
    private final VoidCallback2 callback;

    public HomeFragLayoutConsumer(HomeFrag homeFrag, FrameLayout.LayoutParams layoutParams, VoidCallback2 callback) {
        this.homeFrag = homeFrag;
        this.layoutParams = layoutParams;
        this.callback = callback;
    }

    @Override
    public void call(Object value) {
        // The emitted value must be an int array, or the cast throws ClassCastException.
        HomeFrag.positionLuckyBubble(this.homeFrag, this.layoutParams, this.callback, (int[]) value);
    }
}
