/*
 * Action1 that casts each emitted value to Bundle and passes it, with the captured fragment, to
 * RedPacketFrag.setupToolbar.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketFragBundleConsumer implements Action1 {
    private final RedPacketFrag fragment;

    public RedPacketFragBundleConsumer(RedPacketFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        RedPacketFrag.setupToolbar(this.fragment, (Bundle) obj);
    }
}
