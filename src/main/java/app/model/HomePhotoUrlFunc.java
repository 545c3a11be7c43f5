/*
 * Stateless Func1 shared through INSTANCE; casts the input to UserProfile7 and returns
 * HomeBaseFrag.getFirstPhotoUrl of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomePhotoUrlFunc implements Func1{
  public static final HomePhotoUrlFunc INSTANCE = new HomePhotoUrlFunc();

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.getFirstPhotoUrl((UserProfile7)value);
  }
}
