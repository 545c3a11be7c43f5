/*
 * Opens a PurchaseDialog for a purchase type. showGuide fills one builder from its arguments and
 * shows it. For VIP from the like limit, or for boost, experiment flags swap in a different layout
 * mode or card style. showGuideLegacy, launch and openVip all end in showGuide.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

public final class GuideLauncher {

    /**
     * Attaches the page name to the price option first, then shows the dialog with default prices
     * turned off.
     */
    @Deprecated
    public static void showGuideLegacy(Act activity, PickCardFactory.PurchaseType purchaseType, PickCardFactory.CardType priceOption, String pageName, String showFrom) {
        PickCardFactory.attachSource(priceOption, pageName);
        showGuide(activity, purchaseType, priceOption, false, showFrom);
    }

    public static void showGuide(Act activity, PickCardFactory.PurchaseType purchaseType, PickCardFactory.CardType priceOption, boolean useDefaultPrices, String showFrom) {
        // A null purchaseType throws NullPointerException at this switch.
        switch (purchaseType) {
            case TYPE_GET_VIP:
            case TYPE_GET_LIKERS:
            case TYPE_GET_VIP_SUPERLIKE:
            case TYPE_GET_BOOST:
            case TYPE_GET_VIP_ABOUT_TO_EXPIRE:
                // TextUtils.equals returns false for a null showFrom, so this branch needs exactly
                // "likeLimit". For example, GET_VIP from likeLimit with the flag off falls through
                // to the last branch.
                if (AbTestUtils.isPromoteVipExp4() && purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP && TextUtils.equals(showFrom, "likeLimit")) {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
                    // Only this branch sets layoutMode, and it sets it to 1.
                    builder.layoutMode = 1;
                    builder.purchaseType = purchaseType;
                    builder.priceCardSource = priceOption;
                    builder.useDefaultPrices = useDefaultPrices;
                    builder.showFrom = showFrom;
                    builder.build().show();
                    break;
                } else if (AbTestUtils.isBoostProAny() && purchaseType == PickCardFactory.PurchaseType.TYPE_GET_BOOST) {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
                    builder.purchaseType = purchaseType;
                    builder.priceCardSource = priceOption;
                    // Boost dialogs here ignore the caller's useDefaultPrices and always use
                    // false.
                    builder.useDefaultPrices = false;
                    builder.showFrom = showFrom;
                    // Only this branch sets LikersCancelHandler.INSTANCE as the card style
                    // function.
                    builder.cardStyleFunc = LikersCancelHandler.INSTANCE;
                    builder.build().show();
                    break;
                } else {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
                    builder.purchaseType = purchaseType;
                    builder.priceCardSource = priceOption;
                    builder.useDefaultPrices = useDefaultPrices;
                    builder.showFrom = showFrom;
                    builder.build().show();
                    break;
                }
            // Types outside the five listed cases get the same plain dialog as the last branch
            // above.
            default: {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
                builder.purchaseType = purchaseType;
                builder.priceCardSource = priceOption;
                builder.useDefaultPrices = useDefaultPrices;
                builder.showFrom = showFrom;
                builder.build().show();
                break;
            }
        }
    }

    /**
     * Same as showGuide, with no extra steps.
     */
    public static void launch(Act activity, PickCardFactory.PurchaseType purchaseType, PickCardFactory.CardType priceOption, boolean useDefaultPrices, String showFrom) {
        showGuide(activity, purchaseType, priceOption, useDefaultPrices, showFrom);
    }

    public static void openVip(Act activity, PickCardFactory.PurchaseType purchaseType, PickCardFactory.CardType priceOption, boolean useDefaultPrices, String showFrom) {
        showGuide(activity, purchaseType, priceOption, useDefaultPrices, showFrom);
    }
}
