/*
 * Stateless Func1 shared through instance that casts its argument to UserProfile and returns
 * nameOf's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushUserMapper implements Func1 {

    public static final SecretCrushUserMapper instance = new SecretCrushUserMapper();

    @Override
    public final Object call(final Object profile) {
        return SecretCrushFrag.nameOf((FeedLoader.UserProfile) profile);
    }
}
