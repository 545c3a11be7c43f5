/*
 * Action1 that pairs a HomeBaseFrag and a SwipeCardView, both fixed at construction, with each
 * incoming PrivilegeManager.PrivilegeEvent and passes all three to
 * HomeBaseFrag.handlePrivilegeEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragCjqCallback implements Action1 {
  private final HomeBaseFrag frag;
  private final SwipeCardView model;

  public HomeFragCjqCallback(HomeBaseFrag frag, SwipeCardView swipeCardView) {
    this.frag = frag;
    this.model = swipeCardView;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.handlePrivilegeEvent(this.frag, this.model, (PrivilegeManager.PrivilegeEvent) obj);
  }
}
