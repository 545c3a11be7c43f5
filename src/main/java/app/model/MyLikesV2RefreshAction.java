/*
 * Parameterless callback whose every call runs MyLikesFragV2.scrollToPending on the captured
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2RefreshAction implements VoidCallback2 {
    private final MyLikesFragV2 frag;

    public MyLikesV2RefreshAction(final MyLikesFragV2 frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        MyLikesFragV2.scrollToPending(this.frag);
    }
}
