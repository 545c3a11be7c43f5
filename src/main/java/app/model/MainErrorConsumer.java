/*
 * Stateless Action1 for error paths that casts each value to Throwable and passes it to
 * MainAct.ignoreErrorC.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainErrorConsumer implements Action1 {

  public static final MainErrorConsumer INSTANCE = new MainErrorConsumer();

  public final void call(Object value) {
	 MainAct.ignoreErrorC((Throwable) value);
  }
}
