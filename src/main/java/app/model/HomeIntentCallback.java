package app.model;

import android.content.Intent;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Intent and request code are captured once and passed again with every EventType2 received.
 */
public final class HomeIntentCallback implements Action1 {
    private final HomeBaseFrag frag;
    private final Intent intent;
    private final int requestCode;

    public HomeIntentCallback(final HomeBaseFrag frag, final Intent intent, final int requestCode) {
        this.frag = frag;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.onHeartConfessionIntent(this.frag, this.intent, this.requestCode, (EventType2) o);
    }
}
