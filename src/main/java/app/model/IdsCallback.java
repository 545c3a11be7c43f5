/*
 * Action1 that receives a Long and forwards it, with the list and VipDialogView captured at
 * construction, to VipDialogView.googlePriceLoaded; the list reference is stored as given.
 */
package app.model;

import java.util.List;
import rx.functions.Action1;

public final class IdsCallback implements Action1 {
    private final VipDialogView dialogView;
    private final List items;

    public IdsCallback(VipDialogView dialogView, List items) {
        this.dialogView = dialogView;
        this.items = items;
    }

    @Override
    public final void call(Object value) {
        VipDialogView.googlePriceLoaded(this.dialogView, this.items, (Long)value);
    }
}
