/*
 * Runnable that calls MyLikesFragV2.showSuperLikeTip on the captured fragment each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2Runner implements Runnable {
    private final MyLikesFragV2 frag;

    public MyLikesV2Runner(final MyLikesFragV2 frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        MyLikesFragV2.showSuperLikeTip(this.frag);
    }
}
