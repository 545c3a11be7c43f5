/*
 * A stateless shared supplier whose call returns FavouriteEmojiManagementAct.getEmojiRepository();
 * INSTANCE is the one shared object.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiManagementSupplier implements ResultCallable4 {
    public static final EmojiManagementSupplier INSTANCE = new EmojiManagementSupplier();

    @Override
    public final Object call() {
        return FavouriteEmojiManagementAct.getEmojiRepository();
    }
}
