package app.model;

import java.util.List;

import app.model.dWB;

/**
 * Mutable holder for one purchase page of the privilege pager. Only layout is set at
 * construction; simplified and showVipTip start false, and other fields are filled by callers.
 */
public final class ItemState {
    public CharSequence from;
    public List<PrivacyItemData> privilegeDescriptions;
    public dWB<Integer> dialogStateAction;
    public PickCardFactory.CardType cardType;
    public PickCardFactory.PurchaseType purchaseType;
    public PurchaseDialogLayout layout;
    public VoidCallback2 dismissAction;
    public boolean simplified = false;
    public boolean showVipTip = false;
    public boolean showBoostEntry;
    public boolean svipUpdateFlag;

    public ItemState(PurchaseDialogLayout layout) {
        this.layout = layout;
    }
}
