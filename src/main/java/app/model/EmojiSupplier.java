/*
 * RxJava Func0 that returns, on each call, whatever FavouriteEmojiManagementAct.findTitleView
 * yields for the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;
import rx.functions.Func0;

public final class EmojiSupplier implements Func0 {
    private final FavouriteEmojiManagementAct activity;

    public EmojiSupplier(FavouriteEmojiManagementAct activity) {
        this.activity = activity;
    }

    @Override public final Object call() {
        return FavouriteEmojiManagementAct.findTitleView(activity);
    }
}
