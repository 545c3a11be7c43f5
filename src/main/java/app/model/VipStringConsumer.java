/*
 * Action1 that casts each emitted item to String and passes it to VipFrag.handleBuyRedirect for
 * the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipStringConsumer implements Action1 {

    private final VipFrag vipFrag;

    public VipStringConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void call(Object o) {
        VipFrag.handleBuyRedirect(vipFrag, (String) o);
    }
}
