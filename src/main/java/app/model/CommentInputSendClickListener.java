/*
 * Send-button handler for CommentInputView. It reads and trims the input, ignores blank text and
 * either posts straight away or first asks for confirmation.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;

final class CommentInputSendClickListener
    implements android.view.View.OnClickListener
{

    public CommentInputSendClickListener(CommentInputView commentinputview, String s, String s1, VoidCallback2 voidcallback2) {
        owner = commentinputview;
        keyword = s;
        target = s1;
        callback = voidcallback2;
    }

    public final void onClick(View view) {
        // The text is read when the click happens, so edits made before the tap are included;
        // blank or whitespace-only input makes the click do nothing.
        String text = owner.inputField.getText().toString().trim();
        if(!TextUtils.isEmpty(text)) {
            UserFlags userFlags = PutongApp.userFlags;
            // If the filter flags the text, posting waits for the user to confirm through
            // CommentInputPostAction; otherwise postComment runs at once with the same arguments.
            if(UserFlags.filter.needsConfirmation(text))
                PopupDialogs.showConfirmDialog((Act)owner.getContext(), new CommentInputPostAction(owner, keyword, target, text, callback));
            else
                owner.postComment(keyword, target, text, callback);
        }
    }

    private final VoidCallback2 callback;
    private final CommentInputView owner;
    private final String keyword;
    private final String target;
}
