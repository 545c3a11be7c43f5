/*
 * Reacts to the privacy switch being toggled. Turning it off writes false for the card type.
 * Turning it on resets the switch and then writes true directly, asks for confirmation on the
 * see-only type, or, when MembershipRepository2.hasMembership is true for the chosen purchase
 * type, opens a purchase or card dialog instead of changing the setting.
 */
package app.model;

import android.view.LayoutInflater;
import android.widget.CompoundButton;

import com.p1.mobile.android.app.Act;

final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PrivacyMembershipView privacyView;
    private final PickCardFactory.CardType cardType;
    private final Action3 handler;

    public PrivacyCheckedListener(PrivacyMembershipView view, PickCardFactory.CardType cardType,
                                  Action3 handler) {
        privacyView = view;
        this.cardType = cardType;
        this.handler = handler;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The purchase type checked depends on the A/B flag: TYPE_GET_PRIVILEGE_PACKAGE when
        // isSvipAny is true, otherwise TYPE_GET_PRIVACY_MEMBERSHIP. The else branch runs only when
        // the switch was turned on and that check is true.
        if (!isChecked || !MembershipRepository2.hasMembership(AbTestUtils.isSvipAny() ?
                PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE
                : PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP)) {
            if (isChecked) {
                // The switch goes back to off on this path as well, even for the types where true
                // is written right below.
                privacyView.switchView.setChecked(false);
                if (!PickCardFactory.CardType.privacy_membership_see_only.equals(cardType)) {
                    PrivacyMembershipView.applyPrivacyToServer(cardType, true);
                } else {
                    PopupDialogs.showLikeVisibilityConfirm((Act) privacyView.getContext(),
                            new ResultRunnable(privacyView, cardType));
                }
            } else {
                PrivacyMembershipView.applyPrivacyToServer(cardType, false);
            }
        } else {
            DismissAction4 dismissAction;
            privacyView.switchView.setChecked(false);
            // Under the isSvipAny flag a VipPurchaseDialog for the privilege package opens and the
            // method returns, so the card dialog below is never built.
            if (AbTestUtils.isSvipAny()) {
                VipPurchaseDialog purchaseDialog = new VipPurchaseDialog(
                        (Act) privacyView.getContext(),
                        null,
                        CollectionUtils.pairOf(
                                PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE,
                                Boolean.valueOf(false)));
                purchaseDialog.purchaseCallback = PickCardFactory.CardType.privacy_membership;
                purchaseDialog.showFrom = PrivacyEntryFactory.createEntry(cardType, false);
                purchaseDialog.show();
                return;
            }
            // Otherwise a reveal-style Dialog2 hosts a freshly inflated VipCardContentView;
            // PrivacyConfirmRunnable and DismissAction4 both hold that same dialog, and show is
            // called only after bindCard has wired them in.
            final VipCardContentView cardView =
                    (VipCardContentView) LayoutInflater.from((Act) privacyView.getContext())
                            .inflate(2131428285, null, false);
            Act act = (Act) privacyView.getContext();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.ownerContext = act;
            final Dialog2 dialog = builder
                    .useRevealLayout()
                    .setCustomViewDeprecated(cardView)
                    .build();

            PrivacyConfirmRunnable confirmRunnable = new PrivacyConfirmRunnable(handler, cardType, dialog);
            dismissAction = new DismissAction4(dialog);

            cardView.bindCard(
                    (Act) privacyView.getContext(),
                    null,
                    null,
                    PickCardFactory.buildSecondaryCard(cardType),
                    PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP,
                    confirmRunnable,
                    dismissAction);
            dialog.show();
        }
    }
}
