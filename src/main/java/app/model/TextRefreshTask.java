package app.model;

import android.text.SpannableStringBuilder;

/**
 * Sets the text again so that the view lays out and draws a span whose image has just loaded.
 */
final class TextRefreshTask implements Runnable {
    private final ChatMessageView view;
    private final SpannableStringBuilder builder;

    public TextRefreshTask(ChatMessageView view, SpannableStringBuilder builder) {
        this.view = view;
        this.builder = builder;
    }

    @Override
    public final void run() {
        view.setText(builder);
    }
}
