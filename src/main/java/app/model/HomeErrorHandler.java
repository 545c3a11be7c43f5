/*
 * Stateless Action1 shared through INSTANCE; casts each value to Throwable and hands it to
 * HomeBaseFrag.logFreeTrialError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeErrorHandler implements Action1{
  public static final HomeErrorHandler INSTANCE = new HomeErrorHandler();

  @Override
  public final void call(Object value) {
    HomeBaseFrag.logFreeTrialError((Throwable)value);
  }
}
