/*
 * Click listener that toggles an emoji item's check circle and reports the change for the given
 * sticker to the hosting FavouriteEmojiManagementAct. It does nothing when built with isFavorite
 * set to false.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiSelectListener implements View.OnClickListener {
    private final EmojiItemView field$v;
    private final boolean field$isFavorite;
    private final Sticker2 field$sticker;

    public EmojiSelectListener(EmojiItemView emojiItemView, boolean z, Sticker2 sticker2) {
        this.field$v = emojiItemView;
        this.field$isFavorite = z;
        this.field$sticker = sticker2;
    }

    @Override
    public final void onClick(View view) {
        // Items that are not favourites ignore clicks entirely; neither the circle nor the
        // activity's selection changes.
        if (this.field$isFavorite) {
            // The activity is told the new state, which is the opposite of the current checked
            // state, before the circle itself is updated.
            if (this.field$v.checkCircle.isChecked()) {
                ((FavouriteEmojiManagementAct) this.field$v.getContext()).updateSelection(this.field$sticker, false);
                this.field$v.checkCircle.setChecked(false, true);
            } else {
                ((FavouriteEmojiManagementAct) this.field$v.getContext()).updateSelection(this.field$sticker, true);
                this.field$v.checkCircle.setChecked(true, true);
            }
        }
    }
}
