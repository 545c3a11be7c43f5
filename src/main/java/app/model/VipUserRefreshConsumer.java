/*
 * Action1 that casts each emitted item to UserProfile7 and passes it to VipFrag.onPurchaseDone for
 * the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipUserRefreshConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipUserRefreshConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object item) {
        VipFrag.onPurchaseDone(vipFrag, (UserProfile7) item);
    }
}
