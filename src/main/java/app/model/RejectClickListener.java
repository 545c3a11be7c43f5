/*
 * Handles a tap on the reject button. It logs the same user and verified-picture fields as the
 * accept path, then has the hosting MessagesAct send a rejection for the request message's id.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class RejectClickListener
    implements View.OnClickListener {

    private final WechatContactView owner;
    private final ChatMessage message;

    public RejectClickListener(WechatContactView owner, ChatMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs before the rejection is sent, so the click is logged even if the send
        // fails.
        PutongApp.EventTracker.track(true, "conversation.request_wechat_message_reject_btn.click", false, new Object[] {"uid",
            PutongApp.accountManager.getUserId(), "reciever_id", message.owner, "has_sender_verified_profile_pic", Boolean.valueOf(PutongApp.userSession.SessionManager.getUser(PutongApp.accountManager.getUserId()).hasVerifiedProfilePic()),
            "has_reciever_verified_profile_pic", Boolean.valueOf(PutongApp.userSession.SessionManager.getUser(message.owner).hasVerifiedProfilePic())
        });
        ((MessagesAct) owner.getContext()).sendContactRejection(message.id);
    }
}
