/*
 * Stateless Action1 singleton that casts each error to Throwable and passes it to
 * NewProfileOptAct.resetErrorCount.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActThrowableConsumer implements Action1 {
  public static final OptActThrowableConsumer INSTANCE = new OptActThrowableConsumer();

  @Override
  public final void call(Object error) {
    NewProfileOptAct.resetErrorCount((Throwable) error);
  }
}
