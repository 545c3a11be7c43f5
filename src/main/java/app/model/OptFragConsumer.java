/*
 * Stateless Action1 singleton that casts its argument to NewProfileOptFrag and hands it to the
 * activity-side static NewProfileOptAct.loadFragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragConsumer implements Action1 {
  public static final OptFragConsumer INSTANCE = new OptFragConsumer();

  @Override
  public final void call(Object fragment) {
    NewProfileOptAct.loadFragment((NewProfileOptFrag) fragment);
  }
}
