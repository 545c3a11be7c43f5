/*
 * Action1 that casts each incoming value to Throwable and passes it, with the bound fragment and
 * the BehaviorSubject captured at construction, to HomeBaseFrag.onSuperlikeResult.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import rx.subjects.BehaviorSubject;

public final class HomeFragThrowableCallback implements Action1 {
  private final HomeBaseFrag frag;
  private final BehaviorSubject info;

  public HomeFragThrowableCallback(HomeBaseFrag frag, BehaviorSubject info) {
    this.frag = frag;
    this.info = info;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.onSuperlikeResult(this.frag, this.info, (Throwable) obj);
  }
}
