/*
 * VoidCallback2 that calls SeeFrag.onCompleted on the captured fragment each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeVoidAction implements VoidCallback2 {
    private final SeeFrag frag;

    public SeeVoidAction(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void call() {
        SeeFrag.onCompleted(this.frag);
    }
}
