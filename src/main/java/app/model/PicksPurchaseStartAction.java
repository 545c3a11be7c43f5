package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Shows the progress when a picks purchase starts.
 */
public final class PicksPurchaseStartAction implements dWB {

    private final PicksFrag frag;

    public PicksPurchaseStartAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        PicksFrag.onPurchaseStart(frag, (PickCardFactory.PurchaseType) value);
    }
}
