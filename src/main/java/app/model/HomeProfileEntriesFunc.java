/*
 * Stateless Func1 shared through INSTANCE; casts the input to UserProfile7 and returns
 * HomeBaseFrag.getEntries of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeProfileEntriesFunc implements Func1{
  public static final HomeProfileEntriesFunc INSTANCE = new HomeProfileEntriesFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.getEntries((UserProfile7)value);
  }
}
