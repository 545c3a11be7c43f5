/*
 * Binds a Triple of the current user, a count snapshot and a perk number into the tab at the held
 * position.
 */
package app.model;

final class LikersPairAction implements Action1 {
    private final MessageTabView owner;
    private final int position;

    public LikersPairAction(MessageTabView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    final public void call(Object o) {
        Triple triple = (Triple) o;
        UserProfile7 first = (UserProfile7) triple.first;
        boolean bool = ((ResponseTypes.CountSnapshot) triple.second).unreadCount <= 0;
        // The third element is unboxed as the perk number, so a null third element throws here;
        // access$14700 maps null to 0 instead. The seen flag and the count follow the same
        // unread-or-total rule as LikersBindAction.
        this.owner.bindLikers(first, bool, bool ? ((ResponseTypes.CountSnapshot) triple.second).totalCount : ((ResponseTypes.CountSnapshot) triple.second).unreadCount, CollectionUtil.firstOrNull(((ResponseTypes.CountSnapshot) triple.second).likers), this.position, ((Integer) triple.third).intValue());
    }
}
