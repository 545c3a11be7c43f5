/*
 * Click listener bound to one card type. Each click passes the fragment and that card type, both
 * fixed at construction, with the clicked view to VipFrag.onPrivilegeClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragTypedClickHandler implements View.OnClickListener {
    private final VipFrag frag;
    private final PickCardFactory.CardType cardType;

    public VipFragTypedClickHandler(VipFrag vipFrag, PickCardFactory.CardType cardType) {
        this.frag = vipFrag;
        this.cardType = cardType;
    }

    @Override
    public final void onClick(View view) {
        VipFrag.onPrivilegeClick(this.frag, this.cardType, view);
    }
}
