/*
 * Stateless Action1 for error paths that casts each value to Throwable and passes it to
 * MainAct.ignoreErrorA.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainErrorConsumerB implements Action1 {

  public static final MainErrorConsumerB INSTANCE = new MainErrorConsumerB();

  public final void call(Object value) {
	 MainAct.ignoreErrorA((Throwable) value);
  }
}
