/*
 * Click listener for the dialog's message list that copies the tapped Notice2's message into the
 * input field and puts the cursor at its end.
 */
package app.model;

import android.view.View;

final class DraftBinder implements ItemListAdapter.OnItemClickListener {
    private final MessageDialog dialog;

    public DraftBinder(MessageDialog messageDialog) {
        dialog = messageDialog;
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        MessageDialog messageDialog = dialog;
        Notice2 notice = (Notice2) obj;
        String text;
        // When CollectionUtils reports the message as null or blank, an empty string is used
        // instead, so setSelection gets length 0.
        if (CollectionUtils.isNullOrBlank(notice.message)) {
            text = "";
        } else {
            text = notice.message;
        }
        messageDialog.inputEdit.setText(text);
        messageDialog.inputEdit.setSelection(text.length());
    }
}
