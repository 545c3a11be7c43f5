/*
 * Stateless Action1 that casts each value to ImageModel.ImageUrl and passes it to
 * MainAct.showVipWithCrop without any activity.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class ListenerConsumer implements Action1 {

  public static final ListenerConsumer INSTANCE = new ListenerConsumer();

  public final void call(Object value) {
	 MainAct.showVipWithCrop((ImageModel.ImageUrl) value);
  }
}
