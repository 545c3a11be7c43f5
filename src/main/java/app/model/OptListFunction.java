/*
 * Stateless Func1 singleton that casts each value to a raw List and returns
 * NewProfileOptAct.buildUndoProfile of it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

import java.util.List;

public final class OptListFunction implements Func1 {
  public static final OptListFunction INSTANCE = new OptListFunction();

  @Override
  public final Object call(Object items) {
    return NewProfileOptAct.buildUndoProfile((List) items);
  }
}
