/*
 * Base presenter for the gift bar. It holds the gift list and the coin balance, which are set from
 * outside, shows or dismisses the dialog, and sends gifts. sendGift checks the local balance
 * before posting the gift event through the dispatcher; success goes to GiftSendSuccessCallback
 * and errors go to GiftSendErrorCallback. A short balance, or a balance error from the server,
 * opens the recharge panel. showRechargeDialog closes the gift bar, preselects a recharge option
 * sized to the gift, and logs a page view for the panel.
 */
package app.model;

import android.os.SystemClock;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;

import java.util.Collection;
import java.util.List;
import rx.Observable;

public abstract class GiftBarPresenter<V extends LiveMessageController> {
   protected GiftBarDialog giftBar;
   protected Frag fragment;
   protected V view;
   protected ServiceProvider dialogProvider;
   public List<ComboConfig> giftList;
   /**
    * Set from outside; sendGift compares it with a gift's price before posting.
    */
   public long balance;
   /**
    * Uptime of the last recharge request that was accepted, used for the 500 ms debounce.
    */
   private long lastClickTime;

   public GiftBarPresenter(Frag fragment, GiftBarDialog giftBar, V view, ServiceProvider dialogProvider) {
      this.fragment = fragment;
      this.giftBar = giftBar;
      this.view = view;
      this.dialogProvider = dialogProvider;
   }

   public void start() {
   }

   /**
    * With no gifts it shows a network-error toast and asks the dispatcher to reload channels, but
    * it still shows the dialog, which is empty or holds gifts from an earlier updateGifts.
    */
   public void show() {
      if (this.giftList != null && !this.giftList.isEmpty()) {
         this.giftBar.updateGifts(this.giftList);
         this.giftBar.dialog.show();
      } else {
         ToastUtil.showToast("网络异常，请检查网络连接");
         this.view.dispatcher.loadChannels();
         this.giftBar.dialog.show();
      }

   }

   public final void dismiss() {
      if (this.giftBar.dialog != null && this.giftBar.dialog.isShowing()) {
         this.giftBar.dialog.dismiss();
      }

   }

   public final void showRechargeDialog(boolean showAlert, ComboConfig giftItem, String showFrom) {
      // Ignore repeated clicks within half a second.
      if (SystemClock.uptimeMillis() - this.lastClickTime > 500L) {
         // The time is stamped only when a click passes, so a steady stream of clicks still gets
         // through once every 500 ms.
         this.lastClickTime = SystemClock.uptimeMillis();
         if (this.giftBar.dialog != null && this.giftBar.dialog.isShowing()) {
            this.giftBar.dialog.dismiss();
         }

         GiftPanel payView = this.dialogProvider.getRechargePanel();
         int payType;
         // payType 2 marks an insufficient-balance recharge tied to a gift; 1 is a plain recharge,
         // as the recharge button requests.
         if (showAlert) {
            payType = 2;
         } else {
            payType = 1;
         }

         if (payType == 2) {
            payView.titleText.setText((CharSequence)"余额不足，充值星光币");
            // The low-balance path clears any dismiss listener and remembers the gift; the plain
            // path installs PayDismissListener instead.
            payView.payDialog.setOnDismissListener(null);
            payView.giftItem = giftItem;
         } else {
            payView.titleText.setText((CharSequence)"充值星光币");
            payView.payDialog.setOnDismissListener(new PayDismissListener(payView));
         }

         // The target is the larger of the gift price and the recent recharge count. For example,
         // price 30 and recent 50 give 50, price 80 and recent 50 give 80, and no gift with recent
         // 0 gives 0.
         final double giftPrice = giftItem == null ? 0.0D : giftItem.price;
         if (giftPrice == 0.0D) {
            if (((Integer)payView.recentRechargeNum.get()).intValue() == 0) {
               payView.priceRatio = giftPrice;
            } else {
               payView.priceRatio = (double)(Integer)payView.recentRechargeNum.get();
            }
         } else if (giftPrice < (double)(Integer)payView.recentRechargeNum.get()) {
            payView.priceRatio = (double)(Integer)payView.recentRechargeNum.get();
         } else {
            payView.priceRatio = giftPrice;
         }

         if (payView.priceRatio != 0.0D) {
            double target = payView.priceRatio;
            // Pick the first option covering the target, else the largest preset.
            int index = 0;
            while (true) {
               // For example, with slot quantities 10, 50 and 100 and a target of 60, the loop
               // clicks the 100 slot; a target above every quantity falls through to giftSlot5.
               if (index >= payView.giftSlots.size()) {
                  payView.giftSlot5.performClick();
                  break;
               }
               PriceOptionView giftSlot = payView.giftSlots.get(index);
               if (giftSlot.merchandise.quantity >= target) {
                  giftSlot.performClick();
                  break;
               }
               index++;
            }
         } else {
            // A zero target preselects the first slot.
            payView.giftSlot1.performClick();
         }

         payView.payType = payType;
         payView.showFrom = showFrom;
         payView.customSlot.setCustom();
         payView.payDialog.show();
         // Logs the panel view with its source and the panel's gift list mapped through
         // GiftIdMapper and joined with commas.
         PutongApp.eventTracker.track(true, "quickpurchase_page.pageview", false, new Object[]{"productType", "coin", "showFrom", payView.showFrom, "skuGroup", CollectionUtils.join(CollectionUtils.map((Collection)payView.giftList, GiftIdMapper.INSTANCE), ",")});
      }

   }

   /**
    * Posts one unit of the gift with the current room's anchor, room and session ids, wrapping the
    * request with the fragment through BindingOnSubscribe.
    */
   public void sendGift(final ComboConfig giftItem, final ComboBadgeView badge) {
      // The local check only gates the request; the server can still reject it with a balance
      // error, which GiftSendErrorCallback handles.
      if (this.balance >= giftItem.price) {
         LiveRoom currentRoom = this.view.getCurrentRoom();
         Observable.create(new BindingOnSubscribe(this.fragment, new ObservableSupplier(this.fragment, this.view.dispatcher.postEvent(currentRoom.anchor.id, currentRoom.room.id, currentRoom.id, giftItem.giftCode, 1)))).subscribe(new GiftSendSuccessCallback(this, giftItem, badge), new GiftSendErrorCallback(this, giftItem));
      } else {
         this.showRechargeDialog(true, giftItem, "liveGiftBarGiftClick");
      }

   }

   public final void openVerification() {
      this.fragment.getActivity().startActivity(LiveVerificationAct.createIntent(this.fragment.getActivity(), ApiUrls.givenBillUrl));
   }
}
