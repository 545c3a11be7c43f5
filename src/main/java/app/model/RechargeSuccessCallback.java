package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;
import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct$2;

/**
 * Ignores the result and shows a success toast with the coin amount LiveCoinAct reads from the
 * action's stored value.
 */
public final class RechargeSuccessCallback implements Action1 {
   private final LiveCoinAct$2 coinAction;

   @Override
   public final void call(Object result) {
      ToastUtil.showToast(String.format("%s星光币充值成功", String.valueOf(LiveCoinAct.getCoinAmount(this.coinAction.val$fxc))));
   }

   public RechargeSuccessCallback(LiveCoinAct$2 coinAction) {
      this.coinAction = coinAction;
   }
}
