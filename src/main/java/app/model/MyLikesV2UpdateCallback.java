/*
 * Callback that casts the delivered value to ResultHolder and passes it, with the captured
 * fragment, to MyLikesFragV2.onLikesLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2UpdateCallback implements Action1 {
    private final MyLikesFragV2 frag;

    @Override
    public final void call(Object p1) {
        MyLikesFragV2.onLikesLoaded(this.frag, (ResultHolder)p1);
    }

    public MyLikesV2UpdateCallback(final MyLikesFragV2 frag) {
        this.frag = frag;
    }
}
