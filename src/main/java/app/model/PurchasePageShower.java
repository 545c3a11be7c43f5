/*
 * Receives a Pair3 of sticky and other products and fills a PurchaseDialog's card area with them.
 * The other products become card pairs through the transformer for the dialog's purchase type;
 * their item ids are tracked, a page view with a product type label is logged, and under the
 * coupon gate empty left slots are filled from cards built from the sticky list. Finally a new
 * OptionGroupView is stored in the dialog, bound to the pairs and the dialog's click and price
 * callbacks, and added to the card container.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.ArrayList;
import java.util.List;

final class PurchasePageShower implements dWB {
    private final PurchaseDialog host;

    public PurchasePageShower(PurchaseDialog dialog) {
        host = dialog;
    }

    @Override
    public void call(final Object o) {
        // Only the second list supplies the displayed pairs; the first is used just for the coupon
        // fill further down.
        final Pair3 products = (Pair3) o;
        final List stickies = (List) products.first;
        final List others = (List) products.second;
        final PurchaseTransformer transformer =
                PurchaseTransformerHelper.getTransformer(host.purchaseType);
        final List<CardPair> cardPairs = transformer
                .create(host.activity, host.purchaseType, others);
        // Ids are collected left then right for each pair and joined with commas, so pairs (A,B)
        // and (C,empty) give the ids A, B and C in that order.
        final List<String> trackIds = new ArrayList<>();
        for (CardPair cardPair : cardPairs) {
            if (cardPair.left != null) {
                trackIds.add(cardPair.left.item.id);
            }
            if (cardPair.right != null) {
                trackIds.add(cardPair.right.item.id);
            }
        }

        host.trackPurchasePage(CollectionUtils.joinToString(trackIds, ","));
        String productType = "";
        // Since && binds tighter than ||, any VIP type maps to vip, while the super-like test adds
        // the VIP and VIP-superlike types only when showFrom is superlikeRecommend or
        // superlikeAlert. The first matching branch wins, so with the test on a VIP-superlike type
        // from those sources is labelled vip, not superLike.
        if (PickCardFactory.isVipType(host.purchaseType)
                || AbTestFlags.isSuperlikeAgAny()
                && (host.purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE
                || host.purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP)
                && (TextUtils.equals("superlikeRecommend", host.showFrom)
                || TextUtils.equals("superlikeAlert", host.showFrom))) {
            productType = "vip";
        } else if (PickCardFactory.isVipSuperLikeType(host.purchaseType)) {
            productType = "superLike";
        } else if (PickCardFactory.isLikersType(host.purchaseType)) {
            productType = "seeWhoLikedMe";
        } else if (PickCardFactory.isBoostType(host.purchaseType)) {
            productType = "boost";
        } else if (AbTestUtils.isPrivateQuestions3A() &&
                PickCardFactory.PurchaseType.TYPE_GET_PRIVATE_SECRET == host.purchaseType) {
            productType = "peeperVip";
        } else if (PickCardFactory.PurchaseType.TYPE_GET_LUCKY_MONEY == host.purchaseType) {
            productType = "redPackets";
        } else if ((PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT == host.purchaseType
                || PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT_V2 == host.purchaseType)
                || PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT_V3 == host.purchaseType) {
            productType = "picks";
        } else if (PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2 == host.purchaseType) {
            // The label for this type depends on experiment flags; with none of them on,
            // productType stays empty and no page view is logged.
            if (ExperimentFlags.isPremiumSeeTab()) {
                productType = "seeWhoLikedMe";
            } else if (ExperimentFlags.isPremiumPicksTab()
                    || ExperimentFlags.isPremiumPicksSeeTab()
                    || ExperimentFlags.isPremiumPicksSeeIcon()) {
                productType = "premiumMembership";
            }
        } else if (PickCardFactory.PurchaseType.TYPE_GET_SAYHI == host.purchaseType
                || PickCardFactory.PurchaseType.TYPE_GET_SAYHI_V2 == host.purchaseType) {
            productType = "sayHiPageButton";
        } else if (AbTestUtils.isMessageSeeAny()
                && PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE == host.purchaseType) {
            productType = "messageRead";
        }
        // Only a non-empty label leads to a page view; which extra pairs the event carries depends
        // on where the page was opened from.
        if (!TextUtils.isEmpty(productType)) {
            final List<String> items = new ArrayList<>();
            for (final CardPair cardPair : cardPairs) {
                if (cardPair.left != null) {
                    items.add(cardPair.left.item.id);
                }
                if (cardPair.right != null) {
                    items.add(cardPair.right.item.id);
                }
            }
            final String itemGroup = CollectionUtils.joinToString(items, ",");
            // The more_match and fastidious_user sources send popuptype match or picky and the
            // buy-see group instead of showFrom and itemGroup.
            if (null != host.showFrom && (HomeBaseFrag.MatchType.more_match.name().contentEquals(host.showFrom)
                    || HomeBaseFrag.MatchType.fastidious_user.name().contentEquals(host.showFrom))) {
                PutongApp.EventTracker.track(false,"purchase_page.pageview", false,
                        "productType", productType,
                        "popuptype", HomeBaseFrag.MatchType.more_match
                                .name().contentEquals(host.showFrom) ? "match" : "picky",
                        "group", AbTestFlags.getBuySee());
            } else if (AbTestFlags.isExposureSource(host.showFrom)) {
                PutongApp.EventTracker.track(false,
                        "purchase_page.pageview", false,
                        "productType", productType,
                        "showFrom", host.showFrom, "itemGroup", itemGroup,
                        "group_name", AbTestFlags.getIlikeV2Variant()
                );
            } else if (AbTestFlags.isContinuousDislikeAny() &&
                    TextUtils.equals(host.showFrom, ContinuousDislikeHelper.scene)) {
                // For the continuous-dislike scene the helper's counters are sent as strings, with
                // likes and superlikes summed, so 3 right and 1 neutral send 4.
                PutongApp.EventTracker.track(false,
                        "purchase_page.pageview", false,
                        "productType", productType,
                        "showFrom", host.showFrom,
                        "previous_dislikes", ContinuousDislikeHelper.getInstance().leftTotal + "",
                        "previous_likes_superlikes", (ContinuousDislikeHelper.getInstance().rightCount +
                        ContinuousDislikeHelper.getInstance().neutralCount) + "",
                        "previous_swipes", ContinuousDislikeHelper.getInstance().totalDislikes + "",
                        "itemGroup", itemGroup
                );
            } else {
                PutongApp.EventTracker.track(false,"purchase_page.pageview", false, "productType", productType,
                        "showFrom", host.showFrom, "itemGroup", itemGroup);
            }
        }
        if(CouponGate.isEligible()){
            // fill empty left slots with the right items built from the first list
            final List<CardPair> couponPairs = transformer.create
                    (host.activity, host.purchaseType, stickies);
            // Pairs are matched by index: slot i takes the right card of the coupon pair at the
            // same index, and slots that already have a left card keep it.
            for(int i = 0;i<cardPairs.size();++i){
                if(cardPairs.get(i).left == null){
                    cardPairs.get(i).left = couponPairs.get(i).right;
                }
            }
        }

        // A new OptionGroupView replaces any earlier cardSection; if it returns no view, nothing
        // is bound or added, though the field has already been replaced.
        host.cardSection = new OptionGroupView(host.activity, host.purchaseType);
        final View cardView = host.cardSection.createView(host.cardContainer,
                host.isPriceVisible);
        if(cardView == null) {
            return;
        }
        // sortMode is copied only when the section is a SortingRowList.
        if (host.cardSection instanceof SortingRowList) {
            ((SortingRowList) host.cardSection).sortMode = host.cardPosition;
        }
        // Items are bound before the view is added to the container, which lays it out at full
        // width and wrapped height.
        host.cardSection.bindItems(cardPairs, host.cardClickCallback, host.priceSelectedCallback);
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        host.cardContainer.addView(cardView, layoutParams);
    }
}
