/*
 * Wraps each LiveRoom in a new ListItemHolder; every call creates a fresh holder.
 */
package app.model;

public final class ToLiveCardMapper implements Func1 {
    public static final ToLiveCardMapper INSTANCE = new ToLiveCardMapper();

    @Override
    public final Object call(Object obj) {
        return new ListItemHolder((LiveRoom) obj);
    }
}
