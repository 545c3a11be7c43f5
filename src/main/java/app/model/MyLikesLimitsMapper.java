/*
 * Shared RxJava mapping function that turns each UserLimits value into whatever
 * MyLikesFrag.getStatusOrDefault returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;
import rx.functions.Func1;

public final class MyLikesLimitsMapper implements Func1 {
  public static final MyLikesLimitsMapper INSTANCE = new MyLikesLimitsMapper();

  @Override
  public Object call(final Object arg) {
    return MyLikesFrag.getStatusOrDefault((UserLimits) arg);
  }
}
