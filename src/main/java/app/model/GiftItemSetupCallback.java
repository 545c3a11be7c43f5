/*
 * Action1 that ignores its argument and points both the give row and the whole item at listeners
 * that only show a failure toast.
 */
package app.model;

final class GiftItemSetupCallback implements Action1 {
    private final GiftItemView2 itemView;

    public GiftItemSetupCallback(GiftItemView2 itemView) {
        this.itemView = itemView;
    }

    @Override
    public void call(Object o) {
        this.itemView.giveRow.setOnClickListener(ToastClickListener.INSTANCE);
        this.itemView.setOnClickListener(DisabledClickListener.INSTANCE);
    }
}
