/*
 * Action1 that takes an IInAppBillingService from the stream and passes it with the captured
 * MainAct to MainAct.queryInAppPurchases.
 */
package app.model;

import com.android.vending.billing.IInAppBillingService;
import com.p1.mobile.putong.ui.main.MainAct;

public final class MainBillingConsumer implements Action1 {

  private final MainAct mainAct;

  public MainBillingConsumer(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call(Object value) {
	 MainAct.queryInAppPurchases(this.mainAct, (IInAppBillingService) value);
  }
}
