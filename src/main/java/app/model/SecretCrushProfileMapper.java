/*
 * Func1 that casts its argument to FeedLoader.UserProfile and returns containsUser's result for
 * the stored CalendarItem and that profile.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushProfileMapper implements Func1 {

    private final CalendarItem model;

    public SecretCrushProfileMapper(CalendarItem model) {
        this.model = model;
    }

    @Override
    public final Object call(final Object profile) {
        return SecretCrushFrag.containsUser(this.model, (FeedLoader.UserProfile) profile);
    }
}
