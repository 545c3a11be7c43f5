/*
 * Confirm action for the card dialog: it reports a TYPE_GET_PRIVACY_MEMBERSHIP purchase through
 * the handler, with an entry built from the card type, and then closes the dialog.
 */
package app.model;

final class PrivacyConfirmRunnable implements VoidCallback2 {
    private final Action3 handler;
    private final PickCardFactory.CardType cardType;
    private final Dialog2 dialog;

    public PrivacyConfirmRunnable(Action3 handler, PickCardFactory.CardType cardType,
                                  Dialog2 dialog) {
        this.handler = handler;
        this.cardType = cardType;
        this.dialog = dialog;
    }

    public final void call() {
        handler.call4(PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP,
                PrivacyEntryFactory.createEntry(cardType, false),
                cardType);
        // The dialog is dismissed only after handler.call4 returns, so an exception there leaves
        // it open.
        dialog.dismiss();
    }
}
