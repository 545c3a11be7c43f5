/*
 * A Runnable that, when it runs, starts a sticker search for the trimmed text now in the chat
 * input bar, but only if the checks below pass.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.messages.MessagesAct.MessagesAct$8;

public final class MessagesActSendRunnable
    implements Runnable
{

    public MessagesActSendRunnable(MessagesAct$8 listener) {
        owner = listener;
    }

    public final void run() {
        MessagesAct$8 listener = owner;
        Object obj = listener.val$activity.inputBar.getEditText().getText().toString().trim();
        // The search runs only when the text is a valid keyword, still equals the pending keyword,
        // and animated sticker search is not hidden. Results go to StickerSearchCallback and
        // errors to NoopAction.
        if(MessagesAct.isValidKeyword(listener.val$activity, ((String) (obj))) && MessagesAct.getPendingKeyword(listener.val$activity).equals(obj) && !UiFlags.isAnimatedStickerSearchHidden())
            listener.val$activity.bind(PutongApp.userSession.stickers.search("default", ((String) (obj)))).subscribe(new StickerSearchCallback(listener), NoopAction.INSTANCE);
    }

    private final MessagesAct$8 owner;
}
