package app.model;

import com.p1.mobile.longlink.msg.LongLinkLiveMessage;
import com.p1.mobile.longlink.msg.LongLinkMessage;

/**
 * Process live video room message.
 */
public final class LiveRoomHandler<T extends Payload> extends MessageHandlerBase<T> {
    /**
     * Returned by getMsgTypeEnum; accepts does not read it and takes the type from the packet.
     */
    private LongLinkMessage.MsgTypeEnum msgTypeEnum;
    /**
     * Returned by getMessageClass; it sets the payload class this instance is registered for.
     */
    private Class<T> messageType;
    /**
     * Both arguments are stored unchecked, so a null type or class reaches the getters as null.
     */
    public LiveRoomHandler(final LongLinkMessage.MsgTypeEnum msgTypeEnum, final Class<T> messageType) {
        this.messageType = messageType;
        this.msgTypeEnum = msgTypeEnum;
    }
    @Override
    public final Class<T> getMessageClass() {
        return messageType;
    }

    @Override
    public final LongLinkMessage.MsgTypeEnum getMsgTypeEnum() {
        return msgTypeEnum;
    }

    /**
     * Ignores the data argument and reads the payload, id and type from the packet; each cast
     * below requires the payload class to match the packet's type, or it throws
     * ClassCastException. Always returns false.
     */
    @Override
    public final boolean accepts(final Payload data, final Packet packet) {
        final LiveChatDispatcher dispatcher = LiveChatDispatcher.Instance.getInstance();
        final String messageId = packet.message.getMsgId();
        final LongLinkMessage.MsgTypeEnum messageType = packet.message.getType();
        final Payload message = packet.payload;
        // With no chat panel attached every message is dropped, including the multi-device case
        // that needs no room check.
        if (dispatcher.chatPanel != null) {
            final LiveMessageFormatter chatPanel = dispatcher.chatPanel;
            switch (messageType) {
                case MSG_TYPE_LIVE_ENTER_ROOM: {
                    final LongLinkLiveMessage.EnterRoom m = (LongLinkLiveMessage.EnterRoom)message;
                    // matchesRoom receives the panel's room, the message's room id, then a user id
                    // and a live id slot; cases that leave a slot unset pass chatPanel.ignoredId
                    // there.
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), chatPanel.ignoredId, chatPanel.ignoredId)) {
                        final LiveEventMessage eventMessage = new LiveEventMessage(messageType, m.getUser());
                        chatPanel.liveEventMessages.onNext(eventMessage);
                        // The message's tempdata goes to publishGiftMessage with its own id and
                        // the entering user; getTempdata is called twice and must be non-null.
                        chatPanel.publishGiftMessage(messageId, m.getTempdata().getId(), m.getUser(), m.getTempdata());
                    }
                    break;
                }

                case MSG_TYPE_LIVE_LEAVE_ROOM: {
                    final LongLinkLiveMessage.LeaveRoom m = (LongLinkLiveMessage.LeaveRoom)message;
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), chatPanel.ignoredId, chatPanel.ignoredId)) {
                        final LiveEventMessage eventMessage = new LiveEventMessage(messageType, m.getUser());
                        // Leaving only emits the room event; no tempdata is published for this
                        // type.
                        chatPanel.liveEventMessages.onNext(eventMessage);
                    }
                    break;
                }

                case MSG_TYPE_LIVE_JAIL: {
                    final LongLinkLiveMessage.JailInRoom m = (LongLinkLiveMessage.JailInRoom)message;
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), chatPanel.ignoredId, chatPanel.ignoredId)) {
                        final LiveEventMessage eventMessage = new LiveEventMessage(messageType, m.getUser());
                        chatPanel.liveEventMessages.onNext(eventMessage);
                        chatPanel.publishGiftMessage(messageId, m.getTempdata().getId(), m.getUser(), m.getTempdata());
                    }
                    break;
                }

                case MSG_TYPE_LIVE_BOOT: {
                    final LongLinkLiveMessage.BootOutRoom m = (LongLinkLiveMessage.BootOutRoom)message;
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), chatPanel.ignoredId, chatPanel.ignoredId)) {
                        final LiveEventMessage eventMessage = new LiveEventMessage(messageType, m.getUser());
                        chatPanel.liveEventMessages.onNext(eventMessage);
                        // A boot that names the signed-in account also emits a MessageData with
                        // this message id and type on messagesData, after the room event and
                        // before the tempdata is published.
                        if (m.getUser().getId().equals(PutongApp.accountManager.getUserId())) {
                            final MessageData kickMessage = new MessageData(messageId, messageType);
                            chatPanel.messagesData.onNext(kickMessage);
                        }
                        chatPanel.publishGiftMessage(messageId, m.getTempdata().getId(), m.getUser(), m.getTempdata());
                    }
                    break;
                }

                case MSG_TYPE_LIVE_BLOCK_MSG: {
                    final LongLinkLiveMessage.Block m = (LongLinkLiveMessage.Block)message;
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), chatPanel.ignoredId, chatPanel.ignoredId)) {
                        final LiveEventMessage eventMessage = new LiveEventMessage(messageType, m.getUser());
                        chatPanel.liveEventMessages.onNext(eventMessage);
                        chatPanel.publishGiftMessage(messageId, m.getTempdata().getId(), m.getUser(), m.getTempdata());
                    }
                    break;
                }

                case MSG_TYPE_LIVE_LIVEINFO: {
                    final LongLinkLiveMessage.LiveInfo m = (LongLinkLiveMessage.LiveInfo)message;
                    // LiveInfo is the only case that passes its own live id while leaving the user
                    // slot as ignoredId.
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), chatPanel.ignoredId, m.getLiveId())) {
                        // Packs the member count and reward points into a TypedPosition tagged
                        // with the message type.
                        final TypedPosition typedPosition = new TypedPosition(messageType, m.getMemberCount(), m.getRewardPoint());
                        chatPanel.typedPositions.onNext(typedPosition);
                    }
                    break;
                }

                case MSG_TYPE_LIVE_START: {
                    final LongLinkLiveMessage.LiveStart m = (LongLinkLiveMessage.LiveStart)message;
                    // Start passes its user id but not its live id to matchesRoom, then carries
                    // the live id in extra.
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), m.getUserId(), chatPanel.ignoredId)) {
                        final MessageData startMessage = new MessageData(messageId, messageType);
                        startMessage.extra = m.getLiveId();
                        chatPanel.messagesData.onNext(startMessage);
                    }
                    break;
                }

                case MSG_TYPE_LIVE_PAUSE: {
                    final LongLinkLiveMessage.LivePause m = (LongLinkLiveMessage.LivePause)message;
                    // Pause, stop and force stop pass room, user and live id to matchesRoom.
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), m.getUserId(), m.getLiveId())) {
                        final MessageData pauseMessage = new MessageData(messageId, messageType);
                        chatPanel.messagesData.onNext(pauseMessage);
                    }
                    break;
                }

                case MSG_TYPE_LIVE_STOP: {
                    final LongLinkLiveMessage.LiveStop m = (LongLinkLiveMessage.LiveStop)message;
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), m.getUserId(), m.getLiveId())) {
                        final MessageData stopMessage = new MessageData(messageId, messageType);
                        chatPanel.messagesData.onNext(stopMessage);
                    }
                    break;
                }

                case MSG_TYPE_LIVE_FORCE_STOP: {
                    final LongLinkLiveMessage.LiveForceStop m = (LongLinkLiveMessage.LiveForceStop)message;
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), m.getUserId(), m.getLiveId())) {
                        final MessageData stopMessage = new MessageData(messageId, messageType);
                        // Force stop puts the message's reason into content.
                        stopMessage.content = m.getReason();
                        chatPanel.messagesData.onNext(stopMessage);
                    }
                    break;
                }

                case MSG_TYPE_LIVE_RECOVER: {
                    final LongLinkLiveMessage.LiveRecover m = (LongLinkLiveMessage.LiveRecover)message;
                    // Recover builds its MessageData with the stream identifier and carries the
                    // live id in extra, matching on room and user id only.
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), m.getUserId(), chatPanel.ignoredId)) {
                        final MessageData recoverMessage = new MessageData(messageId, messageType, m.getStreamIdentifier());
                        recoverMessage.extra = m.getLiveId();
                        chatPanel.messagesData.onNext(recoverMessage);
                    }
                    break;
                }

                case MSG_TYPE_LIVE_SYSTEM_MSG: {
                    final LongLinkLiveMessage.LiveSystemMessage m = (LongLinkLiveMessage.LiveSystemMessage)message;
                    // The system message carries no room id, so every slot after the panel's room
                    // is ignoredId.
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, chatPanel.ignoredId, chatPanel.ignoredId, chatPanel.ignoredId)) {
                        final MessageData systemMessage = new MessageData(messageId, messageType);
                        systemMessage.content = m.getContent();
                        chatPanel.messagesData.onNext(systemMessage);
                        // Passes null as the user, since a system message names none.
                        chatPanel.publishGiftMessage(messageId, m.getTempdata().getId(), null, m.getTempdata());
                    }
                    break;
                }

                case MSG_TYPE_LIVE_FORBIDDEN_MULTIDEVICE: {
                    final LongLinkMessage.MultiDevice multiDevice = (LongLinkMessage.MultiDevice)message;
                    // No room check here: the notice is visible only when the first byte of msg
                    // equals 1, and byteAt throws on an empty msg.
                    final boolean show = multiDevice.getMsg().byteAt(0) == 1;
                    final MessageData systemMessage = new MessageData(messageId, messageType);
                    systemMessage.visible = show;
                    chatPanel.messagesData.onNext(systemMessage);
                    break;
                }

                case MSG_TYPE_LIVE_FOLLOW: {
                    final LongLinkLiveMessage.Follow m = (LongLinkLiveMessage.Follow)message;
                    if (chatPanel.matchesRoom(chatPanel.liveRoom, m.getRoomId(), chatPanel.ignoredId, chatPanel.ignoredId)) {
                        // A follow event carries both follower and anchor, and the follower is the
                        // user passed with the tempdata.
                        final LiveEventMessage eventMessage = new LiveEventMessage(messageType, m.getFollower(), m.getAnchor());
                        chatPanel.liveEventMessages.onNext(eventMessage);
                        chatPanel.publishGiftMessage(messageId, m.getTempdata().getId(), m.getFollower(), m.getTempdata());
                    }
                    break;
                }

                // Other types, including ones this instance may be registered for, are ignored.
                default:
                    break;
            }
        }
        return false;
    }
}
