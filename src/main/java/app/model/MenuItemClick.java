/*
 * Handles a choice in the message action menu. Index 0 copies the message text to the clipboard.
 * Any other index shows a progress indicator and resends the message.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class MenuItemClick implements Dialog2.ListItemCallback {
    private final FeedItemView holder;
    private final ChatMessage item;

    public MenuItemClick(FeedItemView holder, ChatMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int index, CharSequence label) {
        if (index == 0) {
            UiHandler.copyToClipboard(this.item.value);
        } else {
            ((Act) this.holder.getContext()).showProgress(2131690204, true);
            // The success handler and the error handler both hide the progress again, so the
            // indicator does not stay up after either outcome.
            PutongApp.userSession.messageSender.resend(this.item).subscribe(new SendSuccessHandler(this.holder), new ErrorLogHandler4(this.holder));
        }

    }
}
