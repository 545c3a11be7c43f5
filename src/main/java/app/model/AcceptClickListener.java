/*
 * Handles a tap on the accept button of a contact-request cell. It logs a click event, then opens
 * an input dialog. The dialog's send action goes to SendMessageCallback and its other action to
 * ChatCallback, both bound to the same cell and message.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class AcceptClickListener
    implements View.OnClickListener {

    private final WechatContactView owner;
    private final ChatMessage message;

    public AcceptClickListener(WechatContactView owner, ChatMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // The event pairs keys with values: the current user's id, the request message's owner,
        // and whether each of the two users has a verified profile picture.
        PutongApp.EventTracker.track(true, "conversation.request_wechat_message_accept_btn.click", false, new Object[] {"uid",
            PutongApp.accountManager.getUserId(), "reciever_id", message.owner, "has_sender_verified_profile_pic", Boolean.valueOf(PutongApp.userSession.SessionManager.getUser(PutongApp.accountManager.getUserId()).hasVerifiedProfilePic()),
            "has_reciever_verified_profile_pic", Boolean.valueOf(PutongApp.userSession.SessionManager.getUser(message.owner).hasVerifiedProfilePic())
        });
        // The input must be 1 to 20 characters and pass InputValidator. The cast needs the cell to
        // sit inside a MessagesAct, or it throws ClassCastException.
        Dialog2 dialog = PopupDialogs.createAdapterHolder((MessagesAct)owner.getContext()).title("发送联系方式给对方").inputMinLength(1).inputMaxLength(20).inputValidator(InputValidator.INSTANCE).inputHint("请输入你的联系方式").positiveText("发送").negativeText("再聊聊").onInput(new SendMessageCallback(owner, message)).onNegative(new ChatCallback(owner, message)).build();
        dialog.show();
        // The dialog's custom view is hidden only after show() has been called.
        ViewUtils.setVisible(dialog.getCustomView(), false);
    }
}
