/*
 * Binds a Pair3 of the current user and a count snapshot into the tab at the held position, with
 * perk number 0.
 */
package app.model;

final class LikersBindAction implements Action1 {
    private final MessageTabView owner;
    private final int position;

    public LikersBindAction(MessageTabView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    final public void call(Object o) {
        Pair3 pair3 = (Pair3) o;
        UserProfile7 photoRef = (UserProfile7) pair3.first;
        // With no unread likes the entry is shown as seen with the total count. For example,
        // unread 0 and total 12 binds 12 as seen, while unread 3 binds 3 as unseen.
        boolean bool = ((ResponseTypes.CountSnapshot) pair3.second).unreadCount <= 0;
        this.owner.bindLikers(photoRef, bool, bool ? ((ResponseTypes.CountSnapshot) pair3.second).totalCount : ((ResponseTypes.CountSnapshot) pair3.second).unreadCount, CollectionUtil.firstOrNull(((ResponseTypes.CountSnapshot) pair3.second).likers), this.position, 0);
    }
}
