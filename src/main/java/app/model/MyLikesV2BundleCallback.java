/*
 * Callback that casts the delivered value to Bundle and passes it, with the captured fragment, to
 * MyLikesFragV2.initPage.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2BundleCallback implements Action1 {
    private final MyLikesFragV2 frag;

    public MyLikesV2BundleCallback(final MyLikesFragV2 frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object p1) {
        MyLikesFragV2.initPage(this.frag, (Bundle)p1);
    }
}
