package app.model;

import java.util.Comparator;

/**
 * Ordering rules. Tasks passing canShowGivenFriend come first, tasks passing canShowLogin go after
 * the other remaining tasks, and ties are broken by ascending TaskType.type.
 */
final class TaskComparator implements Comparator {
    final TaskAdapter adapter;

    @Override
    public final int compare(Object o1, Object o2) {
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
                // This is the opposite of the give-friend branch: a showable login task sorts
                // later.
                return 1;
            } else if (secondCanShowLogin) {
                return -1;
            } else {
                return firstType.type >= secondType.type ? (firstType.type == secondType.type ? equal : 1) : -1;
            }
        }
    }

    TaskComparator(TaskAdapter param) {
        adapter = param;
    }
}
