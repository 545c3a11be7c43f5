/*
 * Callback that captures a fragment and a text value at construction and forwards both unchanged
 * to HomeBaseFrag.onTextAction when called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStringCall implements VoidCallback2 {
    private final HomeBaseFrag frag;
    private final String text;

    @Override
    public final void call() {
        HomeBaseFrag.onTextAction(this.frag, this.text);
    }

    public HomeStringCall(HomeBaseFrag frag, String text) {
        this.frag = frag;
        this.text = text;
    }
}
