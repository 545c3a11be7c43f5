/*
 * Rx mapper that turns an AvailableStatus payload into its available field.
 */
package app.model;
import rx.functions.Func1;

public final class CoinCountMapper implements Func1 {
    public static final CoinCountMapper INSTANCE = new CoinCountMapper();
    /**
     * Second name for the same shared object as INSTANCE.
     */
    public static final CoinCountMapper instance = INSTANCE;

    @Override
    public final Object call(Object payload) {
        return ((AvailableStatus) payload).available;
    }
}
