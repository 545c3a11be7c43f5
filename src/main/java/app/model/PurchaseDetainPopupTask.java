/*
 * Callback that builds and shows a detain dialog during a purchase flow, then logs a show event
 * tagged with its source. It inflates a card layout, fills the header avatar and a fixed message,
 * and wraps the card in a dark stacked dialog. The positive button runs ShowVipDetainTask with the
 * same activity, profile, product type and home flag, and the negative button runs IdleTask.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;

import com.p1.mobile.android.app.Act;

final class PurchaseDetainPopupTask implements VoidCallback2 {
    private final Act activity;
    private final UserProfile7 vipInfo;
    private final PickCardFactory.CardType productType;
    private final boolean fromHome;
    private final String showFrom;

    @Override
    public void call() {
        Act activity = this.activity;
        UserProfile7 vipInfo = this.vipInfo;
        PickCardFactory.CardType productType = this.productType;
        boolean fromHome = this.fromHome;
        String showFrom = this.showFrom;
        CardContainerView2 card = (CardContainerView2) LayoutInflater.from(activity).inflate(R.layout.layout_svip_detain_dialog, null);
        DetainHeaderView header = card.header;

        // The avatar is loaded only when a profile was given; it uses the first media item, so
        // that profile's media list must not be empty.
        if (vipInfo != null) {
            PutongApp.ImageLoader.display(header.avatar, vipInfo.mediaList.get(0).getMedium().url);
        }
        // The message and both button labels are literal strings in the code, not resources, so
        // they do not follow the device language.
        card.messageText.setText("真的要放弃购买么？\n你会失去五大超级特权～");

        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.activity = activity;
        builder.setCustomView(card, false)
                .useStackedDarkLayout()
                .setPositiveBackground(DrawableLoader.getDrawable(activity, R.drawable.btn_dialog_vip))
                .setPositiveButtonText("获取VIP五大特权", new ShowVipDetainTask(activity, vipInfo, productType, fromHome))
                .setNegativeButtonText("放弃获取", IdleTask.INSTANCE).build().show();

        // The event records productType as "vip" whatever CardType was passed in, together with
        // the showFrom tag.
        PutongApp.EventTracker.track(true, "purchase_detain.popup.show", false,
                "productType", "vip", "showFrom", showFrom);
    }

    public PurchaseDetainPopupTask(final Act activity, final UserProfile7 vipInfo, final PickCardFactory.CardType productType, final boolean fromHome, final String showFrom) {
        this.activity = activity;
        this.vipInfo = vipInfo;
        this.productType = productType;
        this.fromHome = fromHome;
        this.showFrom = showFrom;
    }
}
