/*
 * Has the same effect as LikersBindAction: a Pair3 of the user and a count snapshot is bound at
 * the held position with perk number 0.
 */
package app.model;

final class LikersBindAlertAction implements Action1 {
    private final MessageTabView owner;
    private final int position;

    public LikersBindAlertAction(MessageTabView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    final public void call(Object o) {
        Pair3 pair3 = (Pair3) o;
        UserProfile7 first = (UserProfile7) pair3.first;
        // An unread count of 0 or below selects the total as the shown number and marks it seen.
        // For example, unread 0 and total 4 shows 4 as seen.
        boolean bool = ((ResponseTypes.CountSnapshot) pair3.second).unreadCount <= 0;
        this.owner.bindLikers(first, bool, bool ? ((ResponseTypes.CountSnapshot) pair3.second).totalCount : ((ResponseTypes.CountSnapshot) pair3.second).unreadCount, CollectionUtil.firstOrNull(((ResponseTypes.CountSnapshot) pair3.second).likers), this.position, 0);
    }
}
