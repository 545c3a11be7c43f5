package app.model;

/**
 * The privilege dialog's purchase button; see PrivilegeItemView.onPrivilegePurchase.
 */
final class PrivilegePurchaseAction implements VoidCallback2 {
	private final PrivilegeItemView itemView;
	private final Action3 action3;
	private final PickCardFactory.PurchaseType purchaseType;
	private final PickCardFactory.CardType cardType;
	private final Dialog2 dialog;

	public PrivilegePurchaseAction(final PrivilegeItemView itemView, final Action3 action3, final PickCardFactory.PurchaseType purchaseType,
			final PickCardFactory.CardType cardType, final Dialog2 dialog) {
		this.itemView = itemView;
		this.action3 = action3;
		this.purchaseType = purchaseType;
		this.cardType = cardType;
		this.dialog = dialog;
	}

	@Override
	public final void call() {
		PrivilegeItemView.onPrivilegePurchase(this.itemView, this.purchaseType, this.cardType, this.action3, this.dialog);
	}
}
