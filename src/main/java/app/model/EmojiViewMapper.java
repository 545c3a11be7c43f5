/*
 * Shared stateless mapper that casts its argument to View and returns
 * FavouriteEmojiManagementAct.isEmojiView for it.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiViewMapper implements Func1 {
    public static final EmojiViewMapper INSTANCE = new EmojiViewMapper();

    @Override public final Object call(Object child) {
        return FavouriteEmojiManagementAct.isEmojiView((View) child);
    }
}
