/*
 * Singleton Comparator over ChatMessage objects that delegates each comparison to
 * MessageAdapter.compareByCreatedTime; arguments that are not ChatMessage fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.Comparator;

public final class MessageComparator implements Comparator {
    public static final MessageComparator INSTANCE = new MessageComparator();

    @Override
    public final int compare(Object o, Object o1) {
        return MessagesAct.MessageAdapter.compareByCreatedTime((ChatMessage) o, (ChatMessage) o1);
    }
}
