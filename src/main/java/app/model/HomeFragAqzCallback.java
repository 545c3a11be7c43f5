/*
 * Action1 that captures nine values at construction and, when a value arrives, passes all of them
 * together with it to HomeBaseFrag.onSwipeMatchResult. The fields are passed in the constructor's
 * order, so that order must keep matching the static method's parameter list.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.List;

public final class HomeFragAqzCallback implements Action1 {
  private final HomeBaseFrag frag;
  private final boolean enabled;
  private final List items;
  private final SwipeCardView source;
  private final UserProfile7 first;
  private final UserProfile7 second;
  private final ResponseTypes.CardState listener;
  private final boolean extra;
  private final UserProfile7 third;

  public HomeFragAqzCallback(HomeBaseFrag frag, boolean enabled, List items, SwipeCardView source, UserProfile7 first, UserProfile7 second, ResponseTypes.CardState listener, boolean extra, UserProfile7 third) {
    this.frag = frag;
    this.enabled = enabled;
    this.items = items;
    this.source = source;
    this.first = first;
    this.second = second;
    this.listener = listener;
    this.extra = extra;
    this.third = third;
  }

  @Override
  public final void call(Object obj) {
    // An input that is not a ConversationState fails this cast with a ClassCastException, and the
    // static method is then never reached.
    HomeBaseFrag.onSwipeMatchResult(this.frag, this.enabled, this.items, this.source, this.first, this.second, this.listener, this.extra, this.third, (ConversationState) obj);
  }
}
