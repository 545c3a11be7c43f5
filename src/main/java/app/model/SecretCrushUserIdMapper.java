/*
 * Stateless Func1 shared through instance that casts its argument to UserProfile and returns
 * uidOf's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushUserIdMapper implements Func1 {

    public static final SecretCrushUserIdMapper instance = new SecretCrushUserIdMapper();

    @Override
    public final Object call(final Object profile) {
        return SecretCrushFrag.uidOf((FeedLoader.UserProfile) profile);
    }
}
