/*
 * Action1 holding only an id list; each value is cast to ResponseTypes.CardState and passed with
 * that list to NewProfileOptAct.addUniqueId.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

import java.util.List;

public final class OptActListConsumer implements Action1 {
  private final List ids;

  public OptActListConsumer(List ids) {
    this.ids = ids;
  }

  @Override
  public final void call(Object cardState) {
    NewProfileOptAct.addUniqueId(ids, (ResponseTypes.CardState) cardState);
  }
}
