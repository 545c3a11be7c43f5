package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.util.Comparator;

/**
 * Orders credit tasks through compareByOrder. Both arguments must be CreditTask instances.
 */
public final class TaskComparator implements Comparator {
  public static final TaskComparator INSTANCE = new TaskComparator();

  public TaskComparator() {
  }

  @Override
  public final int compare(Object object1, Object object2) {
    return CreditScoreNewFrag.compareByOrder((CreditTask) object1, (CreditTask) object2);
  }
}
