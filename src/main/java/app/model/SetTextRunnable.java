/*
 * Holds a ChatMessageView and a prepared spannable text, and sets that text on the view only when
 * run.
 */
package app.model;

import android.text.SpannableStringBuilder;

final class SetTextRunnable implements Runnable {
    private final SpannableStringBuilder text;
    private final ChatMessageView view;

    public SetTextRunnable(ChatMessageView view, SpannableStringBuilder text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        this.view.setText(this.text);
    }
}
