/*
 * Stateless Func1 that casts each value to UserProfile7 and returns MainAct.getAvatarCrop of it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainResultMapper implements Func1 {

  public static final MainResultMapper INSTANCE = new MainResultMapper();

  public final Object call(Object value) {
	 return MainAct.getAvatarCrop((UserProfile7) value);
  }
}
