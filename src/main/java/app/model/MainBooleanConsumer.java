/*
 * Stateless Action1, used through INSTANCE, that sends each value cast to Boolean to
 * MainAct.setLocalFlag.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainBooleanConsumer implements Action1 {

  public static final MainBooleanConsumer INSTANCE = new MainBooleanConsumer();

  public final void call(Object value) {
	 MainAct.setLocalFlag((Boolean) value);
  }
}
