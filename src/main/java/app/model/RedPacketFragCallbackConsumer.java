/*
 * Action1 that casts each emitted value to Pair3 and passes it, with the captured fragment, to
 * RedPacketFrag.updateList.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketFragCallbackConsumer implements Action1 {
    private final RedPacketFrag fragment;

    public RedPacketFragCallbackConsumer(RedPacketFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        RedPacketFrag.updateList(this.fragment, (Pair3) obj);
    }
}
