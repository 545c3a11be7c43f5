package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Hands the typed text to the row that opened the editor.
 */
public final class TextInputSaver implements Action1 {
    private final ProfileEditFrag frag;
    private final ValueCallback saveText;

    public TextInputSaver(ProfileEditFrag frag, ValueCallback saveText) {
        this.frag = frag;
        this.saveText = saveText;
    }

    @Override
    public final void call(Object value) {
        String text = (String) value;
        ProfileEditFrag.saveText(frag, saveText, text);
    }
}
