/*
 * Stateless function, shared as INSTANCE, that casts a value to TaskItem and returns
 * CreditScoreNewFrag.hasPriority for it.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

public final class TaskIdExtractor implements Func1 {
  public static final TaskIdExtractor INSTANCE = new TaskIdExtractor();

  public TaskIdExtractor() {
  }

  @Override
  public final Object call(Object object) {
    return CreditScoreNewFrag.hasPriority((TaskItem) object);
  }
}
