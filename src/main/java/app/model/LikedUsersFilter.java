package app.model;

import rx.functions.Func1;

/**
 * The match list's liked-list row: keeps the pages that hold at least one liked user.
 */
final class LikedUsersFilter implements Func1 {
    public static final LikedUsersFilter INSTANCE = new LikedUsersFilter();

    @Override
    public final Object call(Object page) {
        final ResultHolder holder = (ResultHolder) page;
        return holder != null && holder.items != null && !holder.items.isEmpty();
    }
}
