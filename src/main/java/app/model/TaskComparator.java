/*
 * Two orderings share this comparator. The shared INSTANCE, which has no adapter, defers to
 * CreditScoreNewFrag.compareByOrder. An instance built with a TaskAdapter through the
 * package-private constructor uses compareProgress instead. The adapter is only tested against
 * null; its contents never affect the order.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.util.Comparator;

/**
 * Orders credit tasks through compareByOrder. Both arguments must be TaskItem instances.
 * Built for a TaskAdapter, it orders TaskProgress2 items by the rules of compareProgress.
 */
public final class TaskComparator implements Comparator {
  public static final TaskComparator INSTANCE = new TaskComparator();

  final TaskAdapter adapter;

  public TaskComparator() {
    adapter = null;
  }

  TaskComparator(TaskAdapter param) {
    adapter = param;
  }

  @Override
  public final int compare(Object object1, Object object2) {
    // Any non-null adapter switches the comparator to the progress rules.
    if (adapter != null) {
      return compareProgress(object1, object2);
    }
    return CreditScoreNewFrag.compareByOrder((TaskItem) object1, (TaskItem) object2);
  }

  /**
   * Ranking: items that can show the give-friend entry come first, items that can show the login
   * entry come last, and ties within a group go by ascending type code. Each nested ternary works
   * like Integer.compare on the two codes.
   */
  private static int compareProgress(Object o1, Object o2) {
    TaskProgress2 first = (TaskProgress2) o1;
    TaskProgress2 second = (TaskProgress2) o2;
    int equal = 0;
    TaskType firstType = TaskType.fromCode(first.taskId);
    TaskType secondType = TaskType.fromCode(second.taskId);
    boolean firstCanShowGivenFriend = LikeLimitHelper.canShowGivenFriend(first, firstType);
    boolean secondCanShowGivenFriend = LikeLimitHelper.canShowGivenFriend(second, secondType);
    if (firstCanShowGivenFriend && secondCanShowGivenFriend) {
      //赠送好友
      return firstType.type >= secondType.type ? (firstType.type == secondType.type ? equal : 1) : -1;
    } else if (firstCanShowGivenFriend) {
      return -1;
    } else if (secondCanShowGivenFriend) {
      return 1;
    } else {
      //每日登录
      boolean firstCanShowLogin = LikeLimitHelper.canShowLogin(first, firstType);
      boolean secondCanShowLogin = LikeLimitHelper.canShowLogin(second, secondType);
      if (firstCanShowLogin && secondCanShowLogin) {
        return firstType.type >= secondType.type ? (firstType.type == secondType.type ? equal : 1) : -1;
      } else if (firstCanShowLogin) {
        // The opposite of the give-friend case: an item that can show login sorts after one that
        // cannot.
        return 1;
      } else if (secondCanShowLogin) {
        return -1;
      } else {
        return firstType.type >= secondType.type ? (firstType.type == secondType.type ? equal : 1) : -1;
      }
    }
  }
}
