/*
 * Contract a chat cell fulfils: binding a message, taking state updates and supplying menu
 * entries.
 */
package app.model;

import java.util.List;

public interface ConversationCell {
    public void setState(int state, boolean flag, MessageBubbleView bubbleView);

    public List<Pair3<String, Runnable>> getMenuItems();

    public void bind(ChatMessage chatMessage);
}
