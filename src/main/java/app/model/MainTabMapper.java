/*
 * Stateless Func1 mapping each value, cast to EventType2, to the result of MainAct.isBillingReady.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainTabMapper implements Func1 {

  public static final MainTabMapper INSTANCE = new MainTabMapper();

  public final Object call(Object value) {
	 return MainAct.isBillingReady((EventType2) value);
  }
}
