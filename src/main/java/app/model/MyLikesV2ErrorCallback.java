/*
 * Callback that casts the delivered value to Throwable and passes it, with the captured fragment,
 * to MyLikesFragV2.onLikesError.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2ErrorCallback implements Action1 {
    private final MyLikesFragV2 frag;

    @Override
    public final void call(Object p1) {
        MyLikesFragV2.onLikesError(frag, (Throwable) p1);
    }

    public MyLikesV2ErrorCallback(final MyLikesFragV2 frag) {
        this.frag = frag;
    }
}
