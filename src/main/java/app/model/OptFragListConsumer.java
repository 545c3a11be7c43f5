/*
 * Action1 that casts each value to a raw List and passes it with the captured fragment to
 * NewProfileOptFrag.updateAuditBadge.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

import java.util.List;

public final class OptFragListConsumer implements Action1 {
  private final NewProfileOptFrag fragment;

  public OptFragListConsumer(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object items) {
    NewProfileOptFrag.updateAuditBadge(fragment, (List) items);
  }
}
