package app.model;

import android.view.View;

/**
 * Keeps the say-hi dialog's input in sight when the keyboard changes the dialog's height.
 */
public final class LetterDialogLayoutListener implements View.OnLayoutChangeListener {

    private final SayHiDialogView dialogView;

    public LetterDialogLayoutListener(SayHiDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            dialogView.inputView.requestFocus();
        }
    }
}
