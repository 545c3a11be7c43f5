/*
 * Action1 that casts each emitted item to UserProfile7 and passes it to VipFrag.onUserChanged for
 * the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipUserUpdateConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipUserUpdateConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object item) {
        VipFrag.onUserChanged(vipFrag, (UserProfile7) item);
    }
}
