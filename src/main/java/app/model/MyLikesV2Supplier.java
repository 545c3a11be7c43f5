/*
 * Stateless supplier, shared as INSTANCE, that returns MyLikesFragV2.getLikesObservable anew on
 * every call.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2Supplier implements ResultCallable4 {
  public static final MyLikesV2Supplier INSTANCE = new MyLikesV2Supplier();

  public MyLikesV2Supplier() {
  }

  @Override
  public final Object call() {
    return MyLikesFragV2.getLikesObservable();
  }
}
