package app.model;

import java.util.List;

import app.model.dWB;

/**
 * Mutable holder. Only parent is set at construction; selected and enabled start false, and other
 * fields are filled by callers.
 */
public final class ItemState {
    public CharSequence title;
    public List<PrivacyItemData> items;
    public dWB<Integer> indexCallback;
    public PickCardFactory.CardType loadRequest;
    public PickCardFactory.PurchaseType pageSource;
    public PurchaseDialogLayout parent;
    public VoidCallback2 refreshAction;
    public boolean selected = false;
    public boolean enabled = false;
    public boolean showAll;
    public boolean hasMore;

    public ItemState(PurchaseDialogLayout parent) {
        this.parent = parent;
    }
}
