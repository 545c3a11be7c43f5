/*
 * Static entry points that open purchase dialogs and the "detain" dialogs that ask a user to
 * reconsider. Most show methods fill a PurchaseDialog.Builder with a purchase type, price option,
 * autoVip flag and pageName, then pass one action object as both profileCallback and
 * promoCallback. That action later opens a second Dialog2 whose positive button calls back into
 * these methods with pageName "detainPopup", so declining and then reconsidering leads back to a
 * purchase dialog. showPopupByPrivilege instead maps a product type onto a PaymentDialog.Builder.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

public final class DetainPopups {
    public static void showDetainPopup(Act activity, UserProfile7 user, PickCardFactory.CardType defaultPriceOption, boolean autoVip, String pageName) {
        // A photo is tracked only for a non-null user who has photos; a null user still gets the
        // dialog.
        if (user != null && !user.hasNoPhotos()) {
            PickCardFactory.trackCardPhoto(defaultPriceOption, user.mediaList.get(0).asPlayable().url);
        }
        // One task object serves both callbacks, so either path runs the same detain action.
        PurchaseDetainPopupTask task = new PurchaseDetainPopupTask(activity, user, defaultPriceOption, autoVip, pageName);
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
        // The initial purchase type comes from the current user's VIP type, not from
        // defaultPriceOption.
        builder.initialPurchaseType = PickCardFactory.getVipTypeForUser();
        builder.defaultPriceOption = defaultPriceOption;
        builder.autoVip = autoVip;
        builder.profileCallback = task;
        builder.promoCallback = task;
        builder.pageName = pageName;
        builder.build().show();
    }

    /**
     * Delegates to showVipDetainPopup, not showDetainPopup, with autoVip forced to false.
     */
    public static void showDetainPopupDefault(Act activity, UserProfile7 user, PickCardFactory.CardType cardType, String pageName) {
        showVipDetainPopup(activity, user, cardType, false, pageName);
    }

    /**
     * Matches showDetainPopup except that the callback is VipDetainPopupAction, which picks its
     * card layout from defaultPriceOption.
     */
    public static void showVipDetainPopup(Act activity, UserProfile7 user, PickCardFactory.CardType defaultPriceOption, boolean autoVip, String pageName) {
        if (user != null && !user.hasNoPhotos()) {
            PickCardFactory.trackCardPhoto(defaultPriceOption, user.mediaList.get(0).asPlayable().url);
        }
        VipDetainPopupAction task = new VipDetainPopupAction(activity, user, defaultPriceOption, autoVip, pageName);
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
        builder.initialPurchaseType = PickCardFactory.getVipTypeForUser();
        builder.defaultPriceOption = defaultPriceOption;
        builder.autoVip = autoVip;
        builder.profileCallback = task;
        builder.promoCallback = task;
        builder.pageName = pageName;
        builder.build().show();
    }

    /**
     * There is no user and no photo tracking, and the price option is null. onClose is both the
     * dialog's close callback and stored in the detain action, so a reopened popup keeps the same
     * close handler.
     */
    public static void showLikersPopup(Act activity, boolean autoVip, VoidCallback2 onClose, String pageName) {
        SeeLikersPopupAction task = new SeeLikersPopupAction(activity, autoVip, onClose, pageName);
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
        builder.initialPurchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
        builder.defaultPriceOption = null;
        builder.autoVip = autoVip;
        builder.profileCallback = task;
        builder.promoCallback = task;
        builder.closeCallback = onClose;
        builder.pageName = pageName;
        builder.build().show();
    }

    public static void showBoostPopup(Act activity, String pageName) {
        BoostDetainPopup task = new BoostDetainPopup(activity, pageName);
        // Only the purchase type is set through withPurchaseType; autoVip and defaultPriceOption
        // keep the builder's defaults.
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity).withPurchaseType(PickCardFactory.PurchaseType.TYPE_GET_BOOST);
        builder.profileCallback = task;
        builder.promoCallback = task;
        builder.pageName = pageName;
        builder.build().show();
    }

    public static void showSuperLikePopup(Act activity, UserProfile7 user, String pageName) {
        // Unlike the other popups, tracking here also requires
        // AbTestUtils.isHiddenFeatureDisabled() and a non-empty first photo URL.
        if (AbTestUtils.isHiddenFeatureDisabled() && user != null && !user.hasNoPhotos() && !TextUtils.isEmpty(user.mediaList.get(0).asPlayable().url)) {
            // The tracked price option is the first card type of the VIP superlike purchase type.
            PickCardFactory.trackCardPhoto(PickCardFactory.firstCardType(PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE), user.mediaList.get(0).asPlayable().url);
        }
        SuperLikeDetainAction task = new SuperLikeDetainAction(activity, user, pageName);
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity).withPurchaseType(PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE);
        builder.profileCallback = task;
        builder.promoCallback = task;
        builder.pageName = pageName;
        builder.build().show();
    }

    public static void showPopupByPrivilege(Act activity, PaymentOrder2 contract, ContractInfo order, String pageName) {
        // contract wins when present; if contract is null, order must be non-null or this throws
        // NullPointerException. For example, a contract with a null order takes
        // contract.productType and gives autoVip false; a contract with an order also gives
        // autoVip true.
        ProductType productType = (contract != null) ? contract.productType : order.productType;
        boolean autoVip = contract != null && order != null;
        // Only the vip and seeWhoLikedMe branches pass autoVip as isSpecialOffer; boost and
        // superLike force it false, and any other product type opens nothing.
        if (productType == ProductType.vip) {
            PaymentDialog.Builder builder = new PaymentDialog.Builder(activity);
            builder.type = PickCardFactory.PurchaseType.TYPE_GET_VIP;
            builder.isSpecialOffer = autoVip;
            // Only the vip branch fills paymentInfo, from the session's current user.
            builder.paymentInfo = PutongApp.userSession.sessionManager.getCurrentUser();
            builder.order = order;
            builder.contract = contract;
            builder.pageName = pageName;
            builder.build();
        } else if (productType == ProductType.seeWhoLikedMe) {
            PaymentDialog.Builder builder = new PaymentDialog.Builder(activity);
            builder.type = PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
            builder.isSpecialOffer = autoVip;
            builder.order = order;
            builder.contract = contract;
            builder.pageName = pageName;
            builder.build();
        } else if (productType == ProductType.boost) {
            PaymentDialog.Builder builder = new PaymentDialog.Builder(activity);
            builder.type = PickCardFactory.PurchaseType.TYPE_GET_BOOST;
            builder.isSpecialOffer = false;
            builder.order = order;
            builder.contract = contract;
            builder.pageName = pageName;
            builder.build();
        } else if (productType == ProductType.superLike) {
            PaymentDialog.Builder builder = new PaymentDialog.Builder(activity);
            builder.type = PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE;
            builder.isSpecialOffer = false;
            // superLike is the only branch that also fixes a subType.
            builder.subType = PickCardFactory.CardType.vip_independent_super_like;
            builder.order = order;
            builder.contract = contract;
            builder.pageName = pageName;
            builder.build();
        }
    }
}
