package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the text editor of a row.
 */
public final class TextEditAction implements VoidCallback2 {
    private final ProfileEditFrag frag;
    private final boolean useDefaultFilter;
    private final String title;
    private final int lines;
    private final int maxLength;
    private final boolean multiLine;
    private final String hint;
    private final ValueProvider getText;
    private final ValueCallback saveText;

    public TextEditAction(ProfileEditFrag frag, boolean useDefaultFilter, String title, int lines, int maxLength, boolean multiLine, String hint, ValueProvider getText, ValueCallback saveText) {
        this.frag = frag;
        this.useDefaultFilter = useDefaultFilter;
        this.title = title;
        this.lines = lines;
        this.maxLength = maxLength;
        this.multiLine = multiLine;
        this.hint = hint;
        this.getText = getText;
        this.saveText = saveText;
    }

    @Override
    public final void call() {
        ProfileEditFrag.showTextEditor(frag, useDefaultFilter, title, lines, maxLength, multiLine, hint, getText, saveText);
    }
}
