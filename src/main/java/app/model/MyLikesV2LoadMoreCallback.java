package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

/**
 * Hands each load trigger flag to loadPageFromInfo.
 */
public final class MyLikesV2LoadMoreCallback implements Action1 {
    private final MyLikesFragV2 frag;

    public MyLikesV2LoadMoreCallback(final MyLikesFragV2 frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object p1) {
        MyLikesFragV2.loadPageFromInfo(this.frag, (Boolean) p1);
    }
}
