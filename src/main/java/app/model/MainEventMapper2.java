/*
 * Stateless Func1 that casts each value to UserProfile7 and returns MainAct.getVerifiedFlag of it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainEventMapper2 implements Func1 {

  public static final MainEventMapper2 INSTANCE = new MainEventMapper2();

  public final Object call(Object value) {
	 return MainAct.getVerifiedFlag((UserProfile7) value);
  }
}
