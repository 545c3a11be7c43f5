package app.model;

import rx.functions.Func1;

/**
 * The match list's dating row: keeps the moments when new likers are waiting (the main screen's
 * likedMeSubject is true).
 */
final class LikedMeFilter implements Func1 {
    public static final LikedMeFilter INSTANCE = new LikedMeFilter();

    @Override
    public final Object call(Object liked) {
        return Boolean.TRUE.equals(liked);
    }
}
