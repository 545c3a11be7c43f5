package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

/**
 * Ignores the result and shows a success toast with the coin amount of the recharge screen's
 * chosen product.
 */
public final class RechargeSuccessCallback implements Action1 {
   private final LiveCoinAct coinAction;

   @Override
   public final void call(Object result) {
      ToastUtil.showToast(String.format("%s星光币充值成功", String.valueOf(LiveCoinAct.getCoinCount(this.coinAction))));
   }

   public RechargeSuccessCallback(LiveCoinAct coinAction) {
      this.coinAction = coinAction;
   }
}
