/*
 * Three-argument callback that forwards a purchase request to VipFrag.handlePurchase for the
 * captured fragment. accept simply calls call4, so both entry points behave the same, and the
 * arguments must be a PurchaseType, a String and a CardType, or the casts throw
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipPurchaseConsumer implements TripleAction {

    private final VipFrag vipFrag;

    public VipPurchaseConsumer(VipFrag vipFrag) {
        this.vipFrag = vipFrag;
    }

    @Override
    public void accept(Object purchaseType, Object value, Object cardType) {
        call4(purchaseType, value, cardType);
    }

    @Override
    public void call4(Object purchaseType, Object value, Object cardType) {
        VipFrag.handlePurchase(vipFrag, (PickCardFactory.PurchaseType) purchaseType, (String) value, (PickCardFactory.CardType) cardType);
    }
}
