/*
 * Stateless Action1 singleton that casts each error to Throwable and passes it to
 * NewProfileOptFrag.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragErrorConsumerStatic implements Action1 {
  public static final OptFragErrorConsumerStatic INSTANCE = new OptFragErrorConsumerStatic();

  @Override
  public final void call(Object error) {
    NewProfileOptFrag.ignoreError((Throwable) error);
  }
}
