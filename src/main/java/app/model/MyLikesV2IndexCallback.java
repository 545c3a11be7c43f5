/*
 * Callback fixed to one index at construction. Each delivered EventType2 goes, with that index and
 * the fragment, to MyLikesFragV2.onSuperLikeResult.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2IndexCallback implements Action1 {
    private final MyLikesFragV2 frag;
    private final int index;

    public MyLikesV2IndexCallback(final MyLikesFragV2 frag, final int index) {
        this.frag = frag;
        this.index = index;
    }

    @Override
    public final void call(Object p1) {
        MyLikesFragV2.onSuperLikeResult(this.frag, this.index, (EventType2)p1);
    }
}
