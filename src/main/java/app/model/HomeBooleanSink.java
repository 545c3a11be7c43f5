/*
 * Stateless Action1 shared through INSTANCE; casts each value to Boolean and hands it to
 * HomeBaseFrag.noOpBooleanA.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBooleanSink implements Action1{
  public static final HomeBooleanSink INSTANCE = new HomeBooleanSink();

  @Override
  public final void call(Object value) {
    HomeBaseFrag.noOpBooleanA((Boolean)value);
  }
}
