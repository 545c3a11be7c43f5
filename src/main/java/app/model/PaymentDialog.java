/*
 * Builds and shows a retry payment dialog for a purchase that has an order, a contract, or both,
 * and starts payment when the user taps Alipay or WeChat. Builder.build copies its fields into a
 * new instance, inflates dia_purchase_page, finds views by child position, adds one card chosen by
 * purchase type and sub-type, fills title and price, sets button visibility and click listeners,
 * shows the dialog and tracks a page view. The click listeners read order and contract back from
 * this object, call payOrder or payContract, which start a PaymentDialogController and close the
 * dialog, and then call trackPaymentClick.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.PickCardFactory.CardType;
import app.model.PickCardFactory.PurchaseType;
import app.model.PurchasePageView.PaymentChannel;

import com.p1.mobile.android.app.Act;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class PaymentDialog {
    final Act activity;
    final PurchaseType type;
    public TextView titleText;
    public TextView priceText;
    public FrameLayout alipayButton;
    public EmoticonTextView alipayBadge;
    public EmoticonTextView wechatBadge;
    CardType subType;
    /**
     * Contract side of the purchase; it supplies title, price and itemId only when order is null.
     */
    PaymentOrder2 contract;
    /**
     * Order side of the purchase; when set it supplies title, price, itemId and the list of
     * supported platforms, taking priority over contract.
     */
    ContractInfo order;
    Dialog2 dialog;
    /**
     * Run by PageDismissCallback whenever the dialog is dismissed, including after a payment
     * starts; may be null.
     */
    dWz onDismissCallback;
    String pageName;
    /**
     * Together with the VIP or likers type, selects the payment-failed notice card in build ahead
     * of every other card.
     */
    boolean isSpecialOffer;
    public FrameLayout wechatButton;
    public FrameLayout customContainer;
    /**
     * Profile handed to the super-like, undo and VIP cards; the VIP card reads its first media
     * item's photo url only when this is not null.
     */
    UserProfile7 paymentInfo;

    /**
     * Private so that instances come only from Builder.build, which fills in every other field.
     */
    private PaymentDialog(Act act, PurchaseType type) {
        activity = act;
        this.type = type;
    }

    /**
     * Logs a payment button click with the product type derived from type, the page name, item id
     * and channel name; when type matches none of the four product checks nothing is logged. For
     * example, a VIP type with only an order set sends
     * purchase_page_retry_without_contract.purchase_button.click with productType vip.
     */
    final void trackPaymentClick(final String itemId, final PaymentChannel paymentChannel) {
        String platform = null;
        // Any other channel leaves platform as null in the tracked pairs.
        switch (paymentChannel){
            case alipay:
                platform = "alipay";
                break;
            case wechat:
                platform = "wechat";
                break;
        }
        String productType = "";
        // The checks run in this order, so a type matching more than one gets the first label.
        if (PickCardFactory.isVipType(type)) {
            productType = "vip";
        } else if (PickCardFactory.isLikersType(type)) {
            productType = "seeWhoLikedMe";
        } else if (PickCardFactory.isVipSuperLikeType(type)) {
            productType = "superLike";
        } else if (PickCardFactory.isBoostType(type)) {
            productType = "boost";
        }
        if (!TextUtils.isEmpty(productType)) {
            final ArrayList params = CollectionUtils.arrayListOf(
                    CollectionUtils.pairOf("productType", productType),
                    CollectionUtils.pairOf("page", pageName),
                    CollectionUtils.pairOf("itemID", itemId),
                    CollectionUtils.pairOf("platform", platform)
            );
            final String eventName;
            // The with_contract event name is used only when both order and contract are set.
            if (order == null || contract == null) {
                eventName = "purchase_page_retry_without_contract.purchase_button.click";
            } else {
                eventName = "purchase_page_retry_with_contract.purchase_button.click";
            }
            PutongApp.EventTracker.trackPairs(
                    eventName, params);
        }
    }

    /**
     * Starts the payment flow for the item through a new PaymentDialogController whose success
     * callback is a PurchaseSuccessHandler, then closes this dialog, which in turn fires
     * PageDismissCallback.
     */
    final void payContract(final PurchaseActionWithCallback action, final String itemID) {
        final PurchaseRecord purchaseRecord = new PurchaseRecord();
        purchaseRecord.itemId = itemID;
        final PaymentDialogController dialogController = new PaymentDialogController(activity, type);
        dialogController.callback = new PurchasePageView.PurchaseSuccessHandler(activity, type);
        dialogController.startPaymentFlow(dWe.ॱߴ(action), purchaseRecord);
        dialog.dismiss();
    }

    /**
     * Same steps as payContract but starts the agreement flow and sets no success callback on the
     * controller.
     */
    final void payOrder(final PurchaseAction action, final String itemID) {
        final PurchaseRecord purchaseRecord = new PurchaseRecord();
        purchaseRecord.itemId = itemID;
        final PaymentDialogController dialogController = new PaymentDialogController(activity, type);
        dialogController.startAgreementFlow(dWe.ॱߴ(action), purchaseRecord);
        dialog.dismiss();
    }

    /**
     * Holds the options for one dialog: set the public fields, then call build, which also shows
     * the dialog and tracks its page view.
     */
    public static final class Builder {
        public CardType subType;
        public boolean isSpecialOffer = false;
        private Act activity;
        private dWz onDismissCallback;
        public PurchaseType type;
        public UserProfile7 paymentInfo;
        public PaymentOrder2 contract;
        public ContractInfo order;
        public String pageName;

        public Builder(Act act) {
            activity = act;
        }

        public final PaymentDialog build() {
            final PaymentDialog controller = new PaymentDialog(activity, type);
            controller.subType = subType;
            controller.isSpecialOffer = isSpecialOffer;
            controller.paymentInfo = paymentInfo;
            controller.contract = contract;
            controller.order = order;
            controller.onDismissCallback = onDismissCallback;
            controller.pageName = pageName;
            // At least one of order and contract must be set, because every later step reads
            // contract whenever order is null; the check runs after the fields are copied but
            // before any dialog is created.
            if (order == null && contract == null) {
                throw new IllegalArgumentException("PaymentOrder and PaymentContract should not be null at the same time");
            }

            final Dialog2.Builder dialogBuilder = new Dialog2.Builder(controller.activity);
            dialogBuilder.activity = controller.activity;
            // Cancelling goes to EmptyCancelListener and dismissing to PageDismissCallback, which
            // runs onDismissCallback.
            controller.dialog = dialogBuilder
                    .setCustomViewResNoWrap(R.layout.dia_purchase_page)
                    .useStackedDarkLayout()
                    .setCancelListener(new EmptyCancelListener(controller))
                    .setDismissListener(new PageDismissCallback(controller)).build();
            // Views are found by child index: child 0 is the card container, children 2 and 3 hold
            // the title and price text as their second child, and children 4 and 5 are the Alipay
            // and WeChat buttons with their badge as first child. Reordering the layout's children
            // breaks these casts.
            final ViewGroup rootView = (ViewGroup) controller.dialog.getCustomView();
            controller.customContainer = (FrameLayout) rootView.getChildAt(0);
            controller.titleText = (TextView) ((ViewGroup) rootView.getChildAt(2)).getChildAt(1);
            controller.priceText = (TextView) ((ViewGroup) rootView.getChildAt(3)).getChildAt(1);
            controller.alipayButton = (FrameLayout) rootView.getChildAt(4);
            controller.alipayBadge = (EmoticonTextView) ((ViewGroup) rootView.getChildAt(4)).getChildAt(0);
            controller.wechatButton = (FrameLayout) rootView.getChildAt(5);
            controller.wechatBadge = (EmoticonTextView) ((ViewGroup) rootView.getChildAt(5)).getChildAt(0);
            // The first matching branch adds one card and the rest are skipped; a type matching
            // none of them adds no card, leaving the container empty.
            if ((PurchaseType.TYPE_GET_VIP == controller.type || PurchaseType.TYPE_GET_LIKERS == controller.type)
                    && controller.isSpecialOffer) {
                final SimpleTextCardView cardView = (SimpleTextCardView)
                        LayoutInflater.from(controller.activity).inflate(R.layout.view_card_disable, controller.customContainer, false);
                cardView.titleText.setText("由于您账户余额不足，支付失败特权未生效，请重新支付");
                controller.customContainer.addView(cardView);
            } else if ((PurchaseType.TYPE_GET_VIP == controller.type
                    && (CardType.vip_super_like == controller.subType || CardType.vip_unlimited_likes == controller.subType))
                    || PurchaseType.TYPE_GET_VIP_SUPERLIKE == controller.type) {
                // 超级喜欢
                final SuperLikeCardView cardView = (SuperLikeCardView)
                        LayoutInflater.from(controller.activity).inflate(R.layout.view_card_super_like, controller.customContainer, false);
                cardView.bind(controller.paymentInfo, controller.subType);
                controller.customContainer.addView(cardView);
            } else if (PurchaseType.TYPE_GET_VIP == controller.type && CardType.vip_undo == controller.subType) {
                // 撤回权限
                final UndoCardView cardView = (UndoCardView)
                        LayoutInflater.from(controller.activity).inflate(R.layout.view_card_undo, controller.customContainer, false);
                cardView.bind(controller.paymentInfo);
                controller.customContainer.addView(cardView);
            } else if (PurchaseType.TYPE_GET_VIP == controller.type) {
                // 综合特权
                final CardContainerView2 cardView = (CardContainerView2)
                        LayoutInflater.from(controller.activity).inflate(R.layout.view_card_container, controller.customContainer, false);

                {
                    final UserProfile7 paymentInfo = controller.paymentInfo;
                    final AvatarCirclesView avatarView = cardView.innerCard;
                    // The photo loads only when a profile was given; the title text is set either
                    // way.
                    if (paymentInfo != null) {
                        PutongApp.ImageLoader.load(avatarView.bubbleLabel, paymentInfo.mediaList.get(0).getPhotoInfo().url);
                    }
                    cardView.titleText.setText("真的要放弃购买么？\n你会失去五大超级特权～");
                }

                controller.customContainer.addView(cardView);
            } else if (PurchaseType.TYPE_GET_LIKERS == controller.type) {
                final PurchaseDetainView cardView = (PurchaseDetainView)
                        LayoutInflater.from(controller.activity).inflate(R.layout.view_card_likers, controller.customContainer, false);
                cardView.render();
                controller.customContainer.addView(cardView);
            } else if (PurchaseType.TYPE_GET_BOOST == controller.type) {
                final NearbyUsersView cardView = (NearbyUsersView)
                        LayoutInflater.from(controller.activity).inflate(R.layout.view_card_nearby_users, controller.customContainer, false);
                cardView.render();
                controller.customContainer.addView(cardView);
            }

            // The price shows at most two fraction digits in the default locale's number format,
            // so an amount of 12.5 shows as ¥12.5, 30 as ¥30 and 19.999 as ¥20.
            final NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(2);
            final String title;
            final String priceNumber;
            if (controller.order != null) {
                title = controller.order.itemName;
                priceNumber = format.format(controller.order.amount);
            } else {
                title = controller.contract.itemName;
                priceNumber = format.format(controller.contract.amount);
            }
            controller.titleText.setText(title);
            controller.priceText.setText("¥" + priceNumber);
            // With an order, each button is shown only if the order lists its platform, and a null
            // or empty list leaves both buttons as the layout set them; without an order both
            // buttons are shown.
            if (controller.order != null) {
                final List<PayPlatform> itemSupportPlatforms = controller.order.itemSupportPlatforms;
                if (!CollectionUtils.isNullOrEmpty(itemSupportPlatforms)) {
                    ViewUtils.setVisibleOrGone(controller.alipayButton,
                            itemSupportPlatforms.contains(PayPlatform.alipay));
                    ViewUtils.setVisibleOrGone(controller.wechatButton,
                            itemSupportPlatforms.contains(PayPlatform.wechat));
                }
            } else {
                ViewUtils.setVisibleOrGone(controller.alipayButton, true);
                ViewUtils.setVisibleOrGone(controller.wechatButton, true);
            }

            controller.alipayButton.setOnClickListener(new AlipayClickListener(controller));
            controller.wechatButton.setOnClickListener(new WechatClickListener(controller));
            // Picks card types recolor the title and price, swap both button backgrounds and give
            // the WeChat badge a new color and icon; other types keep the layout's styling.
            if (PickCardFactory.isPicksCardType(controller.type)) {
                final int textColor = controller.activity.getResources().getColor(R.color.blue_primary);
                controller.titleText.setTextColor(textColor);
                controller.priceText.setTextColor(textColor);
                controller.alipayButton.setBackgroundDrawable(DrawableLoader.loadDrawable(controller.activity, R.drawable.bg_purchase_page_button));
                controller.wechatButton.setBackgroundDrawable(DrawableLoader.loadDrawable(controller.activity, R.drawable.bg_purchase_page_button_wechat_2));
                controller.wechatBadge.setTextColor(textColor);
                final Drawable badge = DrawableLoader.loadDrawable(controller.activity, R.drawable.cend_badge);
                controller.wechatBadge.setCompoundDrawablesWithIntrinsicBounds(badge, null, null, null);
            }
            // The dialog is shown before the page view is tracked, and the same product type rules
            // as trackPaymentClick decide whether tracking happens.
            controller.dialog.show();
            String productType = null;
            if (PickCardFactory.isVipType(controller.type)) {
                productType = "vip";
            } else if (PickCardFactory.isLikersType(controller.type)) {
                productType = "seeWhoLikedMe";
            } else if (PickCardFactory.isVipSuperLikeType(controller.type)) {
                productType = "superLike";
            } else if (PickCardFactory.isBoostType(controller.type)) {
                productType = "boost";
            }
            // skuGroup follows the same order-first rule as the title and price.
            final String skuGroup;
            if (controller.order != null) {
                skuGroup = controller.order.itemId;
            } else {
                skuGroup = controller.contract.itemId;
            }
            if (!TextUtils.isEmpty(productType)) {
                final ArrayList params = CollectionUtils.arrayListOf(
                        CollectionUtils.pairOf("productType", productType),
                        CollectionUtils.pairOf("page", controller.pageName),
                        CollectionUtils.pairOf("skuGroup", skuGroup)
                );
                final String eventName;
                if (controller.order == null || controller.contract == null) {
                    eventName = "purchase_page_retry_without_contract.pageview";
                } else {
                    eventName = "purchase_page_retry_with_contract.pageview";
                }
                PutongApp.EventTracker.trackPairs(
                        eventName, params);
            }
            return controller;
        }
    }
}
