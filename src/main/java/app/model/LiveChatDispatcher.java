/*
 * Routes a long-link chat post acknowledgement to the chat panel, and keeps one shared dispatcher
 * in the nested Instance holder.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;

public final class LiveChatDispatcher {
  public LiveMessageFormatter chatPanel;
  public LiveMessageController roomService;
  public GiftController giftController;
  public GiftReceiver giftReceiver;


  public final void onChatMessageAck(String arg,
      LongLinkChatMessage.PostMessageAck arg1, LongLinkChatMessage.LiveChatMessage arg2) {
    // With no chat panel the ack is dropped: nothing is published and nothing reaches postAcks.
    if (this.chatPanel == null) {
      return;
    }

    // Only a SUCCESS code publishes the message, with "-1" as the second argument.
    if (arg1.getCode() == LongLinkChatMessage.PostMessageCode.SUCCESS) {
      this.chatPanel.publishChatMessage(arg, "-1", arg2);
    }

    // Every ack, successful or not, is paired with the message value and pushed to postAcks.
    this.chatPanel.postAcks.onNext(new Pair3<>(arg1, arg2.getValue()));
  }

  public static final class Instance {

    private static LiveChatDispatcher instance = new LiveChatDispatcher();

    public static LiveChatDispatcher getInstance() {
      return instance;
    }
  }
}
