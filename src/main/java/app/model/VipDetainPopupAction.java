/*
 * Detain callback for the VIP purchase, which builds a different card for each card type.
 * Super-like and unlimited-likes types get a SuperLikeCardView, undo gets an UndoCardView, and
 * every other type, null included, gets a generic container. The chosen view goes into a stacked
 * dark Dialog2 with matching button texts, the dialog is shown, and a display event is logged.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;

final class VipDetainPopupAction implements VoidCallback2 {

    private final Act activity;

    private final UserProfile7 user;

    private final PickCardFactory.CardType cardType;

    private final boolean autoVip;

    private final String pageName;

    public VipDetainPopupAction(Act activity, UserProfile7 user, PickCardFactory.CardType cardType, boolean autoVip, String pageName) {
        this.activity = activity;
        this.user = user;
        this.cardType = cardType;
        this.autoVip = autoVip;
        this.pageName = pageName;
    }

    @Override
    public void call() {
        ViewGroup detainView;
        String positive, negate;
        // Both card types share this layout and differ only in the positive text: vip_super_like
        // gets the first text and vip_unlimited_likes the second.
        if (PickCardFactory.CardType.vip_super_like == cardType || PickCardFactory.CardType.vip_unlimited_likes == cardType) {
            // With a null parent, the inflated view has no layout params until setCustomView
            // attaches it.
            SuperLikeCardView cardView = (SuperLikeCardView) LayoutInflater.from(activity).inflate(2131427984, null);
            cardView.bind(user, cardType);
            detainView = cardView;
            positive = PickCardFactory.CardType.vip_super_like == cardType ? "发送超级喜欢" : "立即和TA配对聊天";
            negate = "放弃和TA配对";
        } else if (PickCardFactory.CardType.vip_undo == cardType) {
            UndoCardView cardView = (UndoCardView) LayoutInflater.from(activity).inflate(2131427987, null);
            cardView.bindUser(user);
            detainView = cardView;
            positive = "立即撤回";
            negate = "不撤回了";
        } else {
            CardContainerView2 cardView = (CardContainerView2) LayoutInflater.from(activity).inflate(2131427988, null);
            AvatarCirclesView avatarView = cardView.innerCard;
            // A null user skips the avatar; a non-null user must have at least one media item, or
            // get(0) throws.
            if (user != null) {
                PutongApp.imageLoader.load(avatarView.bubbleLabel, user.mediaList.get(0).asPlayable().url);
            }
            cardView.titleText.setText("真的要放弃购买么？\n你会失去五大超级特权～");
            detainView = cardView;
            positive = "获取VIP五大特权";
            negate = "放弃获取";
        }
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        // The positive button reopens the VIP purchase dialog through ShowVipUndoTask, with the
        // same user, card type and autoVip; the negative button runs a no-op.
        Dialog2 dialog = builder.setCustomView(detainView, false).setUseStackedDarkLayout().setPositiveBackground(DrawableLoader.loadDrawable(activity, 2131233098)).setPositiveButtonText(positive, new ShowVipUndoTask(activity, user, cardType, autoVip)).setNegativeButtonText(negate, CancelAction2.INSTANCE).build();
        dialog.show();
        // productType is always "vip" here, even for super-like or undo cards.
        PutongApp.eventTracker.trackEvent(true, "purchase_detain.popup.show", false, new Object[]{"productType", "vip", "showFrom", pageName});
    }
}
