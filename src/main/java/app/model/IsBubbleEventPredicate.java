/*
 * Passes only RESUME and PAUSE, the two events the bubble consumers act on. Null yields false, and
 * a value that is not an EventType2 throws.
 */
package app.model;

public final class IsBubbleEventPredicate implements Func1<Object, Boolean> {

    public static final IsBubbleEventPredicate instance = new IsBubbleEventPredicate();

    // Func1

    @Override
    public final Boolean call(final Object context) {
        return Boolean.valueOf((EventType2) context == EventType2.RESUME || (EventType2) context == EventType2.PAUSE);
    }

}
