/*
 * On click, opens EmojiMediaPickerAct from the activity that owns the given EmojiItemView, and
 * expects the result back under request code 786.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.EmojiMediaPickerAct;
import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiPickClickListener implements View.OnClickListener {
    private final EmojiItemView field$v;

    public EmojiPickClickListener(EmojiItemView emojiItemView) {
        this.field$v = emojiItemView;
    }

    /**
     * The view's Context is cast to FavouriteEmojiManagementAct both to build the intent and to
     * launch it, so the view must live in that activity.
     */
    @Override
    public final void onClick(View view) {
        ((FavouriteEmojiManagementAct) this.field$v.getContext()).startActivityForResult(EmojiMediaPickerAct.newIntent((FavouriteEmojiManagementAct) this.field$v.getContext(), 9, false, false, false, 3), 786);
    }
}
