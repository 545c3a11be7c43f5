/*
 * Filter predicate for follow-change pairs. It returns true, boxed as a Boolean, when the pair's
 * profile has the same id as the captured user; TextUtils.equals also treats two null ids as
 * equal.
 */
package app.model;

import android.text.TextUtils;

final class UserMatchFunction implements Func1 {

    private final UserProfile7 user;


    public UserMatchFunction(final UserProfile7 user) {
        this.user = user;
    }


    @Override
    public final Object call(final Object value) {

        final Pair3 p =
            (Pair3) value;

        final UserProfile7 user2 =
            (UserProfile7) p.first;

        String user1Id = user2.id;
        String Id = this.user.id;

        boolean result =
            TextUtils.equals(user1Id, Id);

        return result;
    }
}
