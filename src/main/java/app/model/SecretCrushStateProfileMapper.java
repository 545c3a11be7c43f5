/*
 * Func1 that casts its argument to HashRecord and returns isSameUser's result for the UserProfile
 * given at construction and that record.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushStateProfileMapper implements Func1 {

    private final FeedLoader.UserProfile state;

    public SecretCrushStateProfileMapper(FeedLoader.UserProfile state) {
        this.state = state;
    }

    @Override
    public final Object call(final Object record) {
        return SecretCrushFrag.isSameUser(this.state, (HashRecord) record);
    }
}
