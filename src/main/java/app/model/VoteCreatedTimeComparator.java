package app.model;

import java.util.Comparator;

public final class VoteCreatedTimeComparator implements Comparator {
  public static final VoteCreatedTimeComparator INSTANCE = new VoteCreatedTimeComparator();

  @Override
  public final int compare(Object e, Object e2) {
    // Sorts newest first: for createdTimes 100 and 200, compare returns 1, so 200 sorts first.
    return Double.compare(((ChatMessage) e2).createdTime, ((ChatMessage) e).createdTime);
  }
}
