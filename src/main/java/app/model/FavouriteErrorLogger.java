/*
 * A stateless shared Action1 that casts its argument to Throwable and passes it to
 * FavouriteEmojiManagementAct.logError.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteErrorLogger implements Action1 {
    public static final FavouriteErrorLogger INSTANCE = new FavouriteErrorLogger();

    @Override
    public final void call(Object obj) {
        FavouriteEmojiManagementAct.logError((Throwable) obj);
    }
}
