/*
 * Sends the input text after the same line-break removal and trimming that trimLineBreaks does, so
 * handlePostResult's comparison can match the sent text.
 */
package app.model;

import android.view.View;

final class SendClickListener implements View.OnClickListener {
    private final LiveChatInputBar bar;

    public SendClickListener(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        this.bar.sendHandler.sendMessage(this.bar.inputEdit.getText().toString().replaceAll("\n|\r", "").trim());
    }
}
