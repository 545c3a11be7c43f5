/*
 * A click listener that routes each click to EmojiMediaPickerAct.onConfirmClicked, passing along
 * the bound activity and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.EmojiMediaPickerAct;

public final class EmojiPickerClickListener implements View.OnClickListener {
    private final EmojiMediaPickerAct activity;

    public EmojiPickerClickListener(EmojiMediaPickerAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmojiMediaPickerAct.onConfirmClicked(this.activity, view);
    }
}
