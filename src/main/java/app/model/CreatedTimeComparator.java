/*
 * Orders ChatMessage objects newest first by comparing the second createdTime against the first;
 * arguments of another type fail the cast.
 */
package app.model;

import java.util.Comparator;

public final class CreatedTimeComparator implements Comparator {

    public static final CreatedTimeComparator INSTANCE = new CreatedTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Double.compare(((ChatMessage) second).createdTime, ((ChatMessage) first).createdTime);
    }
}
