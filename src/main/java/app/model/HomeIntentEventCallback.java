/*
 * Action1 that fixes a tag, a request code and an Intent at construction and, for each EventType2
 * it receives, forwards all of them with the event to HomeBaseFrag.onActionResult. The same Intent
 * reference is passed on every call.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeIntentEventCallback implements Action1 {
    private final HomeBaseFrag frag;
    private final String tag;
    private final int requestCode;
    private final Intent intent;

    public HomeIntentEventCallback(final HomeBaseFrag frag, final String tag, final int requestCode, final Intent intent) {
        this.frag = frag;
        this.tag = tag;
        this.requestCode = requestCode;
        this.intent = intent;
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.onActionResult(this.frag, this.tag, this.requestCode, this.intent, (EventType2) o);
    }
}
