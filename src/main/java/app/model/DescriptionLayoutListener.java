package app.model;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Folds the header's signature once it is laid out: a text longer than FOLDED_LINES lines is cut
 * to them, as the profile editor cuts the bio (ProfileEditFrag, bioText.setMaxLines(3, ...)). A
 * text already measured keeps the state the row's click left it in.
 */
public final class DescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** The lines a folded signature shows. */
    static final int FOLDED_LINES = 3;

    private final ProfileHeaderView header;

    public DescriptionLayoutListener(ProfileHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onGlobalLayout() {
        TextView view = header.descriptionView;
        // No layout yet means no line count: wait for the next pass.
        if (view.getLayout() == null) {
            return;
        }
        // Each bind adds a listener, so this one goes once it has measured.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        String text = String.valueOf(view.getText());
        if (TextUtils.equals(header.lastDescription, text)) {
            return;
        }
        header.lastDescription = text;
        if (view.getLineCount() > FOLDED_LINES) {
            header.folded = true;
            view.setMaxLines(FOLDED_LINES);
        }
    }
}
