/*
 * Orders ChatMessage objects through ContentManager.compareMessagesByTime; a non-null argument of
 * another type makes the cast throw ClassCastException.
 */
package app.model;

import java.util.Comparator;

public final class ChatComparator implements Comparator {
    public static final ChatComparator INSTANCE = new ChatComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ContentManager.compareMessagesByTime((ChatMessage) first, (ChatMessage) second);
    }
}
