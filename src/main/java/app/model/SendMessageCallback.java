/*
 * Receives the contact text from the accept dialog and sends it as a contact-info reply linked to
 * the original request.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class SendMessageCallback
    implements ObjectCallback {

    private final WechatContactView owner;
    private final ChatMessage message;

    public SendMessageCallback(WechatContactView owner, ChatMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void call(Object obj) {
        String p = (String)obj;
        
        // Empty or null input sends nothing and logs nothing.
        if (!TextUtils.isEmpty(p)) {
            PutongApp.EventTracker.track(true, "conversation.request_wechat_message_send_btn.click", false, new Object[] {"uid",
                PutongApp.accountManager.getUserId(), "reciever_id", message.owner, "has_sender_verified_profile_pic", Boolean.valueOf(PutongApp.userSession.SessionManager.getUser(PutongApp.accountManager.getUserId()).hasVerifiedProfilePic()),
                "has_reciever_verified_profile_pic", Boolean.valueOf(PutongApp.userSession.SessionManager.getUser(message.owner).hasVerifiedProfilePic())
            });
            MessagesAct messagesAct = (MessagesAct) owner.getContext();
            // Only space characters are removed, so "138 0000" becomes "1380000", while tabs or
            // other whitespace are kept.
            String contact = p.replace(" ", "");
            String requestId = message.id;
            ChatMessage reply = new ChatMessage();
            reply.msgType = ContactInfoType.contact_info;
            reply.value = contact;
            // The request message's id is stored in the reply's extra data, which ties the reply
            // to the request it answers.
            ContactInfoRequest extra = ContactInfoRequest.createDefault();
            extra.contactInfoRequestMessageId = requestId;
            reply.additionalData = extra;
            messagesAct.sendMessage(reply, true, null);
        }
    }
}
