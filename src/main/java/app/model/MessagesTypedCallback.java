/*
 * OneArgCallback that casts its argument to ChangeEvent and passes it, with the held activity, to
 * MessagesAct.resetPlayback; any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesTypedCallback implements OneArgCallback {

    private final MessagesAct activity;

    public MessagesTypedCallback(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object changeEvent) {
        MessagesAct.resetPlayback(activity, (ChangeEvent) changeEvent);
    }
}
