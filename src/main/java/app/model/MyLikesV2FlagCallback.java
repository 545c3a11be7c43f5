/*
 * Callback that casts the delivered value to Boolean and passes it, with the captured fragment, to
 * MyLikesFragV2.loadPageFromInfo.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2FlagCallback implements Action1 {
    private final MyLikesFragV2 frag;

    @Override
    public final void call(Object p1) {
        MyLikesFragV2.loadPageFromInfo(frag, (Boolean)p1);
    }

    public MyLikesV2FlagCallback(final MyLikesFragV2 frag) {
        this.frag = frag;
    }
}
