/*
 * Action that casts each emitted value to EventType2 and forwards it, with the captured fragment,
 * to VipFrag.handleSlidingMenu.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragItemConsumer implements Action1 {
    private final VipFrag frag;

    public VipFragItemConsumer(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final void call(Object obj) {
        VipFrag.handleSlidingMenu(this.frag, (EventType2) obj);
    }
}
