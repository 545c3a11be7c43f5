/*
 * Stateless dWz whose call forwards to the static MessagesAct.toggleChatSetting; one shared
 * INSTANCE serves every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class ToggleChatSettingAction implements dWz {

    public static final ToggleChatSettingAction INSTANCE = new ToggleChatSettingAction();

    @Override
    public final void call() {
        MessagesAct.toggleChatSetting();
    }
}
