/*
 * An Action1 that casts each emitted value to Bundle and gives it, with the bound activity, to
 * EmojiMediaPickerAct.setupToolbar.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.mediapicker.EmojiMediaPickerAct;

public final class EmojiPickerResultConsumer implements Action1 {
    private final EmojiMediaPickerAct activity;

    public EmojiPickerResultConsumer(EmojiMediaPickerAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object bundle) {
        EmojiMediaPickerAct.setupToolbar(this.activity, (Bundle)bundle);
    }
}
